/*
 * Minimal Jackson response with a boolean success flag and a message string; any other JSON keys
 * are dropped.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ForgotPasswordModel {

    @JsonProperty("success")
    public boolean isSuccess;

    @JsonProperty("message")
    public String mMessage;
}
