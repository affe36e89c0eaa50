package com.beldatec.FormAssist.EventBusModels;

public class MediaPurchaseEvent {

    public final String message;

    public MediaPurchaseEvent(String message) {
        this.message = message;
    }
}
