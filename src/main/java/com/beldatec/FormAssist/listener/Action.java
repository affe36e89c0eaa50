/*
 * Holds fixed string key constants plus one mutable static int, initially zero, that all code
 * shares.
 */
package com.beldatec.FormAssist.listener;

public class Action {
    public static final String MEAL_DATE = "mealDate";
    public static final String TYPE = "type";
    public static final String BATCH_ID = "batch_id";
    public static final String value = "from";
    public static final String BOT_LOCATION = "bot_location";
    public static final String NUTRITION_TYPE = "nutritionType";
    public static final String FROM_CHATBOT_COMPLETE = "fromChatBotComplete";
    /**
     * Static and non-final, so any code can overwrite it and every reader sees the latest value.
     */
    public static int action = 0;
}
