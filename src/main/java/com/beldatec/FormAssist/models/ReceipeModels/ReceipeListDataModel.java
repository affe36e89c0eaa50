package com.beldatec.FormAssist.models.ReceipeModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceipeListDataModel implements Serializable {

    @JsonProperty("recipe_id")
    public String recipe_id;

    @JsonProperty("title")
    public String title;

    @JsonProperty("description")
    public String description;

    @JsonProperty("featured_image")
    public String featured_image;

    @JsonProperty("featured_thumb")
    public String featured_thumb;

    private String header;

    public ReceipeListDataModel() {
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
