/*
 * Shows two subscription offers in a swipeable pager, fetches their prices from the billing
 * library and starts a purchase for a chosen subscription. onCreate builds the pager with the two
 * fragments and registers with EventBus, then calls setupInapp, which requests details for two
 * fixed product IDs after a delay. getSkuDetails takes ModelEventSkuDetail events and picks out
 * each product's price. It then posts each price as its own price-change event. purchaseItem
 * queries one product by its sku and launches the billing flow with the first result. The EventBus
 * registration made in onCreate is removed in onDestroy.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.beldatec.FormAssist.BaseActivity
import com.beldatec.FormAssist.EventBusModels.ModelBothNutritionPriceChange
import com.beldatec.FormAssist.EventBusModels.ModelEventSkuDetail
import com.beldatec.FormAssist.EventBusModels.ModelNutritionPriceChange
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.TermsPage
import com.beldatec.FormAssist.models.ModelSubscription
import com.beldatec.FormAssist.ui.AdvertiseAgreementActivity
import com.beldatec.FormAssist.ui.NewPaymentUi.adapter.PaymentPagerAdapter
import com.beldatec.FormAssist.ui.NewPaymentUi.payment_fragments.NutritionBothPlatinumFragment
import com.beldatec.FormAssist.ui.NewPaymentUi.payment_fragments.NutritionPaymentFragment
import com.beldatec.FormAssist.ui.NewSubscriptionActivity
import com.beldatec.FormAssist.utils.App
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetailsParams
import android.widget.RelativeLayout
import android.widget.TextView
import me.relex.circleindicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.beldatec.FormAssist.databinding.ActivityNutritionPurchaseBinding

class NutritionPurchaseActivity : BaseActivity(), View.OnClickListener {
    private val binding by lazy { ActivityNutritionPurchaseBinding.inflate(layoutInflater) }
    private val circleindicator: CircleIndicator get() = binding.circleindicator
    private val pagerPurchase: ViewPager get() = binding.pagerPurchase
    private val txtPrivacyPolicy: TextView get() = binding.txtPrivacyPolicy
    private val txtSeeAllPlan: TextView get() = binding.txtSeeAllPlan
    private val txtTermsUse: TextView get() = binding.txtTermsUse
    private val txtHeader: TextView get() = findViewById(R.id.txtHeader)
    private val txtBack: TextView get() = findViewById(R.id.txtBack)
    private val rlBack: RelativeLayout get() = findViewById(R.id.rlBack)
    /**
     * Assigned in onCreate. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PaymentPagerAdapter
    lateinit var nutritionFragment: NutritionPaymentFragment
    lateinit var nutritionBothFragment: NutritionBothPlatinumFragment

    /**
     * Returns without any message if the shared client is missing, its setup is not marked
     * complete, or it is not ready. Otherwise getPriceFromGoogle runs 850 ms later on this
     * thread's looper.
     */
    private fun setupInapp() {

        if (App.mBillingClient == null) return
        if (!App.isSetupComplete) return
        if (!App.mBillingClient.isReady) return

        Handler().postDelayed({

            // The delayed block can run after the activity has started closing, so a finishing
            // activity sends no query.
            if (isFinishing) return@postDelayed
            getPriceFromGoogle()

        }, 850)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        txtHeader.text = resources.getString(R.string.pro_str_subscription)
        txtBack.text = resources.getString(R.string.back)

        nutritionFragment = NutritionPaymentFragment()
        nutritionBothFragment = NutritionBothPlatinumFragment()
        // Registration happens before setupInapp is called, so getSkuDetails is already subscribed
        // when the price request is made.
        EventBus.getDefault().register(this)

        adapter = PaymentPagerAdapter(supportFragmentManager)
        // The add order sets the page indexes: the nutrition fragment is page 0 and the both-plan
        // fragment is page 1, which onPageSelected relies on.
        adapter.addFragment(nutritionFragment)
        adapter.addFragment(nutritionBothFragment)


        pagerPurchase.adapter = adapter
        pagerPurchase.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        circleindicator.setViewPager(pagerPurchase)

        pagerPurchase.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 gets the _375sdp dimension as its height, and any other page gets _600sdp
                // plus 30 px. For example, if _600sdp resolves to 900 px, page 1 is 930 px tall.
                if (position == 0) {
                    val heightInpixels = resources.getDimensionPixelSize(R.dimen._375sdp)
                    val params = pagerPurchase.layoutParams

                    Log.e("ddd : ", heightInpixels.toString())
                    params.height = heightInpixels
                    pagerPurchase.layoutParams = params
                } else {
                    val heightInpixels = resources.getDimensionPixelSize(R.dimen._600sdp)
                    val params = pagerPurchase.layoutParams

                    Log.e("ddd 1 : ", heightInpixels.toString())
                    params.height = heightInpixels + 30
                    pagerPurchase.layoutParams = params
                }

            }

        })

        rlBack.setOnClickListener(this)
        txtSeeAllPlan.setOnClickListener(this)
        txtTermsUse.setOnClickListener(this)
        txtPrivacyPolicy.setOnClickListener(this)
        // Called last, once the pager and the EventBus registration are in place.
        setupInapp()
    }


    /**
     * v!! throws if a null view is passed. Clicks on ids not listed here are ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rlBack -> {
                onBackPressed()
            }
            R.id.txtSeeAllPlan -> {
                startActivity(Intent(this, NewSubscriptionActivity::class.java))
            }
            R.id.txtTermsUse -> {
                startActivity(Intent(this, TermsPage::class.java).putExtra("IsFromRegister", false))
            }
            R.id.txtPrivacyPolicy -> {
                startActivity(Intent(this, AdvertiseAgreementActivity::class.java).putExtra("from", 1))
            }
        }
    }

    /**
     * Both product IDs must match the strings compared in getSkuDetails exactly, or their prices
     * are never picked out.
     */
    fun getPriceFromGoogle() {

        val nutritionProductList = ArrayList<String?>()
        nutritionProductList.add("com.gymapp.formassist.platiniumnutrition2")
        nutritionProductList.add("com.gymapp.formassist.platinumboth2")

        val skuDetails = SkuDetailsParams.newBuilder()
        skuDetails.setSkusList(nutritionProductList).setType(BillingClient.SkuType.SUBS)
        // Nothing is returned here. This method only builds the subscription query and hands it to
        // App.getSkyDetails.
        App.getSkyDetails(skuDetails.build())

    }

    override fun onDestroy() {

        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread whichever thread posted the event, so the isFinishing check and
     * the posts below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSkuDetails(model: ModelEventSkuDetail) {
        if (model.list != null) {

            if (isFinishing) return

            // Lists with fewer than two entries are skipped entirely, so a single returned product
            // updates neither price.
            if (model.list.size >= 2) {
                var priceNutrition = ""
                var priceBoth = ""
                // If a SKU appears twice, the later entry's price wins. A SKU that is missing
                // leaves its price empty, so its event is not posted.
                for (i in 0 until model.list.size) {
                    if (model.list[i].sku == "com.gymapp.formassist.platiniumnutrition2")
                        priceNutrition = model.list[i].price

                    if (model.list[i].sku == "com.gymapp.formassist.platinumboth2")
                        priceBoth = model.list[i].price
                }

                // Each plan's price goes out as a separate event type, so a subscriber for one
                // plan receives only that plan's price.
                if (!priceNutrition.isEmpty()) {
                    EventBus.getDefault().post(ModelNutritionPriceChange(priceNutrition))
                }
                if (!priceBoth.isEmpty()) {
                    EventBus.getDefault().post(ModelBothNutritionPriceChange(priceBoth))
                }
            }
        }
    }

    /**
     * A missing or unready client gets a toast. If setup is not marked complete, the method
     * returns without any message.
     */
    fun purchaseItem(modelSubscription: ModelSubscription) {
        if (App.mBillingClient == null) {
            Toast.makeText(this, "Billing client not init yet", Toast.LENGTH_SHORT).show()
            return
        }
        val mBillingClient =
            App.mBillingClient!!
        if (!mBillingClient.isReady) {
            Toast.makeText(this, "Billing client not ready yet", Toast.LENGTH_SHORT).show()
            return
        }

        if(App.isSetupComplete) {
            try {
                // Queries exactly one product, the model's productsku, as a subscription.
                val queryProduct = listOf(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(modelSubscription.productsku)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build())
                val products = QueryProductDetailsParams.newBuilder()
                        .setProductList(queryProduct);

                // The callback runs later. Only the first returned product is used, and an empty
                // list launches nothing.
                App.mBillingClient.queryProductDetailsAsync(products.build()) { billingResult, productDetailsList ->
                    Log.e("result : ", productDetailsList.toTypedArray().contentToString())
                    if (productDetailsList.size > 0) {
                        if (productDetailsList[0] != null) {

                            val billingParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList[0]).build()
                            val listOfParams = listOf(billingParams)
                            val billingFlowParams =
                                BillingFlowParams.newBuilder().setProductDetailsParamsList(listOfParams)
                                    .build()

                            // This activity is passed as the host of the billing flow. The
                            // BillingResult returned by launchBillingFlow is not read here.
                            App.mBillingClient!!.launchBillingFlow(this, billingFlowParams)

                        }
                    }
                }
            } catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
