/*
 * Shows the user's profile menu: a RecyclerView that chains eleven fixed menu rows with a version
 * footer, plus the stored user name, the profile picture and a label naming the active
 * subscription plan. onCreate calls findViews before clickEvents, setupInapp and initArrayList, so
 * the adapters and the progress dialog exist before any data or callback uses them.
 * ProfileListAdapter reports row taps to OnProfileItemClicked, which matches the tapped row's
 * title against string resources to open screens or dialogs, or to log out. Two asynchronous paths
 * write the plan label and can overwrite each other: the server plan lookup through
 * checkforSubscription, and the billing purchase query in checkInventory, which also runs again on
 * every onResume. Voucher codes come back through OnVoucherSend and go to callVoucherApi, which
 * turns the shared progress dialog on and off.
 */
package com.beldatec.FormAssist.ui

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.LoginActivity
import com.beldatec.FormAssist.NewWebViewActivity
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.models.ModelSample
import com.beldatec.FormAssist.TermsPage
import com.beldatec.FormAssist.adapters.ProfileListAdapter
import com.beldatec.FormAssist.adapters.newuiadapters.VersionAdapter
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.listener.ProfileItemClickListener
import com.beldatec.FormAssist.listener.VoucherDialogClick
import com.beldatec.FormAssist.models.ProfileModels.ModelPurchasePlan
import com.beldatec.FormAssist.models.ProfileModels.ProfileDataModels
import com.beldatec.FormAssist.models.voucher.ModelVoucher
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.utils.App
import com.beldatec.FormAssist.utils.CommonMethods
import com.beldatec.FormAssist.utils.Constants
import com.beldatec.FormAssist.utils.DialogUtils
import com.beldatec.FormAssist.utils.DialogandApiCalling
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import org.json.JSONObject
import com.beldatec.FormAssist.utils.DialogUtils.showAlertDialogWithFunction

/**
 * Implements VoucherDialogClick so the promo-code dialog can hand back the entered code, and
 * ProfileItemClickListener so menu rows report taps here. Both listeners are passed in as this.
 */
