/*
 * Describes one advertisement banner read from JSON: image, link, id, action and plan id as text,
 * with nested workout entries and chatbot details; keys not declared here are ignored.
 */
package com.beldatec.FormAssist.models.HomeModels;

import com.beldatec.FormAssist.models.NewWorkoutListModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvetiseBanner_Model {
    @JsonProperty("advertise_image")
    public String advertise_image;
    @JsonProperty("advertise_link")
    public String advertise_link;
    @JsonProperty("advertise_id")
    public String advertise_id;
    @JsonProperty("actions")
    public String actions;
    @JsonProperty("subscription_plan_id")
    public String subscription_plan_id;
    @JsonProperty("workout_info")
    public ArrayList<NewWorkoutListModel> workoutListModel;
    /**
     * Bound to a single nested ChatbotInfo object, left null when the key is absent.
     */
    @JsonProperty("chatbot_info")
    public ChatbotInfo chatbotInfo;
}
