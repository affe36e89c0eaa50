/*
 * Shows the user's workout list: on view creation it logs a screen event, builds the progress
 * dialog and list adapter, then, if online, requests banner data and the user's server-side
 * purchase plan. Banner and workout responses add WorkOutDataWithBanner rows to the shared
 * arrayList and push it to NewMyProgramAdapter, so the banner load clears that list first and
 * teardown clears it again. Subscription state is taken first from the server plan and otherwise
 * from the billing client's subscription purchases; each path decides whether relAccount is shown.
 * Row, web-link and banner taps go to the host HomeNewActivity or start other screens.
 */
package com.beldatec.FormAssist.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.adapters.newuiadapters.NewMyProgramAdapter
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.SimpleListLayoutBinding
import com.beldatec.FormAssist.listener.AdvertiseClickListener
import com.beldatec.FormAssist.listener.MyWorkoutClickListener
import com.beldatec.FormAssist.models.HomeModels.AdvetiseBanner_Model
import com.beldatec.FormAssist.models.HomeModels.NutrtionWorkoutBannersModel
import com.beldatec.FormAssist.models.NewWorkoutListModel
import com.beldatec.FormAssist.models.ProfileModels.ModelPurchasePlan
import com.beldatec.FormAssist.models.WorkoutModels.MyProgramModels
import com.beldatec.FormAssist.models.WorkoutModels.WorkOutDataWithBanner
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.ui.HomeNewActivity
import com.beldatec.FormAssist.ui.NewPaymentUi.ExercisePurchaseActivity
import com.beldatec.FormAssist.ui.NewSubscriptionActivity
import com.beldatec.FormAssist.ui.NutritionWorkoutWebViewActivity
import com.beldatec.FormAssist.utils.App
import com.beldatec.FormAssist.utils.Constants
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import kotlinx.coroutines.launch

/**
 * Passed as both the workout and the advertise listener when findViews builds the adapter, so row
 * taps come back to the overrides below.
 */
class Fragment_MyWorkout : Fragment(), MyWorkoutClickListener, AdvertiseClickListener {

    /**
     * Set in onCreateView; reading binding before that throws, because the getter just returns
     * this lateinit field.
     */
    private lateinit var _binding: SimpleListLayoutBinding
    private val binding get() = _binding
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * loading calls this through !!, so findViews must build it first; any exception there is
     * caught and printed, not thrown.
     */
    var progressDialog1: ProgressDialog? = null
    lateinit var myProgramAdapter: NewMyProgramAdapter

    /**
     * Holds the rows shown by the adapter: the banner response clears it and adds the banner row,
     * and fetchdata appends the workout row after it, so banners come before workouts.
     */
    var arrayList = arrayListOf<WorkOutDataWithBanner>()
    /**
     * These three flags are written only by checkInventory's purchase scan;
     * mSubscribedToInfiniteGas decides relAccount's visibility there.
     */
    var mInfiniteGasSku = ""
    var mAutoRenewEnabled = false
    var mSubscribedToInfiniteGas = false
    var userid: String = ""

