/*
 * Pairs an optional list of advertisement banners with an optional list of workout programs, and
 * only the workout list can be reassigned.
 */
package com.beldatec.FormAssist.models.WorkoutModels

import com.beldatec.FormAssist.models.HomeModels.AdvetiseBanner_Model

import java.util.ArrayList

data class WorkOutDataWithBanner(
    val customAdvertiseMent:ArrayList<AdvetiseBanner_Model>?,
    var workoutData: ArrayList<MyProgramData>?
)
