/*
 * Declares two meal callbacks: one for a link click carrying ids and positions, one for a review.
 */
package com.beldatec.FormAssist.listener

import com.beldatec.FormAssist.models.DietListModels.MealData

interface NutritionWebLinkListener {
    fun onWebLinkClick(mealId: String?, mealDate: String?, clickPosition: Int, tabPosition: Int)
    fun onMealReviewListener(mealData: MealData)
}
