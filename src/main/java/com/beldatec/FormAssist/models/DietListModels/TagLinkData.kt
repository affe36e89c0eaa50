/*
 * Holds three strings that Jackson reads from JSON: a tag list and two links. Keys not declared
 * here are skipped, so they do not fail the parse.
 */
package com.beldatec.FormAssist.models.DietListModels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TagLinkData (
    @JsonProperty(value = "tag_list")
    val tagList :String,

    @JsonProperty(value = "webview_link")
    val webviewLink:String,

    @JsonProperty(value = "close_view_link")
    val close_view_link:String
)
