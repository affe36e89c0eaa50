/*
 * Runs the home screen: a banner pager and a list of typed home sections, both filled from two
 * network requests, plus chat and notification badge counts that arrive over EventBus.
 * onCreateView inflates the binding, and onViewCreated then reads the user id and language from
 * Pref, attaches an empty adapter and, when online, starts both requests. Their callbacks fill
 * arrList and dataArrayList and hand them to the adapters. Badge events reach the fragment only
 * between onResume and onPause, when it is registered. Taps go to other screens or to the host,
 * which must be a HomeNewActivity because several paths cast to it.
 */
package com.beldatec.FormAssist.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldatec.FormAssist.EventBusModels.ModelChatCountEvent
import com.beldatec.FormAssist.NewWebViewActivity
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.adapters.SlidingImage_Adapter
import com.beldatec.FormAssist.adapters.newuiadapters.HomeDataAdapter
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.FragmentHomeBinding
import com.beldatec.FormAssist.listener.AdvertiseClickListener
import com.beldatec.FormAssist.listener.HomeBannerClickListener
import com.beldatec.FormAssist.models.HomeBannerData
import com.beldatec.FormAssist.models.HomeModels.AdvetiseBanner_Model
import com.beldatec.FormAssist.models.HomeModels.ModelFillHomeData
import com.beldatec.FormAssist.models.HomeModels.ModelHome
import com.beldatec.FormAssist.models.HomeModels.ModelWorkoutProgress
import com.beldatec.FormAssist.models.ModelHomeBanner
import com.beldatec.FormAssist.resetapi.HomeApi.HomeDataApi
import com.beldatec.FormAssist.resetapi.HomeBannerApi
import com.beldatec.FormAssist.resetapi.OnApiComplete
import com.beldatec.FormAssist.ui.HomeNewActivity
import com.beldatec.FormAssist.ui.NotificationListActivity
import com.beldatec.FormAssist.ui.newProfileActivity
import com.beldatec.FormAssist.utils.App
import com.beldatec.FormAssist.utils.Constants
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the banner and advertise click listeners, so the adapters that receive this fragment
 * report item taps back here; View.OnClickListener handles the header views.
 */
