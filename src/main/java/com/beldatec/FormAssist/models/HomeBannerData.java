/*
 * One home banner entry bound from JSON: tag labels and priority, an action string, a link, two
 * description lines and ids, plus a nested ChatbotInfo and a list of NewWorkoutListModel items.
 * Unknown keys are ignored.
 */
package com.beldatec.FormAssist.models;

import com.beldatec.FormAssist.models.HomeModels.ChatbotInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeBannerData {

    @JsonProperty("tag_name")
    public String tag_name;


    @JsonProperty("tag_short_name")
    public String tag_short_name;

    /**
     * Kept as text, so any numeric ordering needs parsing first; as strings "10" sorts before "9".
     */
    @JsonProperty("tag_priority")
    public String tag_priority;

    @JsonProperty("actions")
    public String actions;

    @JsonProperty("banner_link")
    public String banner_link;

    @JsonProperty("desc2")
    public String desc2;

    @JsonProperty("desc1")
    public String desc1;

    @JsonProperty("subscription_plan_id")
    public String subscription_plan_id;

    @JsonProperty("chatbot_info")
    public ChatbotInfo chatbot_info;

    /**
     * Bound from JSON key workout_info and left null when that key is absent.
     */
    @JsonProperty("workout_info")
    public ArrayList<NewWorkoutListModel> workoutListModel;
    @JsonProperty("banner_id")
    public String banner_id;

}