    fun loading(b: Boolean) {
        try {
            if (b) progressDialog1!!.show()
            else progressDialog1!!.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the dialog, then returns without changing relAccount if setup is incomplete or the
     * billing client is null or not ready. Otherwise the subscription query is asynchronous, and
     * the flags and relAccount are set in its callback.
     */
    private fun checkInventory() {

        if (activity != null) loading(false)

        if (App.isSetupComplete) {
            if (App.mBillingClient == null) return

            if (!App.mBillingClient!!.isReady) return

            App.mBillingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build()
            ) { billingResult, purchases ->

                if (purchases.isNotEmpty()) {
                    // The first purchase that matches the list sets the flags and stops the loop.
                    // Example: [unknown, goldboth] resets on the first and sets true on the
                    // second. With [goldboth, unknown] the loop breaks before the second is
                    // checked.
                    for (purchase in purchases) {

                        // Only the first product id of each purchase is compared.
                        if (purchase.products[0] != "com.gymapp.formassist.basicboth"
                            && purchase.products[0] != "com.gymapp.formassist.basicexercise"
                            && purchase.products[0] != "com.gymapp.formassist.goldboth"
                            && purchase.products[0] != "com.gymapp.formassist.goldexercise"
                            && purchase.products[0] != "com.gymapp.formassist.goldboth2"
                            && purchase.products[0] != "com.gymapp.formassist.goldexercise2"
                            && purchase.products[0] != "com.gymapp.formassist.platinumboth"
                            && purchase.products[0] != "com.gymapp.formassist.platiniumexercise"
                            && purchase.products[0] != "com.gymapp.formassist.platiniumexercise2"
                            && purchase.products[0] != "com.gymapp.formassist.platinumboth2"
                            && purchase.products[0] != "com.gymapp.formassist.platinumtrialweek"
                            && purchase.products[0] != "com.gymapp.formassist.platinumtrialmonth"
                        ) {
                            mSubscribedToInfiniteGas = false
                            mInfiniteGasSku = ""
                            mAutoRenewEnabled = false
                        } else {
                            mSubscribedToInfiniteGas = true
                            mAutoRenewEnabled = true
                            break
                        }

                    }

                } else {
                    mSubscribedToInfiniteGas = false
                    mInfiniteGasSku = ""
                    mAutoRenewEnabled = false
                }

                // relAccount is hidden only when a listed subscription was found and setup is
                // still complete; in every other case it is shown.
                if (mSubscribedToInfiniteGas && App.isSetupComplete) {
                    binding.relAccount.visibility = View.GONE
                } else {
                    binding.relAccount.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root view itself.
        _binding = SimpleListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty when no user id is stored; the same value is sent to both requests below.
        userid = Pref.getInstance().getValue("user_id", "")
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        AnalyticsEvent.LogScreenEvent(
            firebaseAnalytics,
            requireActivity(),
            "MyProgram_Screen_ANDROID"
        )
        AnalyticsEvent.SendEventToFacebook("MyProgram_Screen_ANDROID")

        // Written on every view creation into a global shared with the rest of the app.
        Constants.FRAGMENT_TYPE_WORKOUT = 0

        // Must run before the requests, since their callbacks use the adapter and progressDialog1.
        findViews()

        // When offline, only a toast is shown; no list is loaded, though onResume still runs
        // checkInventory.
        if (GeneralUtil.isNetworkAvailable(requireActivity())) {
            // The 2 is the same value that webLinkClickListener puts in its "type" extra.
            getBannerApi(userid, Pref.getInstance().getValue("language", "en"),2)
            checkInAppForWebsite(userid)

        } else {
            Toast.makeText(requireActivity(), "No internet availavle", Toast.LENGTH_SHORT).show()
        }
    }


    private fun findViews() {

        // Built only when null, so one dialog is reused across view recreations; it cannot be
        // cancelled by the user.
        if (progressDialog1 == null) {
            progressDialog1 = ProgressDialog(requireActivity())
            progressDialog1!!.setMessage(resources.getString(R.string.pleasewait))
            progressDialog1!!.setCancelable(false)
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(requireActivity())
        // Starts empty; rows arrive through setData from the response callbacks.
        myProgramAdapter = NewMyProgramAdapter(requireActivity(), arrayListOf(), this, this)
        binding.recyclerview.adapter = myProgramAdapter

        // An empty listener makes the blur view consume taps so they don't reach views underneath
        // it.
        binding.layoutPurchase.imgBlur.setOnClickListener {}

        binding.layoutPurchase.btnPucrchaseWorkout.setOnClickListener {
            // Disabled for 3000 ms so a quick double tap can't start the purchase screen twice.
            binding.layoutPurchase.btnPucrchaseWorkout.isEnabled = false

            val intent = Intent(requireActivity(), ExercisePurchaseActivity::class.java)
            startActivity(intent)

            Handler().postDelayed(
                {
                    binding.layoutPurchase.btnPucrchaseWorkout.isEnabled = true
                }, 3000
            )
        }

        binding.layoutPurchase.txtAllPlans.setOnClickListener {

            val intent = Intent(requireActivity(), NewSubscriptionActivity::class.java)
            startActivity(intent)
        }
    }

    private fun getBannerApi(uid: String, lang: String, type: Int) {

        loading(true)
        NewApiClient.getBannersData(uid, lang,type, object :
            OnApiResponseListener<NutrtionWorkoutBannersModel> {
            override fun onResponseComplete(
                clsGson: NutrtionWorkoutBannersModel?,
                requestCode: Int
            ) {
                loading(false)
                // Clearing first keeps a reload from duplicating rows; it also drops any workout
                // row already present.
                arrayList.clear()
                if (clsGson!!.success) {
                    // The banner row is added only on success with a non-empty ad list; otherwise
                    // the adapter is not updated here.
                    if (!clsGson.custom_advertisement.isNullOrEmpty()) {
                        val workOutDataWithBanner =
                            WorkOutDataWithBanner(clsGson.custom_advertisement, null)
                        arrayList.add(workOutDataWithBanner)

                        myProgramAdapter.setData(arrayList)
                    }
                }

                // Runs in the fragment's lifecycleScope, so it is cancelled once the fragment is
                // destroyed; the error path launches its own block with the same uid.
                lifecycleScope.launch(
                    block = FragmentMyWorkoutGetBannerApiOnResponseCompleteClosure1x1(this@Fragment_MyWorkout, uid)
                )

            }

            override fun onResponseError(
                errorMessage: String?,
                requestCode: Int,
                responseCode: Int
            ) {
                loading(false)
                arrayList.clear()
                lifecycleScope.launch(
                    block = FragmentMyWorkoutGetBannerApiOnResponseErrorClosure1x1(this@Fragment_MyWorkout, uid)
                )
            }
        })
    }

    /**
     * Appends without clearing, so it relies on a banner load having just cleared arrayList; two
     * calls in a row would add two workout rows.
     */
    fun fetchdata(uid: String, lang: String) {

        loading(true)
        NewApiClient.myworkout(uid, lang, object : OnApiResponseListener<MyProgramModels> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponseComplete(clsGson: MyProgramModels, requestCode: Int) {
                loading(false)

                if (clsGson.success) {
                    // Null or empty data leaves the list and adapter unchanged.
                    if (clsGson.data != null && clsGson.data.size > 0) {
                        val workOutDataWithBanner = WorkOutDataWithBanner(null, clsGson.data)
                        arrayList.add(workOutDataWithBanner)
                        myProgramAdapter.setData(arrayList)
                    }
                }
            }

            override fun onResponseError(
                errorMessage: String,
                requestCode: Int,
                responseCode: Int
            ) {
                // An error only hides the dialog; the list keeps what it had.
                loading(false)
            }
        })
    }

    /**
     * Falls back to checkInventory when the call reports failure, has no plan, or has an empty
     * product id. A network error only logs, so relAccount keeps its current state.
     */
    private fun checkInAppForWebsite(uuid: String) {

        NewApiClient.FetchInAppPlanApi(uuid, object : OnApiResponseListener<ModelPurchasePlan> {
            override fun onResponseComplete(clsGson: ModelPurchasePlan, requestCode: Int) {

                if (clsGson.success) {
                    if (clsGson.plan != null) {
                        if (clsGson.plan.product_id.isNotEmpty()) {
                            checkforSubscription(clsGson.plan.product_id)
                        } else {
                            checkInventory()
                        }
                    } else {
                        checkInventory()
                    }
                } else {
                    checkInventory()
                }
            }

            override fun onResponseError(
                errorMessage: String,
                requestCode: Int,
                responseCode: Int
            ) {
                Log.e("error in plan api : ", errorMessage)
            }
        })

    }

    /**
     * When GeneralUtil accepts the product id, relAccount is hidden without querying the billing
     * client.
     */
    private fun checkforSubscription(productId: String) {
        if (GeneralUtil.checkforSubscription(productId)) {
            binding.relAccount.visibility = View.GONE
        } else {
            checkInventory()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        // Always forwards true to the superclass, whatever value is passed in.
        super.setUserVisibleHint(true)
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before the server check so that check runs once per purchase.
        // checkInventory then runs on every resume, so it can run more than once alongside the
        // onViewCreated requests.
        if (Constants.isPlanPurchased) {
            Constants.isPlanPurchased = false
            val uuid = Pref.getInstance().getValue("user_id", "")
            checkInAppForWebsite(uuid)
        }

        checkInventory()
    }

    override fun onDestroy() {
        super.onDestroy()
        arrayList.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the RecyclerView drop it with the view; clearing the list
        // means the next view starts empty.
        binding.recyclerview.adapter = null
        arrayList.clear()
    }

    companion object {

        /**
         * Matches one of the product ids compared in checkInventory.
         */
        const val SKU_INFINITE_GAS_MONTHLY = "com.gymapp.formassist.basicexercise"
        const val TAG = "MyWorkoutPurchased"
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as registerForActivityResult requires. Banners reload only
     * when the web screen returns RESULT_OK.
     */
    val startForResultAddEditClick: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                getBannerApi(userid, Pref.getInstance().getValue("language", "en"),2)
            }
        }

    /**
     * The host activity's workout handler runs only after storage and camera permissions are
     * granted; on denial nothing happens.
     */
    override fun workoutItemClickListener(newWorkoutListModel: NewWorkoutListModel) {

        if (activity == null) return
        val permissionlistener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                // Checked again because the grant arrives later and the fragment may have been
                // detached in the meantime.
                if (activity == null) return
                (requireActivity() as HomeNewActivity).workOutClickEvents(newWorkoutListModel)
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {}
        }

        TedPermission.with(requireActivity()).setPermissionListener(permissionlistener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .check()
    }

    /**
     * Its result comes back through startForResultAddEditClick, which reloads the banners.
     */
    override fun webLinkClickListener() {
        startForResultAddEditClick.launch(
            Intent(
                requireActivity(),
                NutritionWorkoutWebViewActivity::class.java
            ).putExtra("type", 2)
        )
    }

    /**
     * Casts the host to HomeNewActivity, so this fragment must be hosted by that activity.
     */
    override fun OnAdvertiseItemClick(advetiseBannerModel: AdvetiseBanner_Model?) {
        (activity as HomeNewActivity).advertisementItemClick(advetiseBannerModel)
    }
}
