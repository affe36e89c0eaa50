/*
 * Decodes a purchase plan response whose plan object is read into the nested plan class. Both
 * levels ignore keys they do not declare.
 */
package com.beldatec.FormAssist.models.ProfileModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelPurchasePlan {
      @JsonProperty("success")
    public boolean success;
    @JsonProperty("message")
    public String message;
    @JsonProperty("plan")
    public plan plan;


 /**
  * As a non-static inner class, each plan instance is tied to an enclosing ModelPurchasePlan. All
  * of its ids are Strings.
  */
 @JsonIgnoreProperties(ignoreUnknown = true)
public class plan
{
    @JsonProperty("id")
    public String id;
    @JsonProperty("product_id")
    public String product_id;
    @JsonProperty("product_type")
    public String product_type;
    @JsonProperty("product_name")
    public String product_name;

}
}
