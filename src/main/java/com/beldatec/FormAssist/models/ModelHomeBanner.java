/*
 * Wrapper response for the home banner list: type, message, success flag and banners of
 * HomeBannerData; a missing banners key leaves the list null.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelHomeBanner {


    @JsonProperty("type")
    public String type;

    @JsonProperty("message")
    public String message;

    @JsonProperty("success")
    public boolean success;

    @JsonProperty("banners")
    public ArrayList<HomeBannerData> banners;


}
