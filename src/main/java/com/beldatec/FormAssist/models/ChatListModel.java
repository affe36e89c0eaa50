/*
 * Groups chat entries under one date: date and date_label are raw strings, and the data list holds
 * items of the imported data type in JSON order.
 */
package com.beldatec.FormAssist.models;

import com.beldatec.FormAssist.models.ChatModels.data;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatListModel {

    @JsonProperty("date")
    public String date;
    @JsonProperty("date_label")
    public String date_label;

    @JsonProperty("data")
    public ArrayList<data> data;
}
