/*
 * Holds one entry nested inside a TimelineData2 item, decoded by Jackson with unknown keys
 * ignored. One class covers every kind of entry, so for any given type only some fields are filled
 * and the rest stay null. The data list goes one level deeper into TimelineExcerciseModel items,
 * which repeat the workout and progress fields found here. Every value is kept as a String, so
 * callers convert values before doing arithmetic or truth checks.
 */
package com.beldatec.FormAssist.models.TimeLineModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NutritionData {
    @JsonProperty("type")
    public String type;
    @JsonProperty("name")
    public String name;
    @JsonProperty("value")
    public String value;
    /**
     * The JSON value is held as text rather than a boolean, so checks must compare the string.
     */
    @JsonProperty("is_completed")
    public String is_completed;
    /**
     * The completed_percent and progress fields are also Strings. Parse them before doing any
     * numeric comparison or computing a bar width.
     */
    @JsonProperty("completed_percent")
    public String completed_percent;
    @JsonProperty("progress")
    public String progress;
    /**
     * This nested exercise list stays null when the JSON has no data key, so check it before
     * iterating.
     */
    @JsonProperty("data")
    public ArrayList<TimelineExcerciseModel> data;
    @JsonProperty("workout_name")
    public String workout_name;
    @JsonProperty("workout_minutes")
    public String workout_minutes;
    @JsonProperty("calories_burn")
    public String calories_burn;
    /**
     * The meal_period field holds the raw code, and meal_period_label holds its display text. The
     * same pair exists on TimelineData2.
     */
    @JsonProperty("meal_period")
    public String meal_period;
    @JsonProperty("meal_period_label")
    public String meal_period_label;

    /**
     * This field is kept as raw text, and the same key also appears on TimelineData2.
     */
    @JsonProperty("sticked")
    public String sticked;


    /**
     * The accessors below only get and set the public fields. None of them converts, trims or
     * validates.
     */
    public String getMeal_period_label() {
        return meal_period_label;
    }

    public void setMeal_period_label(String meal_period_label) {
        this.meal_period_label = meal_period_label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public ArrayList<TimelineExcerciseModel> getData() {
        return data;
    }

    public void setData(ArrayList<TimelineExcerciseModel> data) {
        this.data = data;
    }

    public String getIs_completed() {
        return is_completed;
    }

    public void setIs_completed(String is_completed) {
        this.is_completed = is_completed;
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

    public String getMeal_period() {
        return meal_period;
    }

    public void setMeal_period(String meal_period) {
        this.meal_period = meal_period;
    }

    public String getSticked() {
        return sticked;
    }

    public void setSticked(String sticked) {
        this.sticked = sticked;
    }
}
