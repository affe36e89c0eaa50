/*
 * Chat history response: a success flag and message, a profile image and user name, and mChat_list
 * holding ChatListModel day groups in JSON order. total_message_sent and inapp_purchase_id stay
 * raw strings; an absent list stays null.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAllMessagesModel {

    @JsonProperty("success")
    public boolean isSuccess;

    @JsonProperty("profile_image")
    public String mProfileImage;

    @JsonProperty("message")
    public String mMessage;

    @JsonProperty("chat_list")
    public ArrayList<ChatListModel> mChat_list;
    @JsonProperty("user_name")
    public String user_name;
    @JsonProperty("inapp_purchase_id")
    public String inapp_purchase_id;
    @JsonProperty("total_message_sent")
    public String total_message_sent;
}
