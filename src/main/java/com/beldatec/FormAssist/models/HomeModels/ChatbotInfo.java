/*
 * Holds a banner's nested chatbot details, a bot id and a bot location, both as text.
 */
package com.beldatec.FormAssist.models.HomeModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatbotInfo {

    @JsonProperty("bot_id")
    public String bot_id;
    @JsonProperty("bot_location")
    public String bot_location;
}
