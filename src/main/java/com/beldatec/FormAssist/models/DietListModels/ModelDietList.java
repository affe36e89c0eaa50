/*
 * Reads a diet response holding diet entries, latest articles, and the success flag and message,
 * ignoring unknown keys.
 */
package com.beldatec.FormAssist.models.DietListModels;

import com.beldatec.FormAssist.models.HomeModels.ModelArticleData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelDietList {
    @JsonProperty("diet")
    public ArrayList<DietListData> diet;
    /**
     * The key is latest_posts while the field is latest_post; the annotation does the binding, so
     * the key string must match the JSON.
     */
    @JsonProperty("latest_posts")
    public ArrayList<ModelArticleData> latest_post;

    @JsonProperty("success")
    public boolean success;
    @JsonProperty("message")
    public String message;


}
