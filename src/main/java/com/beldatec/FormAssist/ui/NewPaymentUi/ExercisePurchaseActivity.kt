/*
 * Shows two subscription cards in a horizontal list that snaps one card at a time, and lets the
 * user buy either card through the Play Billing client shared on App. onCreate builds the card
 * models with prices from string resources and hands them to the adapter. It then waits 850 ms for
 * a store price query, which overwrites those prices by product id. A card tap comes back through
 * itemClick, which queries that card's product again and launches the purchase flow. The order of
 * modelList (exercise card at 0, combined card at 1) links adapter positions, the price update and
 * the purchase lookup, so all three depend on it.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.BaseActivity
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.TermsPage
import com.beldatec.FormAssist.customeview.SnapPagerScrollListener
import com.beldatec.FormAssist.models.ModelSubscription
import com.beldatec.FormAssist.models.WorkoutModels.ModelSubscriptionDescription
import com.beldatec.FormAssist.ui.AdvertiseAgreementActivity
import com.beldatec.FormAssist.ui.NewPaymentUi.adapter.ExercisePurchaseAdapter
import com.beldatec.FormAssist.ui.NewPaymentUi.listener.ExercisePlanItemClick
import com.beldatec.FormAssist.ui.NewSubscriptionActivity
import com.beldatec.FormAssist.utils.App
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.beldatec.FormAssist.databinding.ActivityExercisePurhasePlanBinding

/**
 * Acts as its own click listener for the header and footer links, and as the adapter's
 * ExercisePlanItemClick for card taps.
 */
class ExercisePurchaseActivity : BaseActivity(), View.OnClickListener, ExercisePlanItemClick {
    /**
     * The binding is inflated on first access, and setContentView in onCreate is that first
     * access. So every view getter below is valid only after onCreate has set the content.
     */
    private val binding by lazy { ActivityExercisePurhasePlanBinding.inflate(layoutInflater) }
    private val exerciseRecyerlview: RecyclerView get() = binding.exerciseRecyerlview
    private val lnIndicator1: LinearLayout get() = binding.lnIndicator1
    private val lnIndicator2: LinearLayout get() = binding.lnIndicator2
    private val txtPrivacyPolicy: TextView get() = binding.txtPrivacyPolicy
    private val txtSeeAllPlan: TextView get() = binding.txtSeeAllPlan
    private val txtTermsUse: TextView get() = binding.txtTermsUse
    /**
     * These three header views are looked up with findViewById on every access rather than taken
     * from the binding.
     */
    private val txtHeader: TextView get() = findViewById(R.id.txtHeader)
    private val txtBack: TextView get() = findViewById(R.id.txtBack)
    private val rlBack: RelativeLayout get() = findViewById(R.id.rlBack)
    /**
     * Handed to the adapter together with modelList. onCreate fills it with two entries, one per
     * model in modelList.
     */
    lateinit var arrayList: ArrayList<Int>
    /**
     * Index 0 holds the platinum exercise card and index 1 the combined card, fixed by the call
     * order in onCreate. getPriceFromGoogle writes prices to these indices, and itemClick reads
     * productsku at the tapped position.
     */
    lateinit var modelList: ArrayList<ModelSubscription>
    lateinit var adapter: ExercisePurchaseAdapter

    /**
     * Loads the store prices shortly after the billing client is ready.
     */
    private fun setupInapp() {
        // Each guard returns without retrying, so if billing is not ready when onCreate runs, the
        // cards keep their resource prices for the life of this screen.
        if (App.mBillingClient == null) return
        if (!App.isSetupComplete) return
        if (!App.mBillingClient!!.isReady) return
        val handler = Handler()
        handler.postDelayed(Runnable {
            // The isFinishing check skips the store query when the activity started closing during
            // the 850 ms delay.
            if (!isFinishing) getPriceFromGoogle()
        }, 850)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        txtHeader.text = resources.getString(R.string.pro_str_subscription);
        txtBack.text = resources.getString(R.string.back)

        // The horizontal layout and the PagerSnapHelper attached below make each card settle as a
        // full page.
        exerciseRecyerlview.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)


        arrayList = ArrayList()
        modelList = ArrayList()

        // The call order sets the model indices that getPriceFromGoogle and itemClick depend on.
        setPlatinumExerciseList()
        setPlatinumBothList()

