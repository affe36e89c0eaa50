package com.beldatec.FormAssist.models.NotificationModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationsDataModel {

    @JsonProperty("id")
    public String id;

    @JsonProperty("name")
    public String name;

    @JsonProperty("image")
    public String image;

    @JsonProperty("time")
    public String time;

    @JsonProperty("count")
    private String count;

    @JsonProperty("is_read")
    private String is_read;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }
}
