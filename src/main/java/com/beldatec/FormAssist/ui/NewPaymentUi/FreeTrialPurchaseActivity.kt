/*
 * Shows one subscription offer and sells it through the Play Billing client. onCreate builds the
 * ModelSubscription either from a plan id or from a parcelled extra, fills the title, price and
 * description views, and then calls setupInapp. setupInapp connects the billing client, sets
 * isInAppSetupFinished, and replaces the shown price with the store's price. Tapping purchase
 * disables the button, and purchaseItemClick checks the client before it queries the SKU again and
 * launches the billing flow. Results come back through onPurchasesUpdated, which sends each
 * purchase to handlePurchase for the thank-you alert, server reporting, analytics and
 * acknowledgement.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.TermsPage
import com.beldatec.FormAssist.adapters.newuiadapters.SubscriptionDescriptionAdaper
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.listener.SubscriptionModelsData
import com.beldatec.FormAssist.models.ModelSubscription
import com.beldatec.FormAssist.ui.AdvertiseAgreementActivity
import com.beldatec.FormAssist.ui.HomeNewActivity
import com.beldatec.FormAssist.utils.Constants
import com.beldatec.FormAssist.utils.DialogandApiCalling
import com.beldatec.FormAssist.utils.Pref
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

import java.util.Arrays

class FreeTrialPurchaseActivity : AppCompatActivity(), PurchasesUpdatedListener, View.OnClickListener {
    /**
     * Holds at most the one subscription on screen; arrayList[0] feeds the description adapter and
     * the monthly thank-you message.
     */
    lateinit var arrayList: ArrayList<ModelSubscription>
    /**
     * Stays null unless a subscription was resolved in onCreate, because setupInapp is only called
     * after that; purchaseItemClick reports the null case as not initialized.
     */
    var mBillingClient11: BillingClient? = null
    /**
     * Assigned only in the two onCreate branches. purchaseItemClick reads it only once the billing
     * client exists, and the client exists only after this field has been set.
     */
    lateinit var modelSubscription: ModelSubscription
    /**
     * Launch code from the "from" extra, defaulting to 0. It chooses how onCreate finds the
     * subscription and whether back navigation returns home.
     */
    var from = 0
    lateinit var adapter: SubscriptionDescriptionAdaper
    /**
     * True only after a successful billing setup and cleared on disconnect; purchaseItemClick
     * refuses to start a purchase until it is true.
     */
    var isInAppSetupFinished=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.free_trial_purchase_activity)
        val header = findViewById<TextView>(R.id.txtHeader)
        header.text=resources.getString(R.string.pro_str_subscription)
        arrayList = ArrayList()
        findViewById<RecyclerView>(R.id.purchaseRecyclerview).layoutManager = LinearLayoutManager(this)

        from=intent.getIntExtra("from",0)

        // 88 and 89 pass a plan id instead of a parcelled subscription
        if(from == 88 || from == 89) {

            var planResponseString = intent.getStringExtra("planId")
            // A missing or empty plan id leaves the screen with no subscription, adapter or
            // billing client, but the click listeners below are still attached.
            if (!planResponseString.isNullOrEmpty()) {
                modelSubscription = redirectToSubscriptionPlan(planResponseString)
                // A model without a productsku populates nothing, so billing is never set up for
                // it.
                if (modelSubscription.productsku != null) {
                    arrayList.add(modelSubscription)

                    val type = modelSubscription.type
                    findViewById<TextView>(R.id.txtTitle).text = modelSubscription.name

                    // The trial-month SKU gets the alternate price prefix and description. The
                    // price text is built as prefix + " " + price + " / " + duration.
                    if (modelSubscription.productsku == "com.gymapp.formassist.platinumtrialmonth") {
                        findViewById<TextView>(R.id.txtPurchasePrice).text = resources.getString(R.string.merge_text_2) + " " + modelSubscription.price+" / "+modelSubscription.duration
                        findViewById<TextView>(R.id.txtNutriDesc).text =resources.getString(R.string.free_trial_title_2)

                    } else {
                        findViewById<TextView>(R.id.txtPurchasePrice).text =resources.getString(R.string.merge_text) + " " + modelSubscription.price+" / "+modelSubscription.duration
                        findViewById<TextView>(R.id.txtNutriDesc).text =resources.getString(R.string.free_trial_title)
                    }

                    // The terms text is replaced only when duration exactly equals the localized
                    // month string; any other duration keeps the layout's default text.
                    if (modelSubscription.duration== resources.getString(R.string.card_month)) {
                        findViewById<TextView>(R.id.txtPurchaseFullInfo).text =resources.getString(R.string.card_payment_terms_month)
                    }

                    // The bullet-point descriptions come from the single list entry, which is the
                    // same object as modelSubscription.
                    val modelSubscriptionListArray = arrayList[0]
                    val descriptionArrayList = modelSubscriptionListArray.descriptionArrayList
                    adapter = SubscriptionDescriptionAdaper(this, descriptionArrayList)
                    findViewById<RecyclerView>(R.id.purchaseRecyclerview).adapter = adapter

                    // Billing setup must come after modelSubscription is assigned, because the
                    // setup callback reads its productsku.
                    setupInapp()
                }
            }
        }
        else if (intent.extras != null && intent.getParcelableExtra<Parcelable?>("data") != null) {
             // The cast throws if the "data" parcel holds any type other than ModelSubscription.
             modelSubscription = intent.getParcelableExtra<Parcelable?>("data") as ModelSubscription

            arrayList.add(modelSubscription)

            findViewById<TextView>(R.id.txtTitle).text = modelSubscription.name

            if (modelSubscription.productsku == "com.gymapp.formassist.platinumtrialmonth") {
                findViewById<TextView>(R.id.txtPurchasePrice).text =resources.getString(R.string.merge_text_2)+" " + modelSubscription.price+" / "+modelSubscription.duration
                findViewById<TextView>(R.id.txtNutriDesc).text =resources.getString(R.string.free_trial_title_2)
            } else {
                findViewById<TextView>(R.id.txtPurchasePrice).text =resources.getString(R.string.merge_text)+" " + modelSubscription.price+" / "+modelSubscription.duration
                findViewById<TextView>(R.id.txtNutriDesc).text =resources.getString(R.string.free_trial_title)
            }

            val paymentType = modelSubscription.type
            if (modelSubscription.duration== resources.getString(R.string.card_month))
            {
                findViewById<TextView>(R.id.txtPurchaseFullInfo).text =resources.getString(R.string.card_payment_terms_month)
            }

            val modelSubscriptionListArray = arrayList[0]
            val descriptionArrayList = modelSubscriptionListArray.descriptionArrayList
            adapter = SubscriptionDescriptionAdaper(this, descriptionArrayList)
            findViewById<RecyclerView>(R.id.purchaseRecyclerview).adapter = adapter


            // Same order as the plan-id branch: views and adapter first, then billing setup, which
            // reads modelSubscription.
            setupInapp()
        }



        // Listeners are attached in every case, so a tap with nothing loaded reaches
        // purchaseItemClick's null-client guard.
        findViewById<RelativeLayout>(R.id.rlBack).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnPurchase).setOnClickListener(this)
        findViewById<TextView>(R.id.txtTermsUse).setOnClickListener(this)
        findViewById<TextView>(R.id.txtPrivacyPolicy).setOnClickListener(this)

    }

    // plan id "10" is the weekly plan, anything else the monthly one
    fun redirectToSubscriptionPlan(subscription_plan_id:String) : ModelSubscription
    {
        // Only the exact string "10" picks the weekly model; any other value, for example "11" or
        // "abc", falls back to the monthly model.
        when
        {
            subscription_plan_id.equals("10") ->{ return SubscriptionModelsData.PlatinumWeeklyModels(this) }
            else ->{  return SubscriptionModelsData.PlatinumMonthlyModels(this) }
        }
    }

    private fun setupInapp() {
        // Registers this activity as the PurchasesUpdatedListener, so every billing flow launched
        // on this client reports back to onPurchasesUpdated.
        mBillingClient11 = BillingClient.newBuilder(this@FreeTrialPurchaseActivity)
            .enablePendingPurchases()
            .setListener(this).build()
        // The connection is asynchronous; neither callback runs before setupInapp returns.
        mBillingClient11?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                //it is called once the connection with the Google Play billing server is ready.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The flag is set before the price query, so purchases are allowed even if the
                    // query below returns no details.
                    isInAppSetupFinished=true

                    val productId = arrayOf(modelSubscription.productsku)
                    val skuList: MutableList<String> = ArrayList()
                    skuList.add(productId[0])

                    val params = SkuDetailsParams.newBuilder()
                    // Queries the one product as a subscription (SUBS) rather than a one-time
                    // item.
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    mBillingClient11!!.querySkuDetailsAsync(params.build()
                    ) { result, skuDetailsList ->
                        if (skuDetailsList != null && skuDetailsList.size > 0) {
                            val args = skuDetailsList
                                .toTypedArray()
                            Log.e("result : ", Arrays.toString(args))
                            if (skuDetailsList[0] != null && skuDetailsList.size > 0) {
                                // The store's formatted price overwrites the model's price, so the
                                // text rebuilt below shows the store's value instead of the one
                                // from the model.
                                modelSubscription.price = (skuDetailsList[0].price)


                                   // Uses the same SKU test as onCreate, so the prefix stays the
                                   // same and only the price part changes.
                                   if (skuDetailsList[0].sku.equals("com.gymapp.formassist.platinumtrialmonth"))
                                   {
                                       findViewById<TextView>(R.id.txtPurchasePrice).text =resources.getString(R.string.merge_text_2)+" " + modelSubscription.price+" / "+modelSubscription.duration
                                   }
                                   else{
                                       findViewById<TextView>(R.id.txtPurchasePrice).text =resources.getString(R.string.merge_text)+" " + modelSubscription.price+" / "+modelSubscription.duration
                                   }


                                Log.e("price : ", skuDetailsList[0].price)
                                Log.e("contry code : ", skuDetailsList[0].priceCurrencyCode)
                  }
                        }
                    }
                }
            }

            // Only clears the flag and shows a toast; nothing here reconnects, so later purchase
            // taps are refused while the client is not ready.
            override fun onBillingServiceDisconnected() {
                isInAppSetupFinished=false
                Toast.makeText(this@FreeTrialPurchaseActivity,"Billing connection not established. Connect to a network and retry.",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * OK with a purchase list handles each purchase. ITEM_ALREADY_OWNED also handles any purchases
     * it carries, which retries their acknowledgement. A cancel is only logged, and any other code
     * shows an alert containing the numeric code.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode ==
            BillingClient.BillingResponseCode.OK && purchases != null
        ) { for (purchase in purchases)
        { handlePurchase(purchase) } }
        // Handle an error caused by a user cancelling the purchase flow.
        else if (billingResult.responseCode ==
            BillingClient.BillingResponseCode.USER_CANCELED
        ) { Log.d("TAG", "User Canceled" + billingResult.responseCode) }

        //already purchased
        else if (billingResult.responseCode ==
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
        ) { Log.e("TAG", "User already purchased" + billingResult.responseCode)
            if (purchases != null){
                for (purchase in purchases){ handlePurchase(purchase) } } }

        // Handle any other error codes.
        else { complain("Error : " + billingResult.responseCode.toString() + "\n Transaction Failed") }
    }

    /**
     * Logs the message and shows it in a dialog with an "Error: " prefix.
     */
    fun complain(message: String) {
        Log.e("TAG", "**** TrivialDrive Error: $message")
        alert("Error: $message")
    }

    /**
     * The OK button has a null listener, so tapping it only dismisses the dialog.
     */
    fun alert(message: String) {
        val bld = AlertDialog.Builder(this)
        bld.setMessage(message)
        bld.setNeutralButton("OK", null)
        Log.d("TAG", "Showing alert dialog: $message")
        bld.create().show()
    }


    private fun handlePurchase(purchase: Purchase) {
        // The flag is set before the SKU is checked, so it is set even for a SKU that reaches the
        // error toast.
        Constants.isPlanPurchased=true
        val sku = purchase.getSkus()

        // Purchases are matched by whether their SKU list contains the weekly trial SKU or the
        // monthly trial SKU; any other SKU only shows the toast.
        if (sku.contains("com.gymapp.formassist.platinumtrialweek")) {
            alert("Thank you for subscribing to Basic for Nutrition Plan!")
            // Without an orderId there is no server report or analytics event, but the purchase is
            // still acknowledged below.
            if (purchase.orderId != null) {
                Log.e("order json : ", purchase.originalJson + "")
                // Sends the stored user id, or an empty string if none is saved, together with the
                // purchase's original JSON.
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id",""),
                    purchase.getOriginalJson()
                )
                AnalyticsEvent.purchasePlanEvent("Weekly Nutrition Free Tral Plan",purchase.orderId,"FREEWEEKLY_PLATINUM_PURCHASE_ANDROID","89.99")
            }
            if (purchase.purchaseToken != null) handleNonConsumableProduct(purchase)
            return
        } else if (sku.contains("com.gymapp.formassist.platinumtrialmonth")) {
            // The message uses the name of the subscription shown on this screen.
            alert("Thank you for subscribing to ${arrayList[0].name}!")
            if (purchase.orderId != null) {
                Log.e("order json : ", purchase.originalJson + "")
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id",""),
                    purchase.getOriginalJson()
                )

                AnalyticsEvent. purchasePlanEvent("Three Month Platinum Plan",purchase.orderId,"THREE_MONTH_PURCHASE_ANDROID","699.99")
            }
            if (purchase.purchaseToken != null) handleNonConsumableProduct(purchase)
            return
        } else {
            Toast.makeText(this, "error in Item purchased", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Acknowledges only purchases in PURCHASED state that are not yet acknowledged; pending
     * purchases are skipped. The acknowledgement result is only logged.
     */
    private fun handleNonConsumableProduct(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                mBillingClient11!!.acknowledgePurchase(acknowledgePurchaseParams.build()
                ) { billingResult ->
                    Log.e(
                        "result acknowledge : ",
                        billingResult.responseCode.toString() + " " + billingResult.debugMessage
                    )
                }
            }
        }
    }

    /**
     * Three guards run in order: client created, client ready, setup reported OK. Each one
     * re-enables the button that onClick disabled.
     */
    private fun purchaseItemClick() {
        if (mBillingClient11 == null) {
            Toast.makeText(this@FreeTrialPurchaseActivity,"Billing client not init yet",Toast.LENGTH_SHORT).show()
            findViewById<AppCompatButton>(R.id.btnPurchase).isEnabled=true
            return
        }

        if(!mBillingClient11!!.isReady) {
            Toast.makeText(this@FreeTrialPurchaseActivity,"Billing client not ready yet",Toast.LENGTH_SHORT).show()
            findViewById<AppCompatButton>(R.id.btnPurchase).isEnabled=true
            return
        }
        else if(!isInAppSetupFinished) {
            Toast.makeText(this@FreeTrialPurchaseActivity,"In-App purchase setup not finish yet",Toast.LENGTH_SHORT).show()
            findViewById<AppCompatButton>(R.id.btnPurchase).isEnabled=true
            return
        }

        try {
            val productId = arrayOf(modelSubscription.productsku)
            val skuList: MutableList<String> = ArrayList()
            skuList.add(productId[0])
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            // The details are queried again because setSkuDetails needs a SkuDetails object, and
            // the one from setup was not kept. The button is re-enabled when the answer arrives,
            // and an empty list launches nothing.
            mBillingClient11!!.querySkuDetailsAsync(params.build()
            ) { result, skuDetailsList ->
                    findViewById<AppCompatButton>(R.id.btnPurchase).isEnabled=true
                    if (skuDetailsList != null && skuDetailsList.size > 0) {
                    val args = skuDetailsList
                        .toTypedArray()
                    Log.e("result : ", Arrays.toString(args))
                    if (skuDetailsList[0] != null && skuDetailsList.size > 0) {
                        val billingParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList[0])
                            .build()
                        // The return value is not checked; the outcome arrives later in
                        // onPurchasesUpdated.
                        mBillingClient11!!.launchBillingFlow(
                            this@FreeTrialPurchaseActivity,
                            billingParams
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // Only exceptions thrown while building or sending the query land here; errors inside
            // the callback do not.
            e.printStackTrace()
            findViewById<AppCompatButton>(R.id.btnPurchase).isEnabled=true
        }
    }

    /**
     * Closes the billing connection when one was created and clears the visibility flag that
     * onResume sets.
     */
    override fun onDestroy() {
        if (mBillingClient11 != null) {
            if (mBillingClient11 != null) mBillingClient11!!.endConnection()
        }
        Constants.isGeneralPurchaseVisible=false
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rlBack -> onBackPressed()
            R.id.btnPurchase ->
            {
                // Disabling the button first blocks double taps until a guard or the query
                // callback re-enables it.
                findViewById<AppCompatButton>(R.id.btnPurchase).isEnabled=false
                purchaseItemClick()

            }
            R.id.txtTermsUse -> startActivity(Intent(this, TermsPage::class.java).putExtra("IsFromRegister", false))
            // Opens the agreement screen with from = 1.
            R.id.txtPrivacyPolicy -> startActivity(Intent(this, AdvertiseAgreementActivity::class.java).putExtra("from", 1))
        }
    }

    /**
     * The flag is cleared in onDestroy, not onPause, so it stays true while this activity is
     * paused but still alive.
     */
    override fun onResume() {
        super.onResume()
        Constants.isGeneralPurchaseVisible=true

    }


    override fun onBackPressed() {
        // Launch code 88 restarts the home screen as the root of a fresh task and clears the back
        // stack. Every other code, 89 included, uses normal back navigation.
        if (from==88)
        {
            val intent=Intent(this@FreeTrialPurchaseActivity, HomeNewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()

        }
        else{
            super.onBackPressed()
        }

    }

}
