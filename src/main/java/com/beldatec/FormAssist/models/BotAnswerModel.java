/*
 * Jackson binding for one chatbot answer, with its ids, flags, link, answer type and input heading
 * all kept as raw Strings; unknown JSON keys are ignored.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BotAnswerModel {

    @JsonProperty("answer_id")
    public String mAnswer_id;

    @JsonProperty("answer_text")
    public String mAnswer_text;

    @JsonProperty("next_answer_id")
    public String mNext_answer_id;

    @JsonProperty("is_undefined")
    public String mIs_undefined;

    @JsonProperty("flag")
    public String mFlag;

    /**
     * Has no explicit JSON name and starts false on every new instance; nothing in this class sets
     * it.
     */
    public boolean isSelected;

    @JsonProperty("next_question_id")
    public String mNext_question_id;

    @JsonProperty("subscription_plan_id")
    public String subscription_plan_id;

    @JsonProperty("link")
    public String link;
    @JsonProperty("answer_type")
    public String answer_type;
    @JsonProperty("input_box_heading")
    public String input_box_heading;



}
