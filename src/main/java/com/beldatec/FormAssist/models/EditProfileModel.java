/*
 * Response to a profile edit carrying a success flag, a message and a picture path; the public
 * fields are also exposed through getters and setters that only read or assign them.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class EditProfileModel {

    @JsonProperty("success")
    public boolean isSuccess;
    @JsonProperty("message")
    public String mMessage;
    @JsonProperty("profile_picture")
    public String profile_picture;

    /**
     * The bean name isSuccess maps to property success, the same name as the field's JSON key, so
     * Jackson treats both as one property.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getmMessage() {
        return mMessage;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public String getProfile_picture() {
        return profile_picture;
    }

    public void setProfile_picture(String profile_picture) {
        this.profile_picture = profile_picture;
    }
}
