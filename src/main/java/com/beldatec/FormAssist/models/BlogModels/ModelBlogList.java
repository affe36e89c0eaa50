/*
 * Wraps a blog tag list response, pairing a success flag and message with the tag entries, and
 * ignores any JSON keys it does not declare.
 */
package com.beldatec.FormAssist.models.BlogModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelBlogList {
    @JsonProperty("success")
    public boolean success;
    @JsonProperty("message")
    public String  message;
    @JsonProperty("tags")
    public ArrayList<TagListData> tags;
}
