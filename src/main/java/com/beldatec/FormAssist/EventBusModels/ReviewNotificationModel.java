package com.beldatec.FormAssist.EventBusModels;

public class ReviewNotificationModel {

    public final String message;

    public ReviewNotificationModel(String message) {
        this.message = message;
    }
}
