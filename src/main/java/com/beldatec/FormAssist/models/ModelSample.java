/*
 * Generic response with only a message and a success flag; unknown JSON keys are ignored, so
 * larger payloads still bind.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelSample {


    @JsonProperty("message")
    public String message;

    @JsonProperty("success")
    public boolean success;
}
