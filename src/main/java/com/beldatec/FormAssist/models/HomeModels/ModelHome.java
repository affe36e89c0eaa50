/*
 * Reads the home response from JSON: success and message, workout progress as a nested object,
 * nutrition progress as text, four separate advertisement lists, recipes, latest articles and a
 * notification badge. Keys not declared here are ignored.
 */
package com.beldatec.FormAssist.models.HomeModels;

import com.beldatec.FormAssist.models.ReceipeModels.ReceipeListDataModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelHome {
    @JsonProperty("success")
    public boolean success;

    @JsonProperty("message")
    public String message;

    @JsonProperty("workout_progress")
    public ModelWorkoutProgress workout_progress;
    @JsonProperty("nutrition_progress")
    public String nutrition_progress;
    @JsonProperty("custom_advertisement")
    public ArrayList<AdvetiseBanner_Model> custom_advertisement;
    /**
     * Keys custom_advertisement_two to _four map to fields ending in 2 to 4; the annotation
     * strings, not the field names, must match the JSON.
     */
    @JsonProperty("custom_advertisement_two")
    public ArrayList<AdvetiseBanner_Model> custom_advertisement2;
    @JsonProperty("custom_advertisement_three")
    public ArrayList<AdvetiseBanner_Model> custom_advertisement3;
    @JsonProperty("custom_advertisement_four")
    public ArrayList<AdvetiseBanner_Model> custom_advertisement4;
    @JsonProperty("recipes")
    public ArrayList<ReceipeListDataModel> recipes;
    @JsonProperty("latest_posts")
    public ArrayList<ModelArticleData> latest_posts;
    @JsonProperty("notification_badge")
    public String notification_badge;

}
