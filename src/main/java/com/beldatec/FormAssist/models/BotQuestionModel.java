/*
 * Jackson binding for one chatbot question, identified by question_id and carrying next and
 * previous question id strings, a hide flag and video fields; unknown keys are ignored.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BotQuestionModel {

    @JsonProperty("question_type")
    public String mQuestionType;

    @JsonProperty("question_text")
    public String mQuestion_text;

    @JsonProperty("next_question_id")
    public String mNext_question_id;

    @JsonProperty("previous_question_id")
    public String previous_question_id;

    @JsonProperty("flag")
    public String mFlag;

    /**
     * Kept as raw text, so callers compare strings here, not booleans.
     */
    @JsonProperty("hide_question")
    public String hide_question;

    /**
     * Java name differs from the JSON key input_box_heading it binds to.
     */
    @JsonProperty("input_box_heading")
    public String minput_box_heading;

    @JsonProperty("question_id")
    public String mQuestion_id;

    @JsonProperty("video_link")
    public String video_link;
    @JsonProperty("video_last_image")
    public String video_last_image;
}
