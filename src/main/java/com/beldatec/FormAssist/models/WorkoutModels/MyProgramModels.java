/*
 * Top-level Jackson envelope for the program response: a success flag, a message, the list of
 * program days under data and a list of latest posts, with unknown keys ignored.
 */
package com.beldatec.FormAssist.models.WorkoutModels;

import com.beldatec.FormAssist.models.HomeModels.ModelArticleData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyProgramModels {

    @JsonProperty("success")
    public boolean success;
    /**
     * Null rather than an empty list when the key is absent.
     */
    @JsonProperty("data")
    public ArrayList<MyProgramData> data = null;
    @JsonProperty("message")
    public String message;
    @JsonProperty("latest_posts")
    public ArrayList<ModelArticleData> latest_posts = null;
}