        arrayList.add(1)
        arrayList.add(2)
        // Passing this as the click callback routes card taps back to itemClick with the adapter
        // position.
        adapter = ExercisePurchaseAdapter(this, arrayList, modelList, this)
        exerciseRecyerlview.adapter = adapter

        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(exerciseRecyerlview)
        // The callback receives the snapped page. Page 0 shrinks the list to _375sdp and shows the
        // first indicator; any other page grows it and shows the second. For example, if _600sdp
        // resolves to 900 px, the height becomes 930 px.
        val scrollListener = SnapPagerScrollListener(pagerSnapHelper, 0, true) { position: Int ->
            Log.e("position : ", "$position nn")
            if (position == 0) {
                val heightInpixels = resources.getDimensionPixelSize(R.dimen._375sdp)
                val params: ViewGroup.LayoutParams = exerciseRecyerlview.layoutParams
                params.height = heightInpixels
                Log.e("ddd : ", "" + heightInpixels)
                // Reassigning layoutParams makes the view lay itself out again; changing the
                // height field alone would not request a relayout.
                exerciseRecyerlview.layoutParams = params
                lnIndicator1.visibility = View.VISIBLE
                lnIndicator2.visibility = View.GONE
            } else {
                val heightInpixels = resources.getDimensionPixelSize(R.dimen._600sdp)
                val params: ViewGroup.LayoutParams = exerciseRecyerlview.layoutParams
                params.height = heightInpixels + 30
                Log.e("ddd 1 : ", "" + heightInpixels)
                exerciseRecyerlview.layoutParams = params
                lnIndicator1.visibility = View.GONE
                lnIndicator2.visibility = View.VISIBLE
            }
        }
        exerciseRecyerlview.addOnScrollListener(scrollListener)


        // This runs after the adapter is attached, because the delayed price update calls
        // adapter.notifyDataSetChanged.
        setupInapp()

