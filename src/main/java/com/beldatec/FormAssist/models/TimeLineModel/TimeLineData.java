/*
 * Holds one day of the timeline: the date, date_label and timestamp strings, along with the
 * TimelineData2 items for that day in data.
 */
package com.beldatec.FormAssist.models.TimeLineModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeLineData {
    @JsonProperty("date")
    public String date;
    @JsonProperty("date_label")
    public String date_label;

    /**
     * Here timestamp is a String, while TimelineData2 declares its own timestamp as a long.
     */
    @JsonProperty("timestamp")
    public String timestamp;
    @JsonProperty("data")
    public ArrayList<TimelineData2> data;


}
