/*
 * Login response mapping the success flag, message and the user's profile: names, contact fields,
 * date of birth, body measurements and target weight. Every profile value, height, weight and BMI
 * included, arrives as a String, so numeric use needs parsing.
 */
package com.beldatec.FormAssist.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginModel {

    @JsonProperty("success")
    public boolean isSuccess;

    @JsonProperty("message")
    public String mMessage;

    @JsonProperty("profile_picture")
    public String mProfile_picture;

    @JsonProperty("first_name")
    public String mFirst_name;

    @JsonProperty("username")
    public String mUsername;

    /**
     * The JSON key is capitalised Phone; Jackson matches case-sensitively by default, so a
     * lowercase phone key would be skipped as unknown.
     */
    @JsonProperty("Phone")
    public String mPhone;

    @JsonProperty("city")
    public String mCity;

    @JsonProperty("user_id")
    public String mUser_id;

    @JsonProperty("dob")
    public String mDob;

    @JsonProperty("full_name")
    public String mFull_name;

    @JsonProperty("body_mass_index")
    public String mBody_mass_index;

    @JsonProperty("email")
    public String mEmail;

    @JsonProperty("last_name")
    public String mLast_name;

    @JsonProperty("height")
    public String mHeight;

    @JsonProperty("weight")
    public String mWeight;

    @JsonProperty("address")
    public String mAddress;

    @JsonProperty("target_weight")
    public String mTarget_weight;


}
