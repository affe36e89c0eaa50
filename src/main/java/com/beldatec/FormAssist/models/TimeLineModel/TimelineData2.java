/*
 * Holds one item in a day's timeline, decoded by Jackson with unknown keys ignored. One class
 * carries the fields of every item type, so which fields are set depends on type. The data list
 * nests NutritionData entries, while media, ratings, weight, meal and workout values sit directly
 * on the item. Every annotated value is a String and needs parsing before numeric use. Two fields,
 * isOpen and timestamp, have no @JsonProperty and are also set through their setters.
 */
package com.beldatec.FormAssist.models.TimeLineModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineData2 {

    @JsonProperty("type")
    public String type;
    @JsonProperty("type_label")
    public String type_label;
    /**
     * Both description and comment are free text shown as they are received, with no formatting
     * applied here.
     */
    @JsonProperty("description")
    public String description;
    @JsonProperty("comment")
    public String comment;
    @JsonProperty("completed_percent")
    public String completed_percent;
    @JsonProperty("progress")
    public String progress;
    /**
     * Holds the NutritionData entries under this item. It stays null when the key is absent, so
     * callers check it before looping.
     */
    @JsonProperty("data")
    public ArrayList<NutritionData> data;
    /**
     * The weight value is kept as text, so parse it before doing any math.
     */
    @JsonProperty("weight")
    public String weight;
    @JsonProperty("date_label")
    public String date_label;
    @JsonProperty("meal_period_label")
    public String meal_period_label;
    public boolean isOpen;

    /**
     * The media_type, media_path and media_thumb fields are raw strings, and no check is made on
     * their contents.
     */
    @JsonProperty("media_type")
    public String media_type;
    @JsonProperty("media_path")
    public String media_path;
    @JsonProperty("media_thumb")
    public String media_thumb;

    /**
     * The ratings value is text, not a number.
     */
    @JsonProperty("ratings")
    public String ratings;

    @JsonProperty("meal_period")
    public String meal_period;

    @JsonProperty("sticked")
    public String sticked;

    @JsonProperty("workout_name")
    public String workout_name;
    @JsonProperty("workout_minutes")
    public String workout_minutes;
    @JsonProperty("calories_burn")
    public String calories_burn;

    public long timestamp;


    /**
     * The accessors below only read or write the public fields, with no conversion.
     */
    public String getDate_label() {
        return date_label;
    }

    public void setDate_label(String date_label) {
        this.date_label = date_label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMeal_period_label() {
        return meal_period_label;
    }

    public void setMeal_period_label(String meal_period_label) {
        this.meal_period_label = meal_period_label;
    }

    public String getType_label() {
        return type_label;
    }

    public void setType_label(String type_label) {
        this.type_label = type_label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the isOpen field, which defaults to false for a new instance.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getCompleted_percent() {
        return completed_percent;
    }

    public void setCompleted_percent(String completed_percent) {
        this.completed_percent = completed_percent;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public ArrayList<NutritionData> getData() {
        return data;
    }

    public void setData(ArrayList<NutritionData> data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getMeal_period() {
        return meal_period;
    }

    public void setMeal_period(String meal_period) {
        this.meal_period = meal_period;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getMedia_path() {
        return media_path;
    }

    public void setMedia_path(String media_path) {
        this.media_path = media_path;
    }

    public String getMedia_thumb() {
        return media_thumb;
    }

    public void setMedia_thumb(String media_thumb) {
        this.media_thumb = media_thumb;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public String getSticked() {
        return sticked;
    }

    public void setSticked(String sticked) {
        this.sticked = sticked;
    }

    public String getWorkout_name() {
        return workout_name;
    }

    public void setWorkout_name(String workout_name) {
        this.workout_name = workout_name;
    }

    public String getWorkout_minutes() {
        return workout_minutes;
    }

    public void setWorkout_minutes(String workout_minutes) {
        this.workout_minutes = workout_minutes;
    }

    public String getCalories_burn() {
        return calories_burn;
    }

    public void setCalories_burn(String calories_burn) {
        this.calories_burn = calories_burn;
    }
}
