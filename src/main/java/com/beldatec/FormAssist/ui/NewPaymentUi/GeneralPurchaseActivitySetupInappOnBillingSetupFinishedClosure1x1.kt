/*
 * Receives a subscription SKU detail query result. When at least one entry arrives, it copies the
 * first entry's localized price into the activity's modelSubscription and refreshes the adapter so
 * the shown price changes. The price and currency code are logged.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

class GeneralPurchaseActivitySetupInappOnBillingSetupFinishedClosure1x1(private val activity: GeneralPurchaseActivity) :
    SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        if (skuDetailsList != null) {
            if (skuDetailsList.size > 0) {

                Log.e("result : ", skuDetailsList.toTypedArray().contentToString())
                if (skuDetailsList[0] != null) {
                    if (skuDetailsList.size > 0) {
                        // Only the first entry is used, and any further SKUs in the list are
                        // ignored.
                        activity.modelSubscription.price = skuDetailsList[0].price
                        activity.adapter.notifyDataSetChanged()
                        Log.e("price : ", skuDetailsList[0].price)
                        Log.e("contry code : ", skuDetailsList[0].priceCurrencyCode)
                    }
                }
            }
        }
    }
}