        rlBack.setOnClickListener(this)
        txtSeeAllPlan.setOnClickListener(this)
        txtTermsUse.setOnClickListener(this)
        txtPrivacyPolicy.setOnClickListener(this)
    }

    /**
     * Builds the first card. Its resource price is shown until a store price replaces it.
     */
    private fun setPlatinumExerciseList() {
        val model = ModelSubscription()
        model.name = resources.getString(R.string.card_platinum_exercise_title)
        model.type = 1
        val arrayList = ArrayList<ModelSubscriptionDescription>()
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_platinum_exercise_desc_1), ""))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_platinum_exercise_desc_2), ""))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_platinum_exercise_desc_3), ""))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_platinum_exercise_desc_4), ""))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_platinum_exercise_desc_5), ""))

        model.descriptionArrayList = arrayList
        model.duration = resources.getString(R.string.week)

        model.price = resources.getString(R.string.last_subscription_price_third)
        // This id must match the one in getPriceFromGoogle exactly, or this card's price is never
        // updated from the store.
        model.productsku = "com.gymapp.formassist.platiniumexercise2"
        model.isPurchased = false
        modelList.add(model)
    }

    private fun setPlatinumBothList() {
        val model_both = ModelSubscription()
        model_both.name = resources.getString(R.string.card_both_platinum_title)
        model_both.type = 1
        val arrayList = ArrayList<ModelSubscriptionDescription>()
        // Some description rows carry a second string (nutrition or exercise), while the rest pass
        // an empty second value.
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_both_platinum_desc_1), resources.getString(R.string.card_both_platinum_nutrition)))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_both_platinum_desc_2), ""))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_both_platinum_desc_3), ""))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_both_platinum_desc_4), resources.getString(R.string.card_both_platinum_excercise)))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_both_platinum_desc_5), ""))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_both_platinum_desc_6), ""))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_both_platinum_desc_7), ""))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_both_platinum_desc_8), ""))
        arrayList.add(ModelSubscriptionDescription(resources.getString(R.string.card_both_platinum_desc_9), ""))
        model_both.descriptionArrayList = arrayList
        model_both.duration = resources.getString(R.string.week)
        model_both.price = resources.getString(R.string.exercise_price_third)
        // This id must match the second id queried in getPriceFromGoogle.
        model_both.productsku = "com.gymapp.formassist.platinumboth2"
        model_both.isPurchased = false
        modelList.add(model_both)
    }

    override fun onClick(v: View?) {
        // Only the four views registered in onCreate send clicks here; any other id matches no
        // branch and does nothing.
        when (v!!.id) {
            R.id.rlBack -> onBackPressed()
            R.id.txtSeeAllPlan -> startActivity(Intent(this@ExercisePurchaseActivity, NewSubscriptionActivity::class.java))
            R.id.txtPrivacyPolicy -> startActivity(Intent(this@ExercisePurchaseActivity, AdvertiseAgreementActivity::class.java).putExtra("from", 1))
            R.id.txtTermsUse -> startActivity(Intent(this@ExercisePurchaseActivity, TermsPage::class.java).putExtra("IsFromRegister", false))
        }
    }

    /**
     * The position indexes modelList directly, so only 0 or 1 map to a product. The product
     * details are fetched again on every tap rather than reused from the price query. When setup
     * is not complete, the tap does nothing and shows no message.
     */
    override fun itemClick(position: Int) {
        Log.e("position : ", "$position nn ")
        if (this::modelList.isInitialized && adapter != null && adapter.itemCount > 0) {
            if (App.mBillingClient != null) {
                if (App.mBillingClient!!.isReady) {
                    if (App.isSetupComplete) {
                        // This only catches exceptions thrown while building and sending the
                        // query; the async callback runs later, outside this try.
                        try {
                            val arrayList: MutableList<String> = ArrayList()
                            arrayList.add(modelList[position].productsku)
                            val builder = SkuDetailsParams.newBuilder()
                            builder.setSkusList(arrayList).setType(BillingClient.SkuType.SUBS)
                            // The billing result code is not read. A null or empty list simply
                            // means no purchase flow opens, and the first returned detail is the
                            // one bought.
                            App.mBillingClient!!.querySkuDetailsAsync(builder.build()) { result, skuDetailsList ->
                                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                                    Log.e("result : ", "${skuDetailsList.toTypedArray().contentToString()}")
                                    Log.e("result 12 : ", skuDetailsList[0].originalJson)
                                    if (skuDetailsList[0] != null) {
                                        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0]).build()
                                        // launchBillingFlow shows the store purchase sheet over
                                        // this activity; the purchase outcome is not handled in
                                        // this class.
                                        App.mBillingClient!!.launchBillingFlow(this@ExercisePurchaseActivity, flowParams)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    Toast.makeText(this, "Billing client not ready yet", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Billing client not init yet", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Requests details for both subscription ids in a single call, then copies each returned price
     * into the matching card.
     */
    private fun getPriceFromGoogle() {
        val skuList: MutableList<String> = ArrayList()
        skuList.add("com.gymapp.formassist.platiniumexercise2")
        skuList.add("com.gymapp.formassist.platinumboth2")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // The !! relies on setupInapp having checked the client before posting this call.
        App.mBillingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            //Process the result.
            if (skuDetailsList != null) {
                if (isFinishing) return@querySkuDetailsAsync
                // Prices update only when at least two details come back. A partial answer leaves
                // both cards on their resource prices.
                if (skuDetailsList.size >= 2) {
                    var price_exercise_1 = ""
                    var price_exercise_2 = ""
                    for (i in skuDetailsList.indices) {
                        // Matching is by sku rather than list order. If the store returns the
                        // combined product first, its price still goes to modelList[1] and the
                        // exercise price to modelList[0].
                        if (skuDetailsList[i].sku == "com.gymapp.formassist.platiniumexercise2") price_exercise_1 = skuDetailsList[i].price
                        if (skuDetailsList[i].sku == "com.gymapp.formassist.platinumboth2") price_exercise_2 = skuDetailsList[i].price
                    }
                    // An empty store price leaves the resource price in place.
                    if (price_exercise_1.isNotEmpty()) modelList[0].price = price_exercise_1
                    if (price_exercise_2.isNotEmpty()) modelList[1].price = price_exercise_2
                    // Redraws both cards so the new prices appear.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroy() {
        if (exerciseRecyerlview != null) {
            // Detaching the adapter first stops the RecyclerView from reading the lists that are
            // emptied below. super.onDestroy runs last, after this cleanup.
            exerciseRecyerlview.adapter = null
            exerciseRecyerlview.removeAllViewsInLayout()
            exerciseRecyerlview.removeAllViews()
        }
        if (modelList != null) modelList.clear()
        if (arrayList != null) arrayList.clear()
        super.onDestroy()
    }
}
