/*
 * Wraps a blog posts response, pairing the success flag and message with a list of BlogPostData
 * entries; keys not declared here are skipped.
 */
package com.beldatec.FormAssist.models.BlogModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelBlogPost implements Serializable {
    @JsonProperty("success")
    public boolean success;
    @JsonProperty("message")
    public String message;
    /**
     * Left null when the response has no posts key.
     */
    @JsonProperty("posts")
    public ArrayList<BlogPostData> posts;
}
