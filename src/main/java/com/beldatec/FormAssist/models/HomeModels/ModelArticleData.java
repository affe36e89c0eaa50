/*
 * Holds one article read from JSON with post id, title, description, images, a tag and a recipe
 * id. Unlike BlogPostData, the tag here is a single String, not a list.
 */
package com.beldatec.FormAssist.models.HomeModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelArticleData implements Serializable {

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
    @JsonProperty("tag")
    public String tag;
    @JsonProperty("recipe_id")
    public String recipe_id;

}
