/*
 * Top-level chatbot response nesting one BotQuestionModel, its list of BotAnswerModel choices and
 * ChatBotDataModel entries, plus a success flag and message. Absent arrays stay null, not empty.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatBotModel {

    @JsonProperty("bot_question")
    public BotQuestionModel mBot_question;

    @JsonProperty("bot_answers")
    public ArrayList<BotAnswerModel> mBot_answers;

    @JsonProperty("data")
    public ArrayList<ChatBotDataModel> mData;

    @JsonProperty("success")
    public boolean isSuccess;

    @JsonProperty("message")
    public String mMessage;
}
