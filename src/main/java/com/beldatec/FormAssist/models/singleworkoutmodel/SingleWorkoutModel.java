package com.beldatec.FormAssist.models.singleworkoutmodel;

import com.beldatec.FormAssist.models.NewWorkoutListModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SingleWorkoutModel {

    @JsonProperty("success")
    public boolean success;

    @JsonProperty("data")
    private NewWorkoutListModel data;

    public NewWorkoutListModel getData() {
        return data;
    }
}
