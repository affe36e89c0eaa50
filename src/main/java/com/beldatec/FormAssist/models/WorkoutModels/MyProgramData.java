/*
 * Binds one day of a workout program from JSON: day label, calorie, day, minutes, exercise and
 * title strings, plus a list of workouts, with unknown keys skipped. The type field and the
 * article list have no explicit key. Jackson therefore maps them by their Java names, through the
 * public field and through the getter/setter pair. The article list is set and read only through
 * those accessors.
 */
package com.beldatec.FormAssist.models.WorkoutModels;

import com.beldatec.FormAssist.models.HomeModels.ModelArticleData;
import com.beldatec.FormAssist.models.NewWorkoutListModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyProgramData {
    /**
     * The key is spelled day_lable to match the server's JSON; renaming the key string breaks
     * binding, while renaming the field alone does not.
     */
    @JsonProperty("day_lable")
    public String day_lable;
    @JsonProperty("calorie")
    public String calorie;
    @JsonProperty("day")
    public String day;
    @JsonProperty("minutes")
    public String minutes;

    /**
     * Stays null, not empty, when the response has no workouts key, so readers must check before
     * iterating.
     */
    @JsonProperty("workouts")
    public ArrayList<NewWorkoutListModel> workouts = null;

    @JsonProperty("exercise")
    public String exercise;
    public String type;
    @JsonProperty("title_label")
    public String title_label;

    public String getDay_lable() {
        return day_lable;
    }

    public void setDay_lable(String day_lable) {
        this.day_lable = day_lable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<ModelArticleData> getDataArrayList() {
        return dataArrayList;
    }

    public void setDataArrayList(ArrayList<ModelArticleData> dataArrayList) {
        this.dataArrayList = dataArrayList;
    }

    ArrayList<ModelArticleData> dataArrayList;
}
