/*
 * Holds one chatbot reply read from JSON, mapping snake_case keys such as bot_id and
 * next_question_id onto Kotlin properties.
 */
package com.beldatec.FormAssist.models.ChatModels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped rather than failing. The last three properties have no defaults, so
 * Kotlin callers must pass them; hideQuestion otherwise starts as "0".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ModelAfterSignupChatbot(
    @JsonProperty("bot_id")
    var botId: String? = "",
    @JsonProperty("hide_question")
    var hideQuestion: String? = "0",
    @JsonProperty("message")
    var message: String = "",
    @JsonProperty("next_question_id")
    var nextQuestionId: String? = "",
    @JsonProperty("question_type")
    var questionType: String? = "",
    @JsonProperty("success")
    var success: Boolean,
    @JsonProperty("video_last_image")
    var videoLastImage: String?,
    @JsonProperty("video_link")
    var videoLink: String?
)
