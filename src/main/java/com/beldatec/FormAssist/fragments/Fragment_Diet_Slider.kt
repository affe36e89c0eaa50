/*
 * Shows a diet screen: a vertical RecyclerView backed by a shared list of NewDietModel rows, and a
 * purchase overlay that is hidden once an active plan is found. When the view is created and the
 * network is up, it first asks the server for a plan bought on the website, then fetches banners;
 * the banner response clears the list, may add a banner row at index 0, and then launches a
 * coroutine whose body is defined elsewhere. Plan status is checked by server product id in
 * checkforSubscription and, failing that, by Play Billing subscriptions in checkInventory, which
 * also runs on every resume. EventBus events, received only between onResume and onPause, update
 * toolbar badges, open the meal edit web screen and start the meal photo chooser.
 */
package com.beldatec.FormAssist.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldatec.FormAssist.EventBusModels.ModelChatCountEvent
import com.beldatec.FormAssist.EventBusModels.ModelEventDietPhotoClick
import com.beldatec.FormAssist.EventBusModels.ModelEventWebLinkClick
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.adapters.DietSliderAdapter
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.FragmentTimelineBinding
import com.beldatec.FormAssist.listener.AdvertiseClickListener
import com.beldatec.FormAssist.listener.NutritionDayChangeListener
import com.beldatec.FormAssist.models.DietListModels.MealData
import com.beldatec.FormAssist.models.DietListModels.ModelDietList
import com.beldatec.FormAssist.models.DietListModels.NewDietModel
import com.beldatec.FormAssist.models.HomeModels.AdvetiseBanner_Model
import com.beldatec.FormAssist.models.HomeModels.NutrtionWorkoutBannersModel
import com.beldatec.FormAssist.models.ProfileModels.ModelPurchasePlan
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.ui.HomeNewActivity
import com.beldatec.FormAssist.ui.NewPaymentUi.NutritionPurchaseActivity
import com.beldatec.FormAssist.ui.NewSubscriptionActivity
import com.beldatec.FormAssist.ui.NotificationListActivity
import com.beldatec.FormAssist.ui.NutritionWorkoutWebViewActivity
import com.beldatec.FormAssist.utils.App
import com.beldatec.FormAssist.utils.Camera
import com.beldatec.FormAssist.utils.Constants
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.LogUtil
import com.beldatec.FormAssist.utils.Pref
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as both the banner-click listener and the toolbar click listener, and is passed twice as
 * a listener when the adapter is built.
 */
class Fragment_Diet_Slider : Fragment(), AdvertiseClickListener, View.OnClickListener {
    /**
     * Backing data of the adapter, which holds this same object, so rows are changed in place and
     * the adapter is then notified. When a banner exists it sits at index 0 and diet rows follow
     * it. The list is cleared by the banner response, by the banner error and when the view, the
     * attachment or the fragment ends.
     */
    var list = ArrayList<NewDietModel>()
    lateinit var adapter: DietSliderAdapter
    /**
     * Set true by checkInventory when a listed subscription is found and by checkforSubscription
     * for basicboth only. checkInventory resets it to false before each query.
     */
    var mSubscribedToInfiniteGas = false
    var mInfiniteGasSku = ""
    var mAutoRenewEnabled = false
    /**
     * Index into the diet array that ListApi reads meals from. It is updated by the adapter's
     * tab-change callback and must stay below that array's size.
     */
    var tabClickPosition: Int = 0
    var userid = ""
    /**
     * Tells ListApi whether a banner row occupies index 0, which decides whether it scrolls to
     * position 1 or position 0 after an edit.
     */
    var isBannerAdded = false
    /**
     * Set by onWebLinkClick. Together with editClickPosition it makes ListApi scroll to the meal
     * row and stores the tab of the second row it adds.
     */
    var isEditButtonClick = false
    var editClickPosition: Int = 0

    var firebaseAnalytics: FirebaseAnalytics? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Assigned in onCreateView. Reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentTimelineBinding
    private val binding get() = _binding

