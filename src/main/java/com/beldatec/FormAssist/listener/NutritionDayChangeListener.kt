/*
 * Declares a callback that hands over a meal list together with a position.
 */
package com.beldatec.FormAssist.listener

import com.beldatec.FormAssist.models.DietListModels.MealData

interface NutritionDayChangeListener {
    fun onNutritionTabChange(arrayList: ArrayList<MealData>, position: Int)
}
