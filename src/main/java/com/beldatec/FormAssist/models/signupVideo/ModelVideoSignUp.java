package com.beldatec.FormAssist.models.signupVideo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelVideoSignUp {

    @JsonProperty("success")
    private boolean mSuccess;
    @JsonProperty("message")
    private String mMessage;
    @JsonProperty("data")
    private VideoSignupData mData;

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public VideoSignupData getData() {
        return mData;
    }
}
