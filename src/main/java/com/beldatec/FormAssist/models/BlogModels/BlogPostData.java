/*
 * Holds one blog post read by Jackson from JSON, each snake_case key bound to the public field of
 * the same name; keys the class does not declare are skipped instead of failing the read.
 */
package com.beldatec.FormAssist.models.BlogModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BlogPostData implements Serializable {
    @JsonProperty("post_id")
    public String post_id;
    @JsonProperty("title")
    public String title;
    @JsonProperty("description")
    public String description;
    @JsonProperty("featured_image")
    public String featured_image;
    @JsonProperty("featured_thumb")
    public String featured_thumb;
    /**
     * Stays null, not empty, when the JSON has no tags key.
     */
    @JsonProperty("tags")
    public ArrayList<TagListData> tags;
}
