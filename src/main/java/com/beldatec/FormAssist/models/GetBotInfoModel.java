/*
 * Bot info response with question type, next question id, bot id, message, hide flag and video
 * fields, all Strings except the success flag.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetBotInfoModel {

    @JsonProperty("question_type")
    public String mQuestionType;

    @JsonProperty("next_question_id")
    public String mNext_question_id;

    /**
     * Boxed Boolean, so a response without success leaves it null, and auto-unboxing it then
     * throws NullPointerException.
     */
    @JsonProperty("success")
    public Boolean isSuccess;

    @JsonProperty("bot_id")
    public String mBot_id;

    @JsonProperty("message")
    public String mMessage;

    @JsonProperty("hide_question")
    public String hide_question;

    @JsonProperty("video_link")
    public String video_link;
    @JsonProperty("video_last_image")
    public String video_last_image;
}
