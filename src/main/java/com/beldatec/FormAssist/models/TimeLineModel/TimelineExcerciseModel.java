/*
 * Innermost timeline entry, listed in NutritionData.data, holding type, completion state,
 * progress, and workout name, minutes and calories. All values are Strings, so numbers need
 * parsing before use.
 */
package com.beldatec.FormAssist.models.TimeLineModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineExcerciseModel {

    @JsonProperty("type")
    public String type;
    @JsonProperty("is_completed")
    public String is_completed;
    @JsonProperty("completed_percent")
    public String completed_percent;
    @JsonProperty("progress")
    public String progress;
    @JsonProperty("workout_name")
    public String workout_name;
    @JsonProperty("workout_minutes")
    public String workout_minutes;
    @JsonProperty("calories_burn")
    public String calories_burn;

}
