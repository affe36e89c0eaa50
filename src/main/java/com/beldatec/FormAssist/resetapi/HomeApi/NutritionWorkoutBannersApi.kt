/*
 * Keeps the OnApiComplete listener passed at construction, for a banner request that takes a user
 * id, language and page type.
 */
package com.beldatec.FormAssist.resetapi.HomeApi

import com.beldatec.FormAssist.resetapi.OnApiComplete

class NutritionWorkoutBannersApi(val onApiComplete: OnApiComplete) {

    fun callNutritionWorkoutBannersApi(userId :String , lang :String , pageType:Int) {
    }

}
