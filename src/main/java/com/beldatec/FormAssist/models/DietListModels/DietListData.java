package com.beldatec.FormAssist.models.DietListModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DietListData {
    @JsonProperty("day")
    public String day;

    @JsonProperty("meal")
    public ArrayList<MealData> meal;
}
