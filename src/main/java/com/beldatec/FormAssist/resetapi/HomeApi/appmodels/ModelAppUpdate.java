package com.beldatec.FormAssist.resetapi.HomeApi.appmodels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelAppUpdate {

    @JsonProperty("success")
    private int mSuccess;
    @JsonProperty("message")
    private String mMessage;
    @JsonProperty("versions")
    private ArrayList<ModelVersion> mVersions;

    public int getSuccess() {
        return mSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public ArrayList<ModelVersion> getVersions() {
        return mVersions;
    }
}
