/*
 * Holds the response for one chosen recipe filter. Besides success and message, it carries the
 * filter's type and type_label at the top level, with the matching items in recipes.
 */
package com.beldatec.FormAssist.models.ReceipeModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelSelectedReceipeFilter {

    @JsonProperty("success")
    public boolean success;

    @JsonProperty("message")
    public String message;

    @JsonProperty("type")
    public String type;

    @JsonProperty("type_label")
    public String type_label;

    @JsonProperty("recipes")
    public ArrayList<ReceipeListDataModel> recipes;
}
