/*
 * Reads chat counts from a JSON response, split into a total plus admin, dietician and trainer
 * counts, with a notification badge beside the success flag and message. Every count is kept as a
 * String, so callers must parse it before any arithmetic.
 */
package com.beldatec.FormAssist.models.ChatModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelChatCount {
   @JsonProperty("success")
   public boolean success;
   @JsonProperty("message")
   public String message;
   @JsonProperty("chat_count")
   public String chat_count;
   @JsonProperty("admin_count")
   public String admin_count;
   @JsonProperty("dietician_count")
   public String dietician_count;
   @JsonProperty("trainer_count")
   public String trainer_count;
   @JsonProperty("notification_badge")
   public String notification_badge;
}
