package com.beldatec.FormAssist.resetapi.HomeApi.appmodels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A class
 * {@link com.fasterxml.jackson.annotation.JsonProperty} and
 * remaining all getters and setters
 * this ModelAndroid.java class will gives all information available in JsonStrings
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelAndroid {

    /**
     * Each field is filled from the JSON key named in its annotation, not from the field name.
     * Keys not listed here are skipped because the class ignores unknown properties.
     */
    @JsonProperty("ff_update_msg")
    private String mFfUpdateMsg;
    /**
     * Kept as an int, so a response without this key leaves it at 0.
     */
    @JsonProperty("forcefully_update")
    private int mForcefullyUpdate;
    @JsonProperty("n_update_msg")
    private String mNUpdateMsg;
    @JsonProperty("version")
    private String mVersion;

    /**
     * return mFfUpdateMsg
     */
    public String getFfUpdateMsg() {
        return mFfUpdateMsg;
    }

    /**
     * set mFfUpdateMsg
     */
    public void setFfUpdateMsg(String ffUpdateMsg) {
        mFfUpdateMsg = ffUpdateMsg;
    }

    /**
     * return mForcefullyUpdate
     */

    public int getForcefullyUpdate() {
        return mForcefullyUpdate;
    }

    /**
     * set mForcefullyUpdate
     */
    public void setForcefullyUpdate(int forcefullyUpdate) {
        mForcefullyUpdate = forcefullyUpdate;
    }

    /**
     * return mNUpdateMsg
     */

    public String getNUpdateMsg() {
        return mNUpdateMsg;
    }

    /**
     * set mNUpdateMsg
     */
    public void setNUpdateMsg(String nUpdateMsg) {
        mNUpdateMsg = nUpdateMsg;
    }

    /**
     * return mVersion
     */

    public String getVersion() {
        return mVersion;
    }

    /**
     * set mVersion
     */
    public void setVersion(String version) {
        mVersion = version;
    }

}
