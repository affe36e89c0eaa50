/*
 * Callback that RestoreButtonAdapter calls, with no arguments, when its restore button is tapped.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi.listener

interface RestorePurchaseListener {
    fun OnRestoreButtonClicked()
}
