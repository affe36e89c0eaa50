/*
 * Shows a two-tab workout screen: a ViewPager with Fragment_MyWorkout and Fragment_CommoWorkout,
 * under a toolbar with notification and chat buttons. onCreateView inflates the binding, and
 * onViewCreated then calls findview, which builds the tabs and picks the starting page from the
 * shared Action.action flag. While the fragment is resumed, it is registered on the default
 * EventBus and asks the host activity for the chat count. setDataForChatCount then shows or hides
 * the two toolbar badges from each ModelChatCountEvent. The host activity must be a
 * HomeNewActivity, because onResume and the chat button cast to it.
 */
package com.beldatec.FormAssist.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.beldatec.FormAssist.EventBusModels.ModelChatCountEvent
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.adapters.ViewPagerAdapter
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.NewWorkoutmainFragmentBinding
import com.beldatec.FormAssist.listener.Action
import com.beldatec.FormAssist.ui.HomeNewActivity
import com.beldatec.FormAssist.ui.NotificationListActivity
import com.beldatec.FormAssist.utils.App
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Fragment_Workoutmain : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: NewWorkoutmainFragmentBinding
    private val binding get() = _binding

    var adapter: ViewPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewWorkoutmainFragmentBinding.inflate(inflater, container, false)
        return binding.root
      }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findview()

    }

    private fun findview() {

        binding.layoutToolBar.homeHeaderTitle.text = resources.getString(R.string.home_header_excercise)
        // Unselected tab text is grey and selected text uses the same blue as the indicator.
        binding.tabs.setSelectedTabIndicatorColor(Color.parseColor("#41B0D3"))
        binding.tabs.setTabTextColors(Color.parseColor("#696969"), Color.parseColor("#41B0D3"))

        // childFragmentManager makes the tab pages nested fragments of this one.
        adapter = ViewPagerAdapter(childFragmentManager)
        // The order of addFragment calls sets tab positions: index 0 is the personal program and
        // index 1 is the free program.
        adapter!!.addFragment(Fragment_MyWorkout(), resources.getString(R.string.strmyprogram))
        adapter!!.addFragment(Fragment_CommoWorkout(), resources.getString(R.string.free_program))
        binding.vpSlider.setAdapter(adapter)

        // Action.action works as a one-shot request. A value of 1 opens the second tab and is
        // reset to 0, so later rebuilds start on the first tab.
        if (Action.action == 1) {
            binding.vpSlider.setCurrentItem(1)
            Action.action = 0
        } else {
            binding.vpSlider.setCurrentItem(0)
        }
        // Runs after the adapter is set, so the tabs take their titles from the adapter's pages.
        binding.tabs.setupWithViewPager(binding.vpSlider)


        binding.layoutToolBar.imgHomeMenu.setOnClickListener(this)
        binding.layoutToolBar.rlMessage.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with unregister in onPause, so events reach this fragment
        // only while it is resumed. EventBus throws if the same subscriber is registered twice
        // without unregistering.
        EventBus.getDefault().register(this)
        if (activity != null) {
            (activity as HomeNewActivity?)!!.isAllHomeFragVisible = 0
        }
        // The chat count request is made only when a network is available. The badges change only
        // when a ModelChatCountEvent reaches setDataForChatCount.
        if (GeneralUtil.isNetworkAvailable(requireContext())) {
            (requireActivity() as HomeNewActivity).fetchChatCount(
                Pref.getInstance().getValue("user_id", "")
            )
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        // A null view throws here because of the non-null assertion.
        when (v!!.id) {
            R.id.img_home_menu -> {

                // The analytics event is logged before the notification list activity starts.
                AnalyticsEvent.LogSimpleEvent(
                    FirebaseAnalytics.getInstance(requireActivity()),
                    Pref.getInstance().getValue("email", ""), Pref.getInstance()
                        .getValue("user_id", ""), "NotificationList_EVENT_ANDROID"
                )
                startActivity(Intent(requireActivity(), NotificationListActivity::class.java))

            }
            R.id.rl_message -> {
                // The button stays disabled until the coroutine below re-enables it. If the
                // fragment's lifecycle ends first, the coroutine is cancelled before the re-enable
                // runs.
                binding.layoutToolBar.rlMessage.isEnabled = false
                // lifecycleScope runs on the main dispatcher, so the view can be touched inside
                // this block.
                lifecycleScope.launch {
                    AnalyticsEvent.LogSimpleEvent(
                        App.firebaseAnalytics,
                        Pref.getInstance().getValue("email", ""),
                        Pref.getInstance().getValue("user_id", ""),
                        "CHAT_SCREEN_EVENT_ANDROID"
                    )
                    (requireActivity() as HomeNewActivity).redirectToMessageActivity(3, false, false, 0)
                    // re-enable the message button after a short delay to avoid double taps
                    delay(350L)
                    binding.layoutToolBar.rlMessage.isEnabled = true
                }
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the view updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDataForChatCount(model: ModelChatCountEvent) {
        // This is an exact string compare. "0" hides the badge, while any other value, such as
        // "3", shows it with that text.
        if (model.chatCount == "0") {
            binding.layoutToolBar.txtChatCount.visibility = View.GONE
        } else {
            binding.layoutToolBar.txtChatCount.text = model.chatCount
            binding.layoutToolBar.txtChatCount.visibility = View.VISIBLE
        }
        // Same rule for the notification badge: only the exact string "0" hides it.
        if (model.notificationCount == "0") {
            binding.layoutToolBar.txtTotalCount.visibility = View.GONE
        } else {
            binding.layoutToolBar.txtTotalCount.visibility = View.VISIBLE
            binding.layoutToolBar.txtTotalCount.text = model.notificationCount
        }
    }

}
