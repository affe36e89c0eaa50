/*
 * Jackson fills this class from a notifications response: a success flag, a message and a list of
 * notification type entries. JSON keys the class does not declare are skipped, so they do not
 * cause a failure.
 */
package com.beldatec.FormAssist.models.NotificationModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelNotifications {
    @JsonProperty("success")
    public boolean success;

    @JsonProperty("message")
    public String message;

    @JsonProperty("notification_types")
    public ArrayList<NotificationsDataModel> notification_types;
}
