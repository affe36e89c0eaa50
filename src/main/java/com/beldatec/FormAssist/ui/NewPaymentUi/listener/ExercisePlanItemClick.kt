/*
 * Callback that ExercisePurchaseAdapter calls with the position of the row whose purchase button
 * was tapped.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi.listener

interface ExercisePlanItemClick {
    fun itemClick(position: Int)
}
