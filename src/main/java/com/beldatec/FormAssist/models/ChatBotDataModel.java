/*
 * Four String fields for one bot entry; with no ignoreUnknown setting, extra JSON keys follow the
 * ObjectMapper's failure configuration.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChatBotDataModel {

    @JsonProperty("bot_id")
    public String mBot_id;

    @JsonProperty("template")
    public String mTemplate;

    @JsonProperty("sub_id")
    public String mSub_id;

    @JsonProperty("template_type")
    public String mTemplate_type;

}
