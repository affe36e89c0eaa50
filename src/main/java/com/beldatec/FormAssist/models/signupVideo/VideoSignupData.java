/*
 * Holds the after-signup video settings: an enabled value, the video link and a nested chatbot
 * block, each bound by Jackson from its JSON key, with unknown keys dropped. Callers read the
 * values through the getters. The m-prefixed fields depend on their JsonProperty names because
 * their Java names differ from the keys.
 */
package com.beldatec.FormAssist.models.signupVideo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoSignupData {

    /**
     * A boxed Long, so a missing or null is_enabled key leaves it null instead of 0; unboxing it
     * without a check would throw.
     */
    @JsonProperty("is_enabled")
    private Long mIsEnabled;
    @JsonProperty("video_link")
    private String mVideoLink;

    /**
     * Filled from the object under bot_data; null when that key is absent.
     */
    @JsonProperty("bot_data")
    private BotData botData;


    public BotData getBotData() {
        return botData;
    }

    public void setBotData(BotData botData) {
        this.botData = botData;
    }

    public Long getIsEnabled() {
        return mIsEnabled;
    }

    public void setIsEnabled(Long isEnabled) {
        mIsEnabled = isEnabled;
    }

    public String getVideoLink() {
        return mVideoLink;
    }

    public void setVideoLink(String videoLink) {
        mVideoLink = videoLink;
    }


    /**
     * Chatbot settings nested under bot_data: whether the bot is active, its id and its location
     * string, each bound from the key named in its annotation.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public class BotData {

        /**
         * A primitive boolean, so a missing bot_active key reads as false.
         */
        @JsonProperty("bot_active")
        private boolean bot_active;
        @JsonProperty("bot_id")
        private String bot_id;
        @JsonProperty("bot_location")
        private String bot_location;


        public boolean isBot_active() {
            return bot_active;
        }

        public void setBot_active(boolean bot_active) {
            this.bot_active = bot_active;
        }

        public String getBot_id() {
            return bot_id;
        }

        public void setBot_id(String bot_id) {
            this.bot_id = bot_id;
        }

        public String getBot_location() {
            return bot_location;
        }

        public void setBot_location(String bot_location) {
            this.bot_location = bot_location;
        }
    }
}