class FragmentHome : Fragment(), HomeBannerClickListener, AdvertiseClickListener, View.OnClickListener {
    /**
     * Assigned in onCreateView and never reset, so any binding access before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentHomeBinding
    private val binding get() = _binding
    lateinit var homeDataAdapter: HomeDataAdapter
    private lateinit var homeViewPagerAdapter: SlidingImage_Adapter
    /**
     * Rebuilt from scratch on every home-data response and cleared on teardown.
     */
    var dataArrayList: ArrayList<ModelFillHomeData> = ArrayList()
    /**
     * Replaced by the response's own banner list on each successful banner call.
     */
    private var arrList: ArrayList<HomeBannerData> = ArrayList()
    var userid: String = ""
    var language: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets this shared flag to false every time the home view is created.
        Constants.isPlanPurchased = false
        userid = Pref.getInstance().getValue(Constants.USER_ID, "")
        // Falls back to "en" when no language is stored; the same value goes to both requests and
        // the adapter.
        language = Pref.getInstance().getValue(Constants.LANGUAGETYPE, "en")
        binding.nsScroll.isNestedScrollingEnabled = true
        binding.recyclerviewHome.layoutManager = LinearLayoutManager(activity)
        // Starts with an empty list; rows appear only once fetchHomeData calls SetData.
        homeDataAdapter = HomeDataAdapter(context, ArrayList(), this@FragmentHome, language)
        binding.recyclerviewHome.setHasFixedSize(true)
        binding.recyclerviewHome.adapter = homeDataAdapter
        // Without a host, it returns before the profile image, the requests and the click
        // listeners are set up.
        activity ?: return
        setProfileInfo()
        // When offline, neither request is made and only the message is shown; onResume does not
        // retry them.
        if (GeneralUtil.isNetworkAvailable(activity)) {
            homeBannerApi()
            fetchHomeData(userid, language)
        } else {
            binding.txtNodata.text = resources.getString(R.string.no_internet_connection)
        }
        binding.imgUser.setOnClickListener(this)
        binding.imgHomeMenu.setOnClickListener(this)
        binding.rlMessage.setOnClickListener(this)
        binding.txtUserName.setOnClickListener(this)
    }

    private fun setProfileInfo() {
        // An empty string is loaded when no picture is stored; onResume calls this again when
        // Constants.isProfileChanged is set.
        Glide.with(requireActivity()).load(Pref.getInstance().getValue("profile_picture", ""))
                .into(binding.imgUser)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun homeBannerApi() {
        // Every terminal callback hides the progress bar, so it cannot stay visible after a reply
        // or a failure.
        val mHomeBannerApi = HomeBannerApi(object : OnApiComplete {
            override fun OnPreExcecute() {
                binding.progressbar.visibility = View.VISIBLE
            }

            override fun OnPostExcecute(mClass: Any) {
                binding.progressbar.visibility = View.GONE
                val banner = mClass as ModelHomeBanner
                if (banner.success) {
                    // Empties the previous list object before the reference is switched to the
                    // response's list.
                    arrList.clear()
                    arrList = banner.banners
                    // An empty banner list leaves the pager without a new adapter.
                    if (arrList.isNotEmpty()) {
                        homeViewPagerAdapter = SlidingImage_Adapter(activity, arrList, this@FragmentHome)
                        binding.viewPager.adapter = homeViewPagerAdapter
                        // Keeps every page alive, so with 4 banners the limit is 4 and no page is
                        // rebuilt while swiping.
                        binding.viewPager.offscreenPageLimit = arrList.size
                        binding.circleindicator?.setViewPager(binding.viewPager)
                        // The indicator redraws its dots whenever the adapter's data changes.
                        homeViewPagerAdapter.registerDataSetObserver(binding.circleindicator?.dataSetObserver!!)
                    }
                }
            }

            override fun OnFail() {
                binding.progressbar.visibility = View.GONE
            }

            override fun showErrorMessage(mMessage: String) {
                binding.progressbar.visibility = View.GONE
            }
        })
        mHomeBannerApi.callHomeBannerApi(userid, language)
    }

    private fun fetchHomeData(uid: String, language: String) {
        HomeDataApi(object : OnApiComplete {
            override fun OnPreExcecute() {
                // The no-data label doubles as a loading message until the reply arrives.
                binding.txtNodata.visibility = View.VISIBLE
                binding.txtNodata.text = resources.getString(R.string.pleasewait)
            }

            override fun OnPostExcecute(mClass: Any) {
                // Stops if the fragment is no longer attached, since getString below needs a host.
                if (!isAdded) return
                binding.txtNodata.visibility = View.GONE
                val profileData = mClass as ModelHome
                // A fresh list each time, so the adapter never gets the instance it already holds.
                dataArrayList = ArrayList()
                // Rows are added in a fixed order and told apart only by their type string. For
                // example, a reply with workout_progress, an empty custom_advertisement and a
                // non-empty custom_advertisement4 gives header, workout, small_banner.
                var modelFillHomeData = ModelFillHomeData()
                modelFillHomeData.header = getString(R.string.strtoday)
                modelFillHomeData.type = "header"
                dataArrayList.add(modelFillHomeData)
                if (profileData.workout_progress != null) {
                    modelFillHomeData = ModelFillHomeData()
                    modelFillHomeData.type = "workout"
                    // The single progress object is wrapped in a one-element list to fit
                    // progresslist.
                    val WorkoutProgressList = ArrayList<ModelWorkoutProgress>()
                    WorkoutProgressList.add(profileData.workout_progress)
                    modelFillHomeData.progresslist=WorkoutProgressList
                    dataArrayList.add(modelFillHomeData)
                }
                if (profileData.custom_advertisement != null && profileData.custom_advertisement.size > 0) {
                    modelFillHomeData = ModelFillHomeData()
                    modelFillHomeData.type = "Advertise"
                    modelFillHomeData.advetiseMentList = profileData.custom_advertisement
                    dataArrayList.add(modelFillHomeData)
                }
                if (profileData.custom_advertisement4 != null && profileData.custom_advertisement4.size > 0) {
                    modelFillHomeData = ModelFillHomeData()
                    modelFillHomeData.type = "small_banner"
                    modelFillHomeData.advetiseMentList = profileData.custom_advertisement4
                    dataArrayList.add(modelFillHomeData)
                }
                homeDataAdapter.SetData(dataArrayList)
            }

            // A failure hides the label without a message, so the list area stays blank.
            override fun OnFail() {
                binding.txtNodata.visibility = View.GONE
            }

            override fun showErrorMessage(mMessage: String) {
                // A server message replaces the loading text in the same label.
                binding.txtNodata.visibility = View.VISIBLE
                binding.txtNodata.text = mMessage
            }
        }).CallHomeDataApi(uid, language)
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause, because EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this)
        // A nullable cast, not a safe cast: a host of any other type throws ClassCastException
        // here.
        val activity = activity as HomeNewActivity?
        if (activity != null) {
            activity.isAllHomeFragVisible = 1
        }
        if (activity == null) {
            return
        }
        if (GeneralUtil.isNetworkAvailable(activity)) {
            // The flag is cleared before reloading, so later resumes skip the image load until it
            // is set again.
            if (Constants.isProfileChanged) {
                Constants.isProfileChanged = false
                setProfileInfo()
            }
            (requireActivity() as HomeNewActivity).fetchChatCount(Pref.getInstance().getValue(Constants.USER_ID, ""))
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun OnBannerItemClick(bannerData: HomeBannerData) {
        if (activity == null) {
            return
        }
        // Any action other than "0" is delegated to the host with the banner's extra fields; "0"
        // means open banner_link in the web view.
        if (bannerData.actions != "0") {
            (activity as HomeNewActivity).performTaskByAction(bannerData.actions, bannerData.chatbot_info, bannerData.workoutListModel, bannerData.subscription_plan_id)
        } else {
            val url = bannerData.banner_link
            // An empty link does nothing; a non-empty one is logged to analytics before the web
            // view opens.
            if (url.isNotEmpty()) {
                AnalyticsEvent.WebViewLogEvent(FirebaseAnalytics.getInstance(requireActivity()), "BANNER_HOME_ANDROID", bannerData.banner_link)
                startActivity(Intent(activity, NewWebViewActivity::class.java).putExtra("url", bannerData.banner_link))
            }
        }
    }

    /**
     * Advertisement taps are always handled by the host activity.
     */
    override fun OnAdvertiseItemClick(advetiseBannerModel: AdvetiseBanner_Model) {
        if (activity == null) {
            return
        }
        (activity as HomeNewActivity).advertisementItemClick(advetiseBannerModel)

    }

    override fun onDestroy() {
        clearAllViewOnDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        clearAllViewOnDestroy()
        super.onDestroyView()
    }

    override fun onDetach() {
        clearAllViewOnDestroy()
        super.onDetach()
    }

    /**
     * Called from onDestroyView, onDestroy and onDetach. Clearing lists that are already empty
     * does nothing, so the repeated calls are harmless.
     */
    private fun clearAllViewOnDestroy() {
        dataArrayList.clear()
        arrList.clear()
    }

    /**
     * One of two subscribers; EventBus routes by event class, so this one takes plain String posts
     * and the other takes ModelChatCountEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDataForChatCount(chatCount: String) {
        // Only the exact string "0" hides the badge; any other value, even an empty string, is
        // shown as text.
        if (chatCount == "0")
            binding.txtChatCount.visibility = View.GONE else {
            binding.txtChatCount.text = chatCount
            binding.txtChatCount.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The user name and the avatar both open the profile screen.
            R.id.txtUserName -> {
                startActivity(Intent(requireContext(), newProfileActivity::class.java))
            }
            R.id.img_home_menu -> {
                // Logs the tap with the email and user id read from Pref.
                AnalyticsEvent.LogSimpleEvent(FirebaseAnalytics.getInstance(requireActivity()), Pref.getInstance().getValue("email", ""),Pref.getInstance().getValue(Constants.USER_ID, ""),"NotificationList_EVENT_ANDROID")
                startActivity(Intent(requireActivity(), NotificationListActivity::class.java))
            }
            R.id.rl_message -> {
                // Disabled before the coroutine starts and re-enabled after the delay below.
                binding.rlMessage.isEnabled = false
                // lifecycleScope runs on the main thread, so the view update after the delay is
                // safe to make, and it is cancelled if the fragment is destroyed first.
                lifecycleScope.launch {
                    AnalyticsEvent.LogSimpleEvent(App.firebaseAnalytics, Pref.getInstance().getValue("email", ""),Pref.getInstance().getValue(Constants.USER_ID, ""),"CHAT_SCREEN_EVENT_ANDROID")
                    (requireActivity() as HomeNewActivity).redirectToMessageActivity(6, false, false, 0)
                    // Keep the button disabled for a moment so repeated taps are ignored
                    delay(350)
                    binding.rlMessage.isEnabled = true
                }
            }
            R.id.imgUser -> {
                startActivity(Intent(requireContext(), newProfileActivity::class.java))
            }
        }
    }

    /**
     * Updates both badges from one event, using the same "0" rule for each count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDataForChatCount(model: ModelChatCountEvent) {
        if (model.getChatCount() == "0")
            binding.txtChatCount.visibility = View.GONE else {
            binding.txtChatCount.text = model.getChatCount()
            binding.txtChatCount.visibility = View.VISIBLE
        }
        // Compares the notification count as a property, while the chat count is read through its
        // getter.
        if (model.notificationCount == "0")
            binding.txtTotalCount.visibility = View.GONE else {
            binding.txtTotalCount.visibility = View.VISIBLE
            binding.txtTotalCount.text = model.notificationCount
        }
    }
}
