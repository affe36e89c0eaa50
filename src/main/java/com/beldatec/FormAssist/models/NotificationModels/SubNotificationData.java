/*
 * Holds one notification record as Jackson decodes it, with unknown keys dropped. Every field,
 * including the ids, is kept as a String.
 */
package com.beldatec.FormAssist.models.NotificationModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubNotificationData {

    @JsonProperty("id")
    public String id;

    @JsonProperty("user_id")
    public  String user_id;

    @JsonProperty("notification_message")
    public String notification_message;

    /**
     * Both time and created_on stay raw text because no date parsing happens here. Callers must
     * parse them before comparing or sorting.
     */
    @JsonProperty("time")
    public String time;
    @JsonProperty("notification_type")
    public String notification_type;
    @JsonProperty("tags")
    public String tags;
    @JsonProperty("created_on")
    public String created_on;
}