class newProfileActivity : AppCompatActivity(), VoucherDialogClick,
    ProfileItemClickListener {

    /**
     * Holds the menu rows. It is created empty in findViews and filled by initArrayList, so it
     * must not be used before findViews has run.
     */
    lateinit var adapter: ProfileListAdapter
    /**
     * Chains the menu adapter first and the version footer second, so the footer always comes
     * after the last menu row.
     */
    lateinit var concatAdapter: ConcatAdapter
    /**
     * Created once in findViews and reused by loading. It stays null until findViews runs.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Footer adapter. It starts with a fixed label, and findViews replaces that label with the
     * installed version name after a delay.
     */
    lateinit var versionAdapter : VersionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_profile)
        // findViews must run first: clickEvents reads views that it finds, and initArrayList calls
        // setData on the adapter it creates.
        findViews()
        clickEvents()
        // Fetches the server plan only if the app-wide billing setup flag is already set.
        // Otherwise the plan label is left to checkInventory in onResume.
        setupInapp()
        initArrayList()
    }

    /**
     * Builds the menu in display order, with row colours alternating between white and
     * profile_second, starting with white. Icons are looked up by drawable name at runtime, so a
     * renamed drawable gives id 0 rather than a compile error. These titles are the same strings
     * that OnProfileItemClicked compares against, so each title must stay unique for a tap to
     * reach its own branch.
     */
    private fun initArrayList() {
        var profiledata = ArrayList<ProfileDataModels>()
        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("profile_3x", "drawable", packageName),
                resources.getString(R.string.my_profile),
                resources.getColor(R.color.white)
            )
        )

        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("uyelik_3x", "drawable", packageName),
                resources.getString(R.string.pro_str_subscription),
                resources.getColor(R.color.profile_second)
            )
        )

        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("mesajlasma_3x", "drawable", packageName),
                resources.getString(R.string.inbox),
                resources.getColor(R.color.white)
            )
        )

        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("destek_3x", "drawable", packageName),
                resources.getString(R.string.pro_str_support),
                resources.getColor(R.color.profile_second)
            )
        )

        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("ayarlar_3x", "drawable", packageName),
                resources.getString(R.string.setting),
                resources.getColor(R.color.white)
            )
        )

        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("sozlesme_ve_sartlar_3x", "drawable", packageName),
                resources.getString(R.string.terms),
                resources.getColor(R.color.profile_second)
            )
        )

        // The privacy notice row reuses the terms icon.
        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("sozlesme_ve_sartlar_3x", "drawable", packageName),
                resources.getString(R.string.privacy_notice_menu),
                resources.getColor(R.color.white)
            )
        )

        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("kisisel_bilgilerim_3x", "drawable", packageName),
                resources.getString(R.string.pro_str_aboutus),
                resources.getColor(R.color.profile_second)
            )
        )

        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("bizi_degerlendirin_3x", "drawable", packageName),
                resources.getString(R.string.review_app),
                resources.getColor(R.color.white)
            )
        )

        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("headphone_person", "drawable", packageName),
                resources.getString(R.string.contact_drover),
                resources.getColor(R.color.profile_second)
            )
        )

        profiledata.add(
            ProfileDataModels(
                resources.getIdentifier("ic_logout_profile", "drawable", packageName),
                resources.getString(R.string.logout),
                resources.getColor(R.color.white)
            )
        )

        // Hands all eleven rows to the adapter in one call, after the list is complete.
        adapter.setData(profiledata)
    }

    /**
     * Routes by the tapped row's title, not by pos, comparing it with the string resources used in
     * initArrayList. A null model makes every comparison false, so the tap does nothing. The
     * branches are checked in menu order, and only the first match runs.
     */
    override fun OnProfileItemClicked(profileDataModels: ProfileDataModels?, pos: Int) {

        if(profileDataModels?.title.equals(resources.getString(R.string.my_profile))){
            startActivity(Intent(this, NewEditProfileActivity::class.java))
        }

        else if(profileDataModels?.title.equals(resources.getString(R.string.pro_str_subscription))){
            startActivity(Intent(this, NewSubscriptionActivity::class.java))
        }

        else if(profileDataModels?.title.equals(resources.getString(R.string.inbox))){
            // Opens the inbox after a 500 ms delay. The extras set from = 6, turn off the forms
            // and measure flags, and set bot_location to 0.
            Handler().postDelayed({
                val intent = Intent(this, NewMessageActivity::class.java)
                    .putExtra("from", 6)
                    .putExtra("fromForms", false)
                    .putExtra("fromMeasure", false)
                    .putExtra("bot_location", 0)

                startActivity(intent)
            }, 500)
        }

        else if(profileDataModels?.title.equals(resources.getString(R.string.pro_str_support))){
            // Opens the same message screen as the inbox, but with from = 1, no other extras and
            // no delay.
            val intent =
                Intent(this, NewMessageActivity::class.java).putExtra("from", 1)
            startActivity(intent)
        }

        else if(profileDataModels?.title.equals(resources.getString(R.string.setting))){
            startActivity(Intent(this, NewSettingActivity::class.java))
        }

        else if(profileDataModels?.title.equals(resources.getString(R.string.terms))){
            startActivity(Intent(this, TermsPage::class.java)
                .putExtra("IsFromRegister", false))
        }

        else if(profileDataModels?.title.equals(resources.getString(R.string.privacy_notice_menu))){
            startActivity(Intent(this, AdvertiseAgreementActivity::class.java)
                .putExtra("from", 1))
        }

        else if (profileDataModels?.title.equals(resources.getString(R.string.pro_str_aboutus))){
            // Logs the web view event with the English page address before the page is chosen, so
            // the logged address is the same whatever language is stored.
            AnalyticsEvent.WebViewLogEvent(
                FirebaseAnalytics.getInstance(this),
                "FAQ_ANDROID",
                "https://fitness-coach.example/faq"
            )
            // Only a stored language of exactly en, or a missing key (which defaults to en), opens
            // the English page. Any other value opens the localized page.
            if (Pref.getInstance().getValue("language", "en") == "en") {
                startActivity(
                    Intent(this, NewWebViewActivity::class.java).putExtra(
                        "url",
                        "https://fitness-coach.example/faq"
                    )
                )
            } else {
                startActivity(
                    Intent(this, NewWebViewActivity::class.java).putExtra(
                        "url",
                        "https://fitness-coach.example/pages/sikca-sorulan-sorular"
                    )
                )
            }

        }

        else if (profileDataModels?.title.equals(resources.getString(R.string.review_app))){

            // Opens the store listing as a plain VIEW intent. If no activity can handle it,
            // startActivity throws, and the catch shows a toast instead of crashing.
            try {
                AnalyticsEvent.simpleLog(this, "RATEUS_EVENT_ANDROID")
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (e: Exception) {
                Toast.makeText(
                    applicationContext,
                    "Unable to Connect Try Again...",
                    Toast.LENGTH_LONG
                ).show()
                e.printStackTrace()
            }

        }

        else if(profileDataModels?.title.equals(resources.getString(R.string.contact_drover))){
            callDialog()
        }

        else if(profileDataModels?.title.equals(resources.getString(R.string.logout))){
            // The sign-out steps run only inside the confirmation callback, so cancelling the
            // dialog leaves the session and preferences as they are.
            this.showAlertDialogWithFunction(
                resources.getString(R.string.login),
                resources.getString(R.string.are_you_sure_logout)
            ) {
                // Sends the device-info update before the preferences are cleared, because it
                // reads the user id from them.
                sendTokenToServer()
                // Saves the language before ClearAllPref and writes it back afterwards, so the
                // language is the only preference that survives logout. If no language is stored,
                // tr is written back.
                val valueLangauge: String? = Pref.getInstance().getValue("language", "tr")
                Pref.getInstance().ClearAllPref()
                Pref.getInstance().setValue("language", valueLangauge)
                AnalyticsEvent.simpleLog(this, "SIGNOUT_EVENT_ANDROID")
                val intent = Intent(this, LoginActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing Back on
                // the login screen cannot return to this profile or any earlier screen.
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                overridePendingTransition(R.animator.flip_in, R.animator.flip_out)
                finish()
            }
        }

    }

    /**
     * Creates the progress dialog only when none exists, then loads the stored picture and user
     * name and wires the RecyclerView to the chained adapters. The version lookup is posted last,
     * so it runs after the first layout pass.
     */
    private fun findViews() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            // The dialog cannot be cancelled by the user, so only loading(false) removes it.
            progressDialog!!.setMessage(resources.getString(R.string.pleasewait))
            progressDialog!!.setCancelable(false)
        }

        Glide.with(this).load(Pref.getInstance().getValue("profile_picture", ""))
            .into(findViewById<CircleImageView>(R.id.imgUser)!!)

        findViewById<TextView>(R.id.TxtUserName)!!.setText(Pref.getInstance().getValue("username", ""))

        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        adapter = ProfileListAdapter(this, ArrayList(), this)
        // The footer first shows this fixed label. The real version name replaces it 750 ms later.
        versionAdapter = VersionAdapter("1.32")
        concatAdapter = ConcatAdapter(adapter, versionAdapter)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = concatAdapter

        // Reads versionName from this app's own package info. For example, a versionName of 2.4
        // becomes the footer text "Version 2.4". If the lookup throws NameNotFoundException, the
        // initial label stays.
        android.os.Handler().postDelayed({
            try {
                val pInfo = packageManager.getPackageInfo(packageName, 0)
                versionAdapter.setData("Version " + pInfo.versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }, 750)

    }

    private fun clickEvents() {
        // The promo dialog gets the activity both as its context and as the VoucherDialogClick
        // listener, which is how OnVoucherSend is called back.
        findViewById<TextView>(R.id.txtPromoCode)!!.setOnClickListener {
            DialogandApiCalling.showPromoCodeDialog(
                this,
                this@newProfileActivity
            )
        }

        findViewById<ImageView>(R.id.imgHome)!!.setOnClickListener {
            // The home icon behaves the same as the Back button.
            onBackPressed()
        }
    }

    /**
     * Checks connectivity first, so callVoucherApi and its progress dialog run only when a network
     * is reported. Otherwise the no-connection toast is shown.
     */
    override fun OnVoucherSend(voucher: String) {
        if (GeneralUtil.isNetworkAvailable(this)) {
            this.callVoucherApi(voucher)
        } else {
            this.warn(this.resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Sends the stored user id with the platform name android. Both listener callbacks are empty,
     * so neither success nor failure has any effect, and logout goes ahead without waiting for the
     * response.
     */
    private fun sendTokenToServer() {
        NewApiClient.UpdateDeviceInfoApi(
            Pref.getInstance().getValue(Constants.USER_ID, ""),
            "android",
            "",
            object : OnApiResponseListener<ModelSample> {
                override fun onResponseError(errorMessage: String?, requestCode: Int, responseCode: Int) {
                }

                override fun onResponseComplete(clsGson: ModelSample?, requestCode: Int) {
                }
            }
        )
    }

    /**
     * Reloads the picture only when the shared isProfileChanged flag is set; this method leaves
     * the flag unchanged. checkInventory runs on every resume, including the first one right after
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (Constants.isProfileChanged) {
            Glide.with(this).load(Pref.getInstance().getValue("profile_picture", ""))
                .into(findViewById<CircleImageView>(R.id.imgUser)!!)
        }
        checkInventory()
    }

    /**
     * Does nothing unless App.isSetupComplete is already true. In that case the plan label changes
     * only through checkInventory.
     */
    private fun setupInapp() {
        Log.d(TAG, "setupInapp: " + App.isSetupComplete)
        if (App.isSetupComplete) {
            var userid = Pref.getInstance().getValue(Constants.USER_ID, "")!!
            checkInAppForWebsite(userid)
        }

    }

    /**
     * Asks the server for the user's plan. A successful response with a non-empty product_id goes
     * to checkforSubscription. A success without a plan, or an unsuccessful response, falls back
     * to checkInventory, but only when the shared billing client exists and is ready. Errors are
     * only logged, so the label keeps its current text.
     */
    private fun checkInAppForWebsite(userid: String) {
        Log.d(TAG, "setupInapp: $userid")
        NewApiClient.FetchInAppPlanApi(userid, object :
                OnApiResponseListener<ModelPurchasePlan> {
                override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                    Log.d(TAG, "onResponseComplete: " + errorMessage)
                }

                override fun onResponseComplete(clsGson: ModelPurchasePlan?, requestCode: Int) {
                    Log.d(TAG, "onResponseComplete: " + clsGson?.plan?.product_id)
                    if (clsGson?.success!!) {
                        if (clsGson.plan != null && clsGson.plan.product_id.isNotEmpty()) {

                            checkforSubscription(clsGson.plan.product_id)
                        } else {
                            if (App.mBillingClient != null && App.mBillingClient.isReady()) checkInventory()
                        }
                    } else {
                        if (App.mBillingClient != null && App.mBillingClient.isReady()) checkInventory()
                    }
                }

            })
    }

    /**
     * Maps a server product id to a plan name, ignoring case. The ids ending in 2 show the same
     * names as their plain versions; for example, goldboth2 in any casing shows the goldboth text.
     * The checks run in order and the first match wins. Any id that matches no branch shows
     * Freemium.
     */
    fun checkforSubscription(product_id: String) {
        if (product_id.equals("com.gymapp.formassist.basicboth", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.basic_both))
        } else if (product_id.equals("com.gymapp.formassist.basicnutrition", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.basic_nutrition))
        } else if (product_id.equals("com.gymapp.formassist.basicexercise", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.basicexercise))
        } else if (product_id.equals("com.gymapp.formassist.goldboth", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.goldboth))
        } else if (product_id.equals("com.gymapp.formassist.goldexercise", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.goldexercise))
        } else if (product_id.equals("com.gymapp.formassist.goldnutrition", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.gold_nutrition))
        } else if (product_id.equals("com.gymapp.formassist.platinumboth", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinumboth))
        } else if (product_id.equals(
                "com.gymapp.formassist.platiniumexercise",
                ignoreCase = true
            )
        ) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinumexercise))
        } else if (product_id.equals(
                "com.gymapp.formassist.platiniumnutrition",
                ignoreCase = true
            )
        ) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinum_nutrition))
        } else if (product_id.equals("com.gymapp.formassist.goldboth2", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.goldboth))
        } else if (product_id.equals("com.gymapp.formassist.goldexercise2", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.goldexercise))
        } else if (product_id.equals("com.gymapp.formassist.goldnutrition2", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.gold_nutrition))
        } else if (product_id.equals("com.gymapp.formassist.platinumboth2", ignoreCase = true)) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinumboth))
        } else if (product_id.equals(
                "com.gymapp.formassist.platiniumexercise2",
                ignoreCase = true
            )
        ) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinumexercise))
        } else if (product_id.equals(
                "com.gymapp.formassist.platiniumnutrition2",
                ignoreCase = true
            )
        ) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinum_nutrition))
        } else if (product_id.equals(
                "com.gymapp.formassist.platinumtrialweek",
                ignoreCase = true
            )
        ) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.name_platinum_weekly))
        } else if (product_id.equals(
                "com.gymapp.formassist.platinumtrialmonth",
                ignoreCase = true
            )
        ) {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.name_monthly_free_platinum))
        } else {
            findViewById<TextView>(R.id.txtActivePlan)!!.setText("Freemium")
        }
    }

    /**
     * Returns silently unless billing setup is complete and the shared client exists and is ready.
     * Both queries are asynchronous, so their results can arrive after the server lookup and
     * overwrite the label it set.
     */
    private fun checkInventory() {

        if (App.isSetupComplete) {
            if (App.mBillingClient == null) return
            if (!App.mBillingClient.isReady()) return
            App.mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.SUBS).build()
            )
            { billingResult, purchasesResult ->
                Log.e("purchasesResult", purchasesResult.toString())
                for (purchase in purchasesResult) {
                    Log.e("TAG", purchase.products[0])
                }
            }

            // Shows the plan of the user's active subscriptions; unknown products show "Freemium"
            App.mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.SUBS).build()
            )
            { billingResult, purchasesResult ->

                Log.e("ATG", purchasesResult.size.toString())
                Log.e("ATG", purchasesResult.toString())

                // When no subscription is active, nothing is written, so the label keeps whatever
                // the server path or layout set.
                if (purchasesResult.size > 0) {

                    for (purchase in purchasesResult) {

                        // Reads productId from the purchase's raw JSON. Matching here is exact and
                        // case-sensitive, unlike checkforSubscription. Each active subscription
                        // overwrites the label, so the last one in the list decides what is shown.
                        // For example, goldexercise followed by platinumboth leaves the
                        // platinumboth text. If the last product is unknown, the label shows
                        // Freemium.
                        val product = JSONObject(purchase.originalJson).getString("productId")
                        Log.e("sys", product.toString())
                        when (product) {

                            "com.gymapp.formassist.goldboth2" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.goldboth))
                            }

                            "com.gymapp.formassist.platinumboth2" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinumboth))
                            }

                            "com.gymapp.formassist.platinumboth" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinumboth))
                            }

                            "com.gymapp.formassist.basicexercise" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.basicexercise))
                            }

                            "com.gymapp.formassist.platinumtrialmonth" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.name_monthly_free_platinum))
                            }

                            "com.gymapp.formassist.platiniumexercise" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinumexercise))
                            }

                            "com.gymapp.formassist.goldexercise" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.goldexercise))
                            }

                            "com.gymapp.formassist.platiniumexercise2" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinumexercise))
                            }

                            "com.gymapp.formassist.platiniumnutrition" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinum_nutrition))
                            }

                            "com.gymapp.formassist.goldexercise2" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.goldexercise))
                            }

                            "com.gymapp.formassist.basicnutrition" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.basic_nutrition))
                            }


                            "com.gymapp.formassist.goldnutrition" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.gold_nutrition))
                            }

                            "com.gymapp.formassist.goldnutrition2" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.gold_nutrition))
                            }

                            "com.gymapp.formassist.platiniumnutrition2" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.platinum_nutrition))
                            }

                            "com.gymapp.formassist.platinumtrialweek" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.name_platinum_weekly))
                            }

                            "com.gymapp.formassist.goldboth" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.goldboth))
                            }

                            "com.gymapp.formassist.basicboth" -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText(resources.getString(R.string.basic_both))
                            }

                            else -> {
                                findViewById<TextView>(R.id.txtActivePlan)!!.setText("Freemium")
                            }

                        }

                    }
                }
            }

        }


    }

    /**
     * Builds a new untitled dialog from the contact layout on every call; its cancel listener does
     * nothing. On API 23 and above without CALL_PHONE, tapping the dial text only requests the
     * permission with request code 11 and does not dial. When the permission is granted, or on
     * older versions, the tap logs an event and places the call directly with ACTION_CALL.
     */
    private fun callDialog() {
        val dialog = Dialog(this)
        dialog.setOnCancelListener { dialog ->
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setTitle("")
        dialog.setContentView(R.layout.activity_contact_us)
        val txtDialCall = dialog.findViewById<View>(R.id.txt_dial_call) as TextView
        txtDialCall.setOnClickListener { view ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    11
                )
            } else {
                AnalyticsEvent.simpleLog(this, "CONTACTCALLCENTER_EVENT_ANDROID")
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:+90 555 000 0000")
                startActivity(intent)
            }
        }
        dialog.show()
    }

    /**
     * Shows the progress dialog, then sends the user id, the stored language (default tr) and the
     * code. Every response path calls loading(false) first. Status 1 shows the success dialog
     * after 4000 ms. Status 2 opens the no-code dialog with this activity as its listener. Any
     * other status, or success set to false, shows the server message as a toast.
     */
    private fun callVoucherApi(voucher: String?) {
        loading(true)
        NewApiClient.VoucherCheckApi(Pref.getInstance().getValue(Constants.USER_ID, ""),Pref.getInstance().getValue("language", "tr"), voucher,object:OnApiResponseListener<ModelVoucher>{
            override fun onResponseError(
                errorMessage: String,
                requestCode: Int,
                responseCode: Int
            ) {
                // Hides the progress dialog before the error message is shown.
                loading(false)
                warn("" + errorMessage)            }

            override fun onResponseComplete(clsGson: ModelVoucher?, requestCode: Int) {
                loading(false)
                if(clsGson!!.success){
                    when(clsGson.status){
                        1->{
                            // Posts the success dialog 4000 ms later on this thread's looper. The
                            // loading(false) inside the delayed block repeats the dismiss already
                            // done above.
                            val handler = Handler()
                            handler.postDelayed({
                                loading(false)
                                DialogandApiCalling.showPromoSuccessDialog(
                                    this@newProfileActivity,
                                    clsGson.message
                                )
                            }, 4000)

                        }

                        2->{
                            loading(false)
                            DialogandApiCalling.showNoPromoCodeDialog(
                                this@newProfileActivity,
                                this@newProfileActivity
                            )
                        }

                        else->{
                            loading(false)
                            warn(clsGson.message)

                        }
                    }

                }else{
                    loading(false)
                    warn(clsGson.message)

                }
            }
        })
    }

    /**
     * Before super.onDestroy, detaches the adapter, removes the child views and clears the
     * recycled view pool, so the list stops holding row views. The view is looked up again for
     * each step, and the null check skips all of them if the layout has no RecyclerView.
     */
    override fun onDestroy() {
        if(findViewById<RecyclerView>(R.id.recyclerview)!=null){
            findViewById<RecyclerView>(R.id.recyclerview).adapter = null
            findViewById<RecyclerView>(R.id.recyclerview).removeAllViewsInLayout()
            findViewById<RecyclerView>(R.id.recyclerview).recycledViewPool.clear()
            findViewById<RecyclerView>(R.id.recyclerview).removeAllViews()
        }
        super.onDestroy()
    }

    /**
     * Shows or dismisses the shared progress dialog. Any exception, including the
     * NullPointerException from !! when findViews has not created the dialog yet, is caught and
     * printed instead of crashing.
     */
    fun loading(isShow: Boolean) {
        try {
            if (isShow) progressDialog!!.show() else progressDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows msg through the shared toast helper; callVoucherApi and OnVoucherSend report errors
     * this way.
     */
    fun warn(msg: String) {
        CommonMethods.ShowToast(this, msg)
    }

    companion object {
        /**
         * Log tag used by setupInapp and checkInAppForWebsite when logging the plan lookup.
         */
        const val TAG = "ProfilePurchased"
    }
}
