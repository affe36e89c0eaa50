/*
 * Decodes one page of timeline results into a success flag, a message and the TimeLineData days.
 * The page also carries last_date and offset values.
 */
package com.beldatec.FormAssist.models.TimeLineModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelTimeLine {
    @JsonProperty("success")
    public boolean success;
    @JsonProperty("message")
    public String message;

    @JsonProperty("timeline")
    public  ArrayList<TimeLineData> timeline;

    @JsonProperty("last_date")
    public  String last_date;

    /**
     * When the key is missing, this primitive int stays 0.
     */
    @JsonProperty("offset")
    public  int offset;


}
