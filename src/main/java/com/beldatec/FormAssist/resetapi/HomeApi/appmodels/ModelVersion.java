package com.beldatec.FormAssist.resetapi.HomeApi.appmodels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A class
 * {@link com.fasterxml.jackson.annotation.JsonProperty} and
 * remaining all getters and setters
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelVersion {


    /**
     * Filled from the nested "android" object of the response. It stays null when that key is
     * absent.
     */
    @JsonProperty("android")
    private ModelAndroid mAndroid;

    /**
     * return android
     */
    public ModelAndroid getAndroid() {
        return mAndroid;
    }

    /**
     * set android
     */

    public void setAndroid(ModelAndroid android) {
        mAndroid = android;
    }
}
