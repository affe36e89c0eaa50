package com.beldatec.FormAssist.models;

public class ChatVO {

    private String header;
    private String date_label;
    private String message;
    private String pic;
    private String messageTime;
    private String userName;
    private String user_from;
    private String profile_pic;
    private String timestamp;
    private String subscription_plan_id;

    public ChatVO() {
    }

    public ChatVO(String header, String date_label) {
        this.header = header;
        this.date_label = date_label;
    }

    public String getHeader() {
        return header;
    }

    public String getDate_label() {
        return date_label;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUser_from() {
        return user_from;
    }

    public void setUser_from(String user_from) {
        this.user_from = user_from;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSubscription_plan_id() {
        return subscription_plan_id;
    }

    public void setSubscription_plan_id(String subscription_plan_id) {
        this.subscription_plan_id = subscription_plan_id;
    }
}
