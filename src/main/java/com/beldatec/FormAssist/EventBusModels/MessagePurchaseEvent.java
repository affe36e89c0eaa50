package com.beldatec.FormAssist.EventBusModels;

public class MessagePurchaseEvent {

    public final String message;

    public MessagePurchaseEvent(String message) {
        this.message = message;
    }
}
