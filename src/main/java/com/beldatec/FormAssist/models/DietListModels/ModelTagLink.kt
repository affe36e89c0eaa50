/*
 * Wraps a tag-link API response: the payload in data, a message and a success flag, with unknown
 * JSON keys ignored.
 */
package com.beldatec.FormAssist.models.DietListModels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ModelTagLink(
    @JsonProperty("data") val data: TagLinkData,
    @JsonProperty("message") val message: String,
    @JsonProperty("success") val success: Boolean,
)
