package com.beldatec.FormAssist.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.beldatec.FormAssist.utils.App
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Owns a BillingClient tied to the given lifecycle and forwards its callbacks to the two listeners
 * passed in.
 */
class InAppBilling(
    val lifecycle: Lifecycle,
    private val purchasesUpdatedListener: PurchasesUpdatedListener,
    private val billingClientStateListener: BillingClientStateListener
) : LifecycleObserver, PurchasesUpdatedListener,
    BillingClientStateListener {
    companion object {
        const val TAG = "InAppBilling"
        /**
         * Shared by all instances; nothing in this class sets it.
         */
        var isSetupComplete = false
    }

    var mBillingClient: BillingClient? = null

    init {
        // Registering here replays ON_CREATE if the lifecycle is already further along, so the
        // connection still starts.
        lifecycle.addObserver(this)
    }

    private fun initClient(): BillingClient {
        return BillingClient.newBuilder(App.getAppContext())
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    /**
     * False until a client exists and its connection is up.
     */
    fun isReady() = mBillingClient?.isReady ?: false

    /*
     *  notify purchase client has been created and
     *  started listen connection to billing server
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun connectionToBillingServer() {
        mBillingClient = initClient()
        mBillingClient?.startConnection(this)

    }

    /*
      *  notify purchase client has been destroyed
      *  disconnect the connection to billing server
      */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectFromBillingServer() {
        mBillingClient?.endConnection()
        // Unregisters so no later lifecycle events reach this instance.
        lifecycle.removeObserver(this)
    }

    /*
     *  on Loss connection from billing server
     *  it initiates again connection to billing
     *  library
     */
    override fun onBillingServiceDisconnected() {
        // Retries only while the state is exactly CREATED; a drop while STARTED or RESUMED is not
        // reconnected here.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            mBillingClient?.startConnection(this)
        }
    }

    /*
     *  callback method from client when setup has
     *  completed for billing library
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        billingClientStateListener.onBillingSetupFinished(billingResult)
    }

    /*
     *  callback method from client when purchase has been
     *  updated as well as acknowledge to purchase
     *  this callback notify while buying something,
     *  error occurred or cancel to purchase
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        purchasesUpdatedListener.onPurchasesUpdated(billingResult, purchases)
    }
}
