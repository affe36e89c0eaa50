/*
 * Holds workout progress read from JSON, every value kept as text except status.
 */
package com.beldatec.FormAssist.models.HomeModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelWorkoutProgress {


    /**
     * The only int field; Jackson leaves it 0 when the key is absent, so 0 cannot tell a missing
     * status from a real zero.
     */
    @JsonProperty("status")
    public int status;

    @JsonProperty("time_spent")
    public String time_spent;
    @JsonProperty("remaining_minutes")
    public String remaining_minutes;
    @JsonProperty("completed_percent")
    public String completed_percent;
    @JsonProperty("completed")
    public String completed;
    @JsonProperty("date")
    public String date;
    @JsonProperty("calorie")
    public String calorie;
}