    companion object {
        /**
         * This id is matched both by isSubscriptionValid, which is exact, and by
         * checkforSubscription, which ignores case.
         */
        val SKU_NUTRITION = "com.gymapp.formassist.basicnutrition"
        val TAG = "MyNutrituoinPurchased"
        @JvmField
        var meal_period_id = ""
        @JvmField
        var batch_update_id = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * findview must run before getBannerApi, because loading(true) uses the progress dialog that
     * findview creates. Without network neither the plan check nor the banner fetch runs, so the
     * list stays empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userid = Pref.getInstance().getValue(Constants.USER_ID, "")
        // activity!! throws if the fragment has been detached when the view is created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        findview()

        clickEvents()
        if (GeneralUtil.isNetworkAvailable(activity)) {
            checkInAppForWebsite(Pref.getInstance().getValue(Constants.USER_ID, ""))
            getBannerApi(Pref.getInstance().getValue(Constants.USER_ID, ""), Pref.getInstance().getValue(Constants.LANGUAGETYPE, "en"), 1)
        } else {
            Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
        // Clears the shared FROM_NUTRITION flag each time this view is created.
        Constants.FROM_NUTRITION = 0

        binding.layoutToolBar.imgHomeMenu.setOnClickListener(this)
        binding.layoutToolBar.rlMessage.setOnClickListener(this)
    }

    /**
     * Does nothing, and leaves the overlay as it is, unless the billing client exists, setup is
     * complete and the client is ready. The async query asks for SUBS purchases only.
     */
    private fun checkInventory() {
        if (App.mBillingClient == null || !App.isSetupComplete || !App.mBillingClient.isReady) {
            return
        }

        App.mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { _: BillingResult, purchases: List<Purchase> ->
            Log.e("TAG", "checkInventory: $purchases")
            // Flags are cleared on each result, so an earlier positive result cannot keep the
            // overlay hidden after the purchase is gone.
            mSubscribedToInfiniteGas = false
            mInfiniteGasSku = ""
            mAutoRenewEnabled = false
            run {
                if (purchases.isNotEmpty()) {
                    // Only the first product of each purchase is checked. Example: purchases whose
                    // first products are [goldnutrition] make both flags true, and the overlay is
                    // then set to GONE.
                    val subscribedSku = purchases.firstOrNull { isSubscriptionValid(it.products[0]) }
                    if (subscribedSku != null) {
                        mSubscribedToInfiniteGas = true
                        mAutoRenewEnabled = true
                    }
                } else {
                    if (mSubscribedToInfiniteGas && App.isSetupComplete) {
                        binding.llInnerPurchaseView.root.visibility = View.GONE
                    }else{
                        binding.llInnerPurchaseView.root.visibility = View.VISIBLE
                    }
                }
            }
            // Final visibility decision: the overlay is hidden only when a valid purchase was
            // found and billing setup is complete. An empty purchase list leaves it VISIBLE.
            if (mSubscribedToInfiniteGas && App.isSetupComplete) {
                binding.llInnerPurchaseView.root.visibility = View.GONE
            } else {
                binding.llInnerPurchaseView.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Exact, case-sensitive membership test against twelve product ids, so
     * "COM.GYMAPP.FORMASSIST.GOLDBOTH" returns false here, while checkforSubscription would accept
     * it.
     */
    private fun isSubscriptionValid(sku: String): Boolean {
        val validSkuserviceActiveList = listOf(
            "com.gymapp.formassist.basicboth",
            SKU_NUTRITION,
            "com.gymapp.formassist.goldboth",
            "com.gymapp.formassist.goldnutrition",
            "com.gymapp.formassist.goldboth2",
            "com.gymapp.formassist.goldnutrition2",
            "com.gymapp.formassist.platinumboth",
            "com.gymapp.formassist.platiniumnutrition",
            "com.gymapp.formassist.platiniumnutrition2",
            "com.gymapp.formassist.platinumboth2",
            "com.gymapp.formassist.platinumtrialweek",
            "com.gymapp.formassist.platinumtrialmonth"
        )
        return sku in validSkuserviceActiveList
    }


    /**
     * Creates the non-cancelable progress dialog only once, because the field outlives view
     * recreation. It then gives the RecyclerView a vertical linear layout manager.
     */
    private fun findview() {


        if (progressDialog == null) {
            progressDialog = ProgressDialog(activity)
            progressDialog!!.setMessage(resources.getString(R.string.pleasewait))
            progressDialog!!.setCancelable(false)
        }

        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)

        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.rv.layoutManager = layoutManager

    }


    /**
     * Builds a new adapter over the shared list and attaches it to the RecyclerView. The
     * tab-change callback records the tapped tab and swaps out one row.
     */
    private fun setAdapter() {

        adapter =
            DietSliderAdapter(requireContext(), list, this, this, object : NutritionDayChangeListener {
                override fun onNutritionTabChange(mealList: ArrayList<MealData>, position: Int) {
                    tabClickPosition = position
                    var isModelAvailable = false
                    var position = 0
                    // Every row is scanned, so position ends at the last row whose first meal has
                    // a non-empty meal_period_id. Example: rows [banner, diet list, meals] in
                    // which only index 2 has meals give position 2.
                    list.forEachIndexed { index, model ->
                        if (!model.meal.isNullOrEmpty()) {
                            val period = model.meal!![0].meal_period_id
                            // period!! throws if the first meal's meal_period_id is null.
                            if (period!!.isNotEmpty()) {
                                val periodSize = period.length
                                if (periodSize > 0) {
                                    position = index
                                    isModelAvailable = true
                                }
                            }
                        }
                    }
                    if (isModelAvailable) {
                        // The fresh model carries only the new meals, with no tab position set.
                        // Putting in a new object and calling notifyItemChanged rebinds just that
                        // row.
                        val updatedModel = NewDietModel()
                        updatedModel.setMeal(mealList)
                        list[position] = updatedModel // Replace the item
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            )
        binding.rv.adapter = adapter
    }


    private fun clickEvents() {
        // The purchase button opens NutritionPurchaseActivity and the all-plans text opens
        // NewSubscriptionActivity.
        binding.llInnerPurchaseView.BtnPurchaseDiet.setOnClickListener {
            startActivity(
                Intent(activity, NutritionPurchaseActivity::class.java)
            )
        }

        // An empty listener makes the blurred view clickable, so it consumes taps and they do not
        // reach the rows underneath the overlay.
        binding.llInnerPurchaseView.imgBlur.setOnClickListener {}

        binding.llInnerPurchaseView.txtAllPlans.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    NewSubscriptionActivity::class.java
                )
            )
        }
    }

    /**
     * Shows the dialog, then requests banners. The result is applied only when the host is a
     * HomeNewActivity, on its UI thread; with any other host nothing in the block runs.
     */
    fun getBannerApi(uid: String?, language: String?, workoutType: Int) {
        loading(true)
        NewApiClient.getBannersData(uid, language, workoutType, object : OnApiResponseListener<NutrtionWorkoutBannersModel?> {
            override fun onResponseComplete(clsGson: NutrtionWorkoutBannersModel?, requestCode: Int) {
                loading(false)
                (activity as? HomeNewActivity)?.runOnUiThread {
                    list.clear()

                    // clsGson!! throws on a null response. A banner row is added, and the adapter
                    // is created, only when the advertisement list is non-empty, so the banner
                    // always lands at index 0 of the just-cleared list.
                    if (clsGson!!.success) {
                        if (clsGson.custom_advertisement != null && clsGson.custom_advertisement!!.isNotEmpty()) {
                            val model = NewDietModel()
                            model.bannerList = clsGson.custom_advertisement
                            list.add(model)
                            setAdapter()
                            isBannerAdded = true
                        }
                    }
                    // Starts a coroutine in the fragment's lifecycle scope, with a closure object
                    // given this fragment as its body. It is cancelled when the fragment's
                    // lifecycle is destroyed.
                    lifecycleScope.launch(block = FragmentDietSliderGetBannerApiOnResponseCompleteClosure1x1x1(this@Fragment_Diet_Slider))
                }
            }

            // The error path clears the list and starts a different closure coroutine. It does not
            // switch to the UI thread first.
            override fun onResponseError(errorMessage: String?, requestCode: Int, responseCode: Int) {
                loading(false)
                list.clear()
                lifecycleScope.launch(block = FragmentDietSliderGetBannerApiOnResponseErrorClosure1x1(this@Fragment_Diet_Slider))
            }
        })
    }

    /**
     * Appends to the list and never clears it, so callers clear the list first. On success it adds
     * two rows: the full diet array with tabClickPosition, then the meals of
     * diet[tabClickPosition] tagged with editClickPosition.
     */
    fun ListApi(uid: String?, language: String?) {
        loading(true)
        NewApiClient.DietListApi(uid, language, object : OnApiResponseListener<ModelDietList> {
            override fun onResponseComplete(clsGson: ModelDietList, requestCode: Int) {
                loading(false)
                (activity as? HomeNewActivity)?.runOnUiThread {

                    var addItem = false
                    if (clsGson.success) {
                        if (clsGson.diet != null) {
                            if (clsGson.diet.size > 0) {
                                addItem = true
                                val newModel = NewDietModel()
                                newModel.setNewDietList(clsGson.diet)
                                newModel.setTabPos(tabClickPosition)
                                // Example: with a banner the list becomes [banner, diet, meals],
                                // and an edit scrolls to 1. Without a banner it is [diet, meals],
                                // and the scroll goes to 0.
                                list.add(newModel)

                                val model = NewDietModel()
                                model.setMeal(clsGson.diet[tabClickPosition].meal)
                                model.setTabPos(editClickPosition)
                                list.add(model)
                            }
                        }

                        // The adapter exists only if the banner response or an earlier call
                        // already built it. Otherwise it is created here over the same list.
                        if (::adapter.isInitialized) {
                            adapter.notifyDataSetChanged()
                        } else {
                            setAdapter()
                        }

                        if (isBannerAdded) {
                            if (addItem) {
                                if (isEditButtonClick) {
                                    binding.rv.smoothScrollToPosition(1)
                                }
                            }
                        } else {
                            if (isEditButtonClick) {
                                binding.rv.smoothScrollToPosition(0)
                            }
                        }

                        Log.e("list size : ", "${list.size} ${adapter.itemCount}")
                        checkListEmptyOrNot()
                    } else {
                        checkListEmptyOrNot()
                        binding.txtMsg.text = clsGson.message
                        Toast.makeText(activity, "" + clsGson.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // On a transport error the RecyclerView is hidden first. checkListEmptyOrNot then
            // shows it again if the list still holds rows.
            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                loading(false)
                binding.rv.visibility = View.GONE
                checkListEmptyOrNot()

            }
        })
    }

    /**
     * The list and the message text are mutually exclusive: the list is shown when it has rows and
     * the message when it has none.
     */
    private fun checkListEmptyOrNot() {
        if (list.isNotEmpty()) {
            binding.rv.visibility = View.VISIBLE
            binding.txtMsg.visibility = View.GONE
        } else {
            binding.rv.visibility = View.GONE
            binding.txtMsg.visibility = View.VISIBLE
        }
    }


    /**
     * Shows a three-option chooser with a custom black title. Item taps go to a closure given the
     * options, this fragment and mealperiodId. batchId is not passed to the closure; it reaches
     * other code through batch_update_id, which onDietPictureClick sets before calling this
     * method.
     */
    fun selectImage(mealperiodId : String,batchId : String) {
        val options = arrayOf<CharSequence>(
            resources.getString(R.string.StTakePhoto),
            resources.getString(R.string.StChooseFromLibrary),
            resources.getString(R.string.StCancel)
        )
        val title = TextView(activity)
        title.text = resources.getString(R.string.submit_meal_photo_title)
        title.setBackgroundColor(Color.BLACK)
        title.setPadding(15, 20, 20, 15)
        title.gravity = Gravity.CENTER
        title.setTextColor(Color.WHITE)
        title.textSize = 22f
        val builder = AlertDialog.Builder(activity!!)
        builder.setCustomTitle(title)
        builder.setItems(options, FragmentDietSliderSelectImageClosure(options,this,mealperiodId))
        builder.show()
    }


    /**
     * Stores the camera on the host activity, so the capture result is handled there. The settings
     * are request code 0, a "pics" directory, a JPEG at compression 75 and height 1000, and a name
     * such as "ali_" followed by the current milliseconds. The cast throws if the host is not a
     * HomeNewActivity.
     */
    fun takePhoto() {
        if (activity != null) {
            (activity as HomeNewActivity?)!!.camera = Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(0)
                .setDirectory("pics")
                .setName("ali_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)
                .build(activity)
            // Errors from takePicture are printed and swallowed, so the user gets no feedback when
            // capture fails.
            try {
                (activity as HomeNewActivity?)!!.camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registered in a property initializer, which means before the fragment is created, as
     * registerForActivityResult requires. Only RESULT_OK starts the follow-up closure coroutine.
     */
    val startForResultAddEditClick: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch(block = FragmentDietSliderStartForResultAddEditClickClosure1x1(this@Fragment_Diet_Slider))
        }
    }

    /**
     * A plan with a non-empty product id from the server goes to checkforSubscription. A missing
     * plan or an unsuccessful response falls back to Play Billing.
     */
    private fun checkInAppForWebsite(userid: String) {
        NewApiClient.FetchInAppPlanApi(
            userid,
            object : OnApiResponseListener<ModelPurchasePlan> {
                override fun onResponseComplete(clsGson: ModelPurchasePlan, requestCode: Int) {
                    Log.e(TAG, "onResponseComplete: " + clsGson.plan)
                    if (clsGson.success) {
                        if (clsGson.plan != null && clsGson.plan.product_id.isNotEmpty()) {
                            checkforSubscription(clsGson.plan.product_id)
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
                    // A network error is only logged; the overlay's visibility is not changed.
                    LogUtil.e("error in from website : ", errorMessage.toString())
                }
            })
    }

    /**
     * Compares ignoring case and hides the overlay for each listed id; only basicboth also sets
     * mSubscribedToInfiniteGas. An unlisted id falls back to checkInventory. checkInventory
     * decides visibility from Play purchases alone, so a later call, such as the one in onResume,
     * can show the overlay again.
     */
    fun checkforSubscription(productId: String) {
        if (productId.equals("com.gymapp.formassist.basicboth", ignoreCase = true)) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
            mSubscribedToInfiniteGas = true
        } else if (productId.equals(
                SKU_NUTRITION,
                ignoreCase = true
            ) || productId.equals(
                "om.gymapp.formassist.basicnutrition",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
        } else if (productId.equals(
                "com.gymapp.formassist.goldboth",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
        } else if (productId.equals(
                "com.gymapp.formassist.goldnutrition",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
        } else if (productId.equals(
                "com.gymapp.formassist.platinumboth",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
            Log.e("TAG", "checkforSubscription:-->5 ")
        } else if (productId.equals(
                "com.gymapp.formassist.platiniumnutrition",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
            Log.e("TAG", "checkforSubscription:-->6 ")
        } else if (productId.equals(
                "com.gymapp.formassist.platiniumnutrition2",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
            Log.e("TAG", "checkforSubscription:-->7 ")
        } else if (productId.equals(
                "com.gymapp.formassist.platinumboth2",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
            Log.e("TAG", "checkforSubscription:-->8 ")
        } else if (productId.equals(
                "com.gymapp.formassist.goldboth2",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
            Log.e("TAG", "checkforSubscription:-->9 ")
        } else if (productId.equals(
                "com.gymapp.formassist.goldnutrition2",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
            Log.e("TAG", "checkforSubscription:-->10 ")
        } else if (productId.equals(
                "com.gymapp.formassist.platinumtrialweek",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
            Log.e("TAG", "checkforSubscription:-->11 ")
        } else if (productId.equals(
                "com.gymapp.formassist.platinumtrialmonth",
                ignoreCase = true
            )
        ) {
            binding.llInnerPurchaseView.root.visibility = View.GONE
            Log.e("TAG", "checkforSubscription:-->12 ")
        } else {
            checkInventory()
        }
    }


    /**
     * onDestroyView, onDetach and onDestroy all clear the list, so a recreated view starts with no
     * rows.
     */
    override fun onDestroy() {
        list.clear()
        super.onDestroy()
    }

    override fun onDetach() {
        list.clear()
        super.onDetach()
    }

    override fun onDestroyView() {
        list.clear()
        super.onDestroyView()
    }

    /**
     * Registering here and unregistering in onPause must stay paired: EventBus throws if the same
     * subscriber is registered twice. isPlanPurchased is consumed once and triggers a fresh server
     * plan check.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)

        if (Constants.isPlanPurchased) {
            Constants.isPlanPurchased = false
            checkInAppForWebsite(Pref.getInstance().getValue(Constants.USER_ID, ""))
        }
        if (activity != null) {
            (activity as HomeNewActivity?)!!.isAllHomeFragVisible = 0
        }
        // Asks the host to refresh chat counts. The answer comes back through the
        // ModelChatCountEvent subscriber below.
        if (GeneralUtil.isNetworkAvailable(requireContext())) {
            (requireActivity() as HomeNewActivity).fetchChatCount(Pref.getInstance().getValue(Constants.USER_ID, ""))
        }

        // Purchases are checked again on every resume, whatever the server check found.
        checkInventory()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Exceptions are swallowed, for example a null dialog or showing a dialog after its window has
     * gone.
     */
    fun loading(isShow: Boolean) {
        try {
            if (isShow) progressDialog!!.show() else progressDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands banner taps to the host. The cast throws if the host is not a HomeNewActivity.
     */
    override fun OnAdvertiseItemClick(advertiseBannerModel: AdvetiseBanner_Model?) {
        (activity as HomeNewActivity).advertisementItemClick(advertiseBannerModel)
    }

    /**
     * v!! throws on a null view. The menu icon logs an analytics event, then opens the
     * notification list.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_home_menu -> {
                AnalyticsEvent.LogSimpleEvent(
                    FirebaseAnalytics.getInstance(requireActivity()),
                    Pref.getInstance().getValue("email", ""),
                    Pref.getInstance().getValue(Constants.USER_ID, ""),
                    "NotificationList_EVENT_ANDROID"
                )

                startActivity(
                    Intent(
                        requireActivity(),
                        NotificationListActivity::class.java
                    )
                )
            }
            R.id.rl_message -> {
                // The message button stays disabled for 350 ms to absorb repeated taps. The
                // coroutine runs on the main thread, and if the scope is cancelled first, the
                // re-enable never runs.
                binding.layoutToolBar.rlMessage.isEnabled = false
                lifecycleScope.launch {
                    AnalyticsEvent.LogSimpleEvent(
                        App.firebaseAnalytics,
                        Pref.getInstance().getValue("email", ""),
                        Pref.getInstance().getValue(Constants.USER_ID, ""),
                        "CHAT_SCREEN_EVENT_ANDROID"
                    )
                    (requireActivity() as HomeNewActivity).redirectToMessageActivity(
                        2,
                        false,
                        false,
                        0
                    )
                    delay(350)
                    binding.layoutToolBar.rlMessage.isEnabled = true
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Only the exact string "0" hides a badge; any other value, even
     * an empty one, is shown as given.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDataForChatCount(model: ModelChatCountEvent) {
        if (model.chatCount == "0") {
            binding.layoutToolBar.txtChatCount.visibility = View.GONE
        } else {
            binding.layoutToolBar.txtChatCount.text = model.chatCount
            binding.layoutToolBar.txtChatCount.visibility = View.VISIBLE
        }
        if (model.notificationCount == "0") {
            binding.layoutToolBar.txtTotalCount.visibility = View.GONE
        } else {
            binding.layoutToolBar.txtTotalCount.visibility = View.VISIBLE
            binding.layoutToolBar.txtTotalCount.text = model.notificationCount
        }
    }


    /**
     * Opens the nutrition web view with type 1 and the meal id and date, then records the tab
     * position and the edit flag, which ListApi reads later to choose its scroll target.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebLinkClick(model : ModelEventWebLinkClick){
         val intent = Intent(context, NutritionWorkoutWebViewActivity::class.java)
                    .putExtra("type",1)
             .putExtra("nutritionType",model.mealID)
             .putExtra("mealDate",model.mealDate)
        startForResultAddEditClick.launch(intent)

        editClickPosition = model.tabPosition
        isEditButtonClick = true
        Log.e("tab position in main :",editClickPosition.toString() )

    }

    /**
     * Stores the batch id in the shared static field before opening the photo chooser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDietPictureClick(model : ModelEventDietPhotoClick){
        batch_update_id = model.batchID
        selectImage(model.mealId,model.batchID)
    }

}
