/*
 * Carries a chat count and a notification count as strings, set together by the constructor and
 * changeable later through setters.
 */
package com.beldatec.FormAssist.EventBusModels;

public class ModelChatCountEvent {

    public String getChatCount() {
        return chatCount;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setChatCount(String chatCount) {
        this.chatCount = chatCount;
    }

    /**
     * The chat count is private and reached only through its accessors, while the notification
     * count is also public, so it can be written directly.
     */
    private String chatCount;
    public String notificationCount;

    public ModelChatCountEvent(String chatCount,String notificationCount) {
        this.chatCount = chatCount;
        this.notificationCount = notificationCount;
    }
}
