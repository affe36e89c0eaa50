/*
 * Shows one subscription plan and lets the user buy it through Google Play Billing. onCreate takes
 * the plan from a plan id extra when "from" is 88 or 89, or else from a parcelable "data" extra,
 * and puts it in a one-item list for SubscriptionAdapter before opening the billing connection. A
 * tap on the item fetches the plan's SKU details and launches the purchase flow. Play then reports
 * to onPurchasesUpdated, which passes each purchase to handlePurchase to thank the user, send the
 * order to the server, log analytics and acknowledge it. A purchase can start only after
 * modelSubscription is set, the client is built and setup has reported OK.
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
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldatec.FormAssist.BaseActivity
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.TermsPage
import com.beldatec.FormAssist.adapters.newuiadapters.SubscriptionAdapter
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.listener.SubscriptionItemClickListener
import com.beldatec.FormAssist.listener.SubscriptionModelsData
import com.beldatec.FormAssist.models.ModelSubscription
import com.beldatec.FormAssist.ui.AdvertiseAgreementActivity
import com.beldatec.FormAssist.ui.HomeNewActivity
import com.beldatec.FormAssist.ui.NewSubscriptionActivity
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
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

class GeneralPurchaseActivity : BaseActivity(), SubscriptionItemClickListener, View.OnClickListener, PurchasesUpdatedListener {
    /**
     * Holds at most the one plan on screen; handlePurchase reads element 0's name for most
     * thank-you messages, so it must be non-empty when those branches run.
     */
    lateinit var arrayList: ArrayList<ModelSubscription>
    lateinit var adapter: SubscriptionAdapter
    /**
     * Assigned in onCreate only when a plan is found; setupInapp reads its productsku, which is
     * why setupInapp is called only after this is set.
     */
    lateinit var modelSubscription: ModelSubscription
    /**
     * Stays null until setupInapp builds it, so itemClick tests for null first.
     */
    var mBillingClient11: BillingClient? = null
    /**
     * Becomes true only after setup reports response code 0 and is cleared on disconnect;
     * itemClick refuses to buy while it is false.
     */
    var isInAppSetupFinished: Boolean=false
    /**
     * Launch source read from the "from" extra, 0 when absent: 88 and 89 select the plan id path,
     * 88 also changes back navigation, and 1 makes "see all plans" just go back.
     */
    var from:Int = 0

    /**
     * Ending the connection releases the billing service binding held by this activity; the
     * visibility flag set in onResume is cleared here.
     */
    override fun onDestroy() {
        if (mBillingClient11 != null) {
            mBillingClient11!!.endConnection()
        }
        Constants.isGeneralPurchaseVisible=false


        super.onDestroy()
    }
    /**
     * Registers this activity as the PurchasesUpdatedListener, so every purchase result from this
     * client arrives in onPurchasesUpdated. The connection is asynchronous, so the flag and SKU
     * query happen later, in the callback.
     */
    private fun setupInapp() {
        mBillingClient11 =
            BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()

        mBillingClient11!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Code 0 is BillingResponseCode.OK; any other result returns with
                // isInAppSetupFinished still false, so taps only show a toast.
                if (billingResult.responseCode == 0) {
                    isInAppSetupFinished =
                        true
                    // Asks for details of just this plan's SKU, as a subscription (SUBS) product,
                    // right after setup.
                    val skuList = ArrayList<String>()
                    skuList.add(modelSubscription.productsku)

                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    mBillingClient11!!.querySkuDetailsAsync(
                        params.build(),
                        GeneralPurchaseActivitySetupInappOnBillingSetupFinishedClosure1x1(this@GeneralPurchaseActivity)
                    )
                    return
                }
                return
            }

            // Clearing the flag makes later taps stop at the "setup not finish" toast.
            override fun onBillingServiceDisconnected() {
                isInAppSetupFinished =
                    false
                Toast.makeText(
                    this@GeneralPurchaseActivity,
                    "Billing connection not established. Connect to a network and retry.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_purchase)
        findViewById<TextView>(R.id.txtHeader).setText(resources.getString(R.string.pro_str_subscription))
        arrayList = ArrayList()
        findViewById<RecyclerView>(R.id.purchaseRecyerlview).layoutManager = LinearLayoutManager(this)
        // Any other value, including the default 0, takes the parcelable "data" path below.
        from =intent.getIntExtra("from",0)

        if(from == 88 || from ==89)
        {
            // A null or empty planId leaves the list empty, with no adapter and no billing setup.
            var planId: String? = intent.getStringExtra("planId")
            if (!planId.isNullOrEmpty()) {
                // Any id outside "1" to "8" still yields a plan, the platinum-both one, via
                // redirectToSubscriptionPlan.
                modelSubscription  = redirectToSubscriptionPlan(planId!!)
                if(modelSubscription.productsku !=null) {
                    arrayList.add(modelSubscription)
                    var type: Int = modelSubscription.type
                    // Monthly plans swap in the monthly payment terms text; other durations keep
                    // the layout's default text.
                    if (modelSubscription.duration.equals(resources.getString(R.string.card_month))) {
                        findViewById<TextView>(R.id.txtPurchaseFullInfo).setText(resources.getString(R.string.card_payment_terms_month))
                    }
                    // Type 1 plans get the blue gradient background; the same type is passed to
                    // the adapter.
                    if (type == 1) {
                        findViewById<NestedScrollView>(R.id.scrollView).setBackgroundResource(R.drawable.gradient_blue_layout)

                    }
                    // Passing this activity as the click listener routes taps on the plan row to
                    // itemClick.
                    adapter = SubscriptionAdapter(this, arrayList, this, type)
                    findViewById<RecyclerView>(R.id.purchaseRecyerlview).adapter = adapter
                    setupInapp()
                }
            }
        }else{
            // If the extra is missing, nothing is shown and billing is never set up; the cast
            // below throws if the extra is a different Parcelable type.
            if (intent.extras != null && intent.getParcelableExtra<Parcelable>("data") != null) {
                val data = intent.getParcelableExtra<Parcelable>("data")

                modelSubscription = data as ModelSubscription

                arrayList.add(modelSubscription)

                var type = modelSubscription.type
                if (modelSubscription.duration.equals(
                        resources.getString(R.string.card_month)
                    )
                ) {
                    findViewById<TextView>(R.id.txtPurchaseFullInfo).setText(
                        resources.getString(
                            R.string.card_payment_terms_month
                        )
                    )
                }

                if (type == 1) {

                    findViewById<NestedScrollView>(R.id.scrollView).setBackgroundResource(R.drawable.gradient_blue_layout)

                }
                adapter =
                    SubscriptionAdapter(this, arrayList, this, type)
                findViewById<RecyclerView>(R.id.purchaseRecyerlview).adapter = adapter

                setupInapp()
            }
        }




        // These listeners are set on every path, so back, plan list, terms and privacy links work
        // even when no plan was found.
        findViewById<RelativeLayout>(R.id.rlBack).setOnClickListener(this)
        findViewById<TextView>(R.id.txtSeeAllPlan).setOnClickListener(this)
        findViewById<TextView>(R.id.txtTermsUse).setOnClickListener(this)
        findViewById<TextView>(R.id.txtPrivacyPolicy).setOnClickListener(this)
    }

    /**
     * Three guards run in order (client built, client ready, setup finished), each showing its own
     * toast. The purchase result never comes back here: it arrives later in onPurchasesUpdated.
     * Any exception, such as a null modelSubscription hitting the !! operator, is caught and only
     * printed.
     */
    override fun itemClick(modelSubscription: ModelSubscription?) {

        if (mBillingClient11 == null) {
            Toast.makeText(this, "Billing client not init yet", Toast.LENGTH_SHORT).show()

            return
        }
        else if (!mBillingClient11!!.isReady) {
            Toast.makeText(this, "Billing client not ready yet", Toast.LENGTH_SHORT).show()
            return
        }
        else  if (!isInAppSetupFinished) {
            Toast.makeText(this, "In-App purchase setup not finish yet", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // SKU details are fetched again for the tapped plan, because launchBillingFlow needs a
            // SkuDetails object.
            val skuList = ArrayList<String>()
            skuList.add(modelSubscription!!.productsku)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            mBillingClient11!!.querySkuDetailsAsync(params.build(),
                object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
                        // A null or empty list means Play knows no such SKU; nothing is launched
                        // and the user gets no message.
                        if (skuDetailsList != null && skuDetailsList.size > 0) {
                            Log.e("result : ",skuDetailsList.toTypedArray().contentToString())
                            if (skuDetailsList.get(0) != null && skuDetailsList.size > 0) {
                                val flowParams: BillingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build()
                                // Opens Play's purchase screen over this activity using the first
                                // returned SKU.
                                mBillingClient11!!.launchBillingFlow(this@GeneralPurchaseActivity, flowParams)
                            }
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.rlBack -> {
                onBackPressed()
            }
            R.id.txtPrivacyPolicy -> {
                // Opens AdvertiseAgreementActivity with "from" set to 1.
                startActivity(this.let {
                    Intent(it, AdvertiseAgreementActivity::class.java).putExtra(
                        "from",
                        1
                    )
                })
            }
            R.id.txtSeeAllPlan -> {
                // From source 1 this just goes back; from any other source it opens
                // NewSubscriptionActivity on top.
                if(from ==1)
                {
                    onBackPressed()
                }
                else {
                    startActivity(this.let {
                        Intent(it, NewSubscriptionActivity::class.java)
                    })
                }
            }
            R.id.txtTermsUse -> {
                startActivity(this.let {
                    // IsFromRegister false is passed to the terms page.
                    Intent(it, TermsPage::class.java).putExtra(
                        "IsFromRegister",
                        false
                    )
                })
            }

        }
    }

    /**
     * OK with a list handles every purchase in turn; a cancel is only logged. For
     * ITEM_ALREADY_OWNED, any purchases returned are still sent through handlePurchase, so they
     * are reported and acknowledged too. Every other code shows a dialog; for example code 6 gives
     * "Error: Error : 6" followed by "Transaction Failed" on a new line.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("TAG","User Canceled" +billingResult.responseCode)
        } else if (billingResult.responseCode ==
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
        ) {
            Log.e("TAG","User already purchased" +billingResult.responseCode)


                if (purchases != null) {
                    for (purchase in purchases) {
                        handlePurchase(purchase)

                    }
                }
        } else {
            complain("Error : " + billingResult.responseCode + "\n Transaction Failed")
        }
    }

    /**
     * Logs the message, then shows it in a dialog with an "Error: " prefix added.
     */
    fun complain(message: String) {
        Log.e("TAG", "**** TrivialDrive Error: $message")
        alert("Error: $message")
    }
    /**
     * The dialog has a single OK button with no listener, which only dismisses it.
     */
    fun alert(message: String) {
        val bld = AlertDialog.Builder(this)
        bld.setMessage(message)
        bld.setNeutralButton("OK", null)
        Log.d("TAG", "Showing alert dialog: $message")
        bld.create().show()
    }

    /**
     * The purchased flag is set before the SKU is checked, so it is true even for an unknown
     * product. The first product id that matches picks the branch. Each branch shows a thank-you,
     * and if orderId is present it sends the raw purchase JSON with the stored user_id (empty
     * string when unset) and logs a plan name, event name and price string. It then acknowledges
     * the purchase when a token is present. The purchase state is not checked here;
     * handleNonConsumableProduct acknowledges only purchases in the PURCHASED state.
     */
    private fun handlePurchase(purchase: Purchase) {
        Constants.isPlanPurchased =true
     if (purchase.skus.any { it == "com.gymapp.formassist.basicnutrition" }) {

            // Only this branch uses fixed text; the others take the name of the plan on screen.
            alert("Thank you for subscribing to Basic for Nutrition Plan!")

            if(purchase.orderId != null) {
                Log.e("order json : ",""+purchase.originalJson)
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id", ""),
                    purchase.originalJson
                )
                AnalyticsEvent.purchasePlanEvent("Basic Nutrition Plan",purchase.orderId,"BASIC_NUTRITION_PURCHASE_EVENT_ANDROID","59.99")
            }
            if (purchase.purchaseToken != null)
                handleNonConsumableProduct(purchase)
        } else if (purchase.skus.any { it == "com.gymapp.formassist.goldnutrition2" }) {

            // Uses the displayed plan's name, so the message is correct only when the purchased
            // SKU is the plan on screen; an empty list throws here.
            alert("Thank you for subscribing to " + arrayList.get(0).name + "!")

            if(purchase.orderId != null){
                Log.e("order json : ",""+purchase.originalJson)
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id", ""),
                    purchase.originalJson
                )
                AnalyticsEvent.purchasePlanEvent("Gold Nutrition Plan",purchase.orderId,"GOLD_NUTRITION_PURCHASE_EVENT_ANDROID","29.99")
            }

            if (purchase.purchaseToken != null)
                handleNonConsumableProduct(purchase)
        } else if (purchase.skus.any { it == "com.gymapp.formassist.platiniumnutrition2" }) {


            alert("Thank you for subscribing to " + arrayList.get(0).name + "!")
            if(purchase.orderId != null) {
                Log.e("order json : ",""+purchase.originalJson)
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id", ""),
                    purchase.originalJson
                )
                AnalyticsEvent.purchasePlanEvent("Platinum Nutrition Plan",purchase.orderId,"Platinum_NUTRITION_PURCHASE_ANDROID","59.99")
            }
            if (purchase.purchaseToken != null)
                handleNonConsumableProduct(purchase)

        } else if (purchase.skus.any { it == "com.gymapp.formassist.basicboth" }) {


            alert("Thank you for subscribing to " + arrayList.get(0).name + "!")
            if(purchase.orderId != null){
                Log.e("order json : ",""+purchase.originalJson)
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id", ""),
                    purchase.originalJson
                )
                AnalyticsEvent.purchasePlanEvent("Basic Both Plan",purchase.orderId,"BASIC_BOTH_PURCHASE_PLAN","79.99")
            }


            if (purchase.purchaseToken != null)
                handleNonConsumableProduct(purchase)


        } else if (purchase.skus.any { it == "com.gymapp.formassist.goldboth2" }) {


            alert("Thank you for subscribing to " + arrayList.get(0).name + "!")
            if(purchase.orderId != null) {
                Log.e("order json : ",""+purchase.originalJson)
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id", ""),
                    purchase.originalJson
                )
                AnalyticsEvent.purchasePlanEvent("Gold Both Plan",purchase.orderId,"GOLD_BOTH_PURCHASE_PLAN","39.99")
            }


            if (purchase.purchaseToken != null)
                handleNonConsumableProduct(purchase)

        } else if (purchase.skus.any { it == "com.gymapp.formassist.platinumboth2" }) {



            alert("Thank you for subscribing to " + arrayList.get(0).name + "!")
            if(purchase.orderId != null) {
                Log.e("order json : ",""+purchase.originalJson)
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id", ""),
                    purchase.originalJson
                )
                AnalyticsEvent.purchasePlanEvent("Platinum Both Plan",purchase.orderId,"PLATINUM_BOTH_PURCHASE_PLAN","79.99")
            }
            if (purchase.purchaseToken != null)
                handleNonConsumableProduct(purchase)

        } else if (purchase.skus.any { it == "com.gymapp.formassist.basicexercise" }) {



            alert("Thank you for subscribing to " + arrayList.get(0).name + "!")
            if(purchase.orderId != null) {
                Log.e("order json : ",""+purchase.originalJson)
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id", ""),
                    purchase.originalJson
                )
                AnalyticsEvent.purchasePlanEvent("Basic Workout Plan",purchase.orderId,"BASIC_WORKOUT_PURCHASE_ANDROID","49.99")
            }

            if (purchase.purchaseToken != null)
                handleNonConsumableProduct(purchase)

        } else if (purchase.skus.any { it == "com.gymapp.formassist.goldexercise2" }) {

            alert("Thank you for subscribing to " + arrayList.get(0).name + "!")
            if(purchase.orderId != null) {
                Log.e("order json : ",""+purchase.originalJson)
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id", ""),
                    purchase.originalJson
                )
                AnalyticsEvent.purchasePlanEvent("Gold Workout Plan",purchase.orderId,"GOLD_WORKOUT_PURCHASE_ANDROID","24.99")
            }
            if (purchase.purchaseToken != null)
                handleNonConsumableProduct(purchase)


        } else if (purchase.skus.any { it == "com.gymapp.formassist.platiniumexercise2" }) {


            alert("Thank you for subscribing to " + arrayList.get(0).name + "!")
            if(purchase.orderId != null) {
                Log.e("order json : ",""+purchase.originalJson)
                DialogandApiCalling.sendOrdertoServer(
                    Pref.getInstance().getValue("user_id", ""),
                    purchase.originalJson
                )
                AnalyticsEvent.purchasePlanEvent("Platinum Workout Plan",purchase.orderId,"PLATINUM_WORKOUT_PURCHASE_ANDROID","49.99")
            }
            if (purchase.purchaseToken != null)
                handleNonConsumableProduct(purchase)

        } else {// unknown product
            // Unmatched products get only this toast: no server call, no analytics and no
            // acknowledgement.
            Toast.makeText(this, "error in Item purchased", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Play Billing refunds subscriptions that stay unacknowledged, so PURCHASED and unacknowledged
     * purchases are acknowledged here. Pending or already acknowledged ones are skipped.
     */
    private fun handleNonConsumableProduct(purchase: Purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build()
            // The client is non-null here because purchases reach this class only through its
            // listener; the result is only logged and a failure is not retried.
            mBillingClient11!!.acknowledgePurchase(
                acknowledgePurchaseParams
            ) { billingResult: BillingResult ->
                Log.e(
                    "result acknowledge : ",
                    "" + billingResult.getResponseCode() + " " + billingResult.getDebugMessage()
                )
            }
        }
    }
    /**
     * Maps the ids "1" through "8" to fixed plan models; every other string, such as "9", "0" or
     * "abc", falls to the else branch and gets PlatinumBothModels.
     */
    fun redirectToSubscriptionPlan(subscription_plan_id: String): ModelSubscription {
        var plan: ModelSubscription
        when (subscription_plan_id) {
            "1" ->
                plan= SubscriptionModelsData.BasicNutrtionModels(this)

            "2" ->
                plan= SubscriptionModelsData.BasicExerciseModel(this)

            "3" ->
                plan= SubscriptionModelsData.BasicBothModel(this)

            "4" ->
                plan= SubscriptionModelsData.GoldNutritionModel(this)

            "5" ->
                plan= SubscriptionModelsData.GoldExerciseModel(this)

            "6" ->
                plan= SubscriptionModelsData.GoldBothModel(this)

            "7" ->
                plan= SubscriptionModelsData.PlatinumNutritionModel(this)

            "8" ->
                plan= SubscriptionModelsData.PlatinumExerciseModel(this)

            else ->
                plan= SubscriptionModelsData.PlatinumBothModels(this)

        }

        return plan
    }

    /**
     * Both the back button and rlBack come here. Source 88 rebuilds the task with HomeNewActivity
     * as its only screen and then finishes; every other source uses normal back navigation.
     */
    override fun onBackPressed() {
        if(from == 88)
        {
            val intent = Intent(this, HomeNewActivity::class.java)
            intent.flags =   Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume but cleared only in onDestroy, so it stays true while this activity
        // is paused or stopped behind another screen.
        Constants.isGeneralPurchaseVisible=true
    }
}
