/*
 * Holds one notification setting read from JSON with Jackson, each snake_case key mapped to a
 * field that has a plain getter and setter. Keys not declared here are skipped instead of failing
 * the read.
 */
package com.beldatec.FormAssist.ui.settings.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationSettingData {

    @JsonProperty("notification_type_id")
    private String notificationTypeId;

    /**
     * Stored as an int, so the JSON value must be numeric. If the key is absent, the field keeps
     * its default of 0.
     */
    @JsonProperty("on_off_status")
    private int onOffStatus;

    @JsonProperty("name")
    private String name;

    @JsonProperty("image")
    private String image;

    public String getNotificationTypeId() {
        return notificationTypeId;
    }

    public void setNotificationTypeId(String notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    public int getOnOffStatus() {
        return onOffStatus;
    }

    public void setOnOffStatus(int onOffStatus) {
        this.onOffStatus = onOffStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
