/*
 * Jackson-bound response with an integer success code and a message; unknown JSON keys are skipped
 * during binding.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddWorkOutModel {

    @JsonProperty("success")
    public int isSuccess;

    @JsonProperty("message")
    public String mMessage;
}
