package com.beldatec.FormAssist.models.BlogModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TagListData implements Serializable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("name")
    public String name;
}
