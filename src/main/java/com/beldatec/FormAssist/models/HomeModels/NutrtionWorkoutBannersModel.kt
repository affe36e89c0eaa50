/*
 * Jackson target for the banner response: a success flag, a message and a list of advertisement
 * banners. ApiInterface.doGetBanners declares it as its body type, and undeclared keys are
 * ignored.
 */
package com.beldatec.FormAssist.models.HomeModels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class NutrtionWorkoutBannersModel (
    @JsonProperty(value = "success")
    val success: Boolean,

    @JsonProperty(value = "message")
    val message: String,

    @JsonProperty(value = "custom_advertisement")
    val custom_advertisement: ArrayList<AdvetiseBanner_Model>
)
