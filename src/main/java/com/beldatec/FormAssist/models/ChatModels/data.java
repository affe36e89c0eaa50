/*
 * Holds one chat message record from JSON, with @JsonProperty binding each wire key to an
 * m-prefixed field so the Java names can differ from the JSON names; keys not declared here are
 * ignored.
 */
package com.beldatec.FormAssist.models.ChatModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class data {

    @JsonProperty("id")
    public String mId;
    @JsonProperty("guid")
    public String mGuid;
    @JsonProperty("user_from")
    public String mUser_from;
    @JsonProperty("user_to")
    public String mUser_to;
    @JsonProperty("message")
    public String mMessage;
    @JsonProperty("type")
    public String mType;
    @JsonProperty("timestamp")
    public String mTimestamp;
    /**
     * Kept as a String, so a read check must compare text rather than test a boolean.
     */
    @JsonProperty("isread")
    public String mIsread;
    @JsonProperty("nickname")
    public String mNickname;
    @JsonProperty("image")
    public String mImage;
    /**
     * time and timestamp are separate keys, both held as text.
     */
    @JsonProperty("time")
    public String time;
    @JsonProperty("profile_image")
    public String profile_image;
    @JsonProperty("subscription_plan_id")
    public String subscription_plan_id;

}
