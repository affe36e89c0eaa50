/*
 * Decodes a profile response that carries the profile_image value plus a success flag and a
 * message. JSON keys not declared here are dropped instead of failing.
 */
package com.beldatec.FormAssist.models.ProfileModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelProfile {
    @JsonProperty("profile_image")
    public String profile_image;
       @JsonProperty("success")
    public boolean success;
    @JsonProperty("message")
    public String message;
}
