/*
 * Runs a chat screen with a dietician. It loads message history from the server into a
 * RecyclerView, fetches older pages when the list is dragged to the top, and sends new messages.
 * It also appends messages that arrive as local broadcasts. Whether sending is allowed depends on
 * a server message counter and on two subscription flags: one from the backend plan and one from
 * Play Billing purchases or a purchase EventBus event. Every list change goes through chatList,
 * the same instance handed to NewChatAdapter. That is why setList must run before any load, send
 * or broadcast adds rows.
 */
package com.beldatec.FormAssist.fragments

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.EventBusModels.MessagePurchaseEvent
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.adapters.NewChatAdapter
import com.beldatec.FormAssist.databinding.FragmentInboxBinding
import com.beldatec.FormAssist.models.ChatVO
import com.beldatec.FormAssist.models.GetAllMessagesModel
import com.beldatec.FormAssist.models.ProfileModels.ModelPurchasePlan
import com.beldatec.FormAssist.resetapi.ChatApi.ClearChatCountApi
import com.beldatec.FormAssist.resetapi.GetAllChatApi
import com.beldatec.FormAssist.resetapi.OnApiComplete
import com.beldatec.FormAssist.resetapi.SendMessageApi
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.ui.NewMessageActivity
import com.beldatec.FormAssist.ui.NewSubscriptionActivity
import com.beldatec.FormAssist.utils.App
import com.beldatec.FormAssist.utils.Constants
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Must be hosted by NewMessageActivity, because the send button, CheckForMessage and
 * ClearChatCount cast the activity to that type with !!.
 */
class InboxFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws from requireNotNull, so late callbacks either check activity first or use _binding
     * directly.
     */
    private var _binding: FragmentInboxBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Holds both message rows and date header rows, which are built with ChatVO(date, label).
     * Older pages are inserted at index 0 and new messages are appended, so the list runs oldest
     * to newest.
     */
    private var chatList: ArrayList<ChatVO>? = null
    /**
     * A LinearLayoutManager. The scroll listener reads its first visible position to tell when the
     * top of the chat is showing.
     */
    private var mGridLayoutManager: LinearLayoutManager? = null

    private var newChatAdapter: NewChatAdapter? = null

    private var mUserId: String? = null
    /**
     * Page index sent to GetAllChatApi. getAllChatMessagesApi2 adds 1 after each successful page,
     * so this counts pages, not items.
     */
    var offset = 0
    /**
     * Set only when the first visible position is 0, so it stays 0. The scroll after a page load
     * therefore lands on item 10.
     */
    var lastposition = 0
    /**
     * Taken from the server's total_message_sent after each successful send. Any non-zero value
     * lets CheckForMessage allow sending.
     */
    var totalSendMessageCount = 0
    /**
     * True when the backend plan's product id matches one of the six ids in checkforSubscription.
     * This hides the counter and opens sending.
     */
    var isPurchaseFromBackedn = false

    /**
     * Blocks a second page request while one is in flight. A failed or empty page leaves it true
     * together with totallyLoaded.
     */
    private var isLoading = false
    var headerDate = ""
    /**
     * Dates of the header rows appended at the bottom. The last entry decides whether a sent or
     * received message needs a new date header first.
     */
    var HeaderDateList: ArrayList<String>? = ArrayList()
    /**
     * Set from Play Billing purchases in checkInventory or from a MessagePurchaseEvent. Together
     * with isPurchaseFromBackedn it hides the counter and opens sending.
     */
    var mSubscribedToInfiniteGas = false
    var mAutoRenewEnabled = false
    var mInfiniteGasSku = ""

    /**
     * Once true, the scroll listener stops asking for older pages for the life of this instance.
     */
    private var totallyLoaded = false

    /**
     * Created only when initView sees a network connection. It is registered in onResume and
     * unregistered in onPause, onDestroyView and onDestroy.
     */
    private var mReceiveMessageFromNotification: BroadcastReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentInboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initView runs first because it creates the list, adapter and listeners that the purchase
     * checks and EventBus events later update through binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Balanced by the unregister in onDestroyView. onDetach and onDestroy also call
        // unregister.
        EventBus.getDefault().register(this)
        if (activity != null) {
            if (GeneralUtil.isNetworkAvailable(activity)) {
                initInAppPurchase()
            } else {
                Toast.makeText(
                    activity, resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
                ).show()
            }
        }
        clickEvents()
    }

    /**
     * Reads the user id, builds the list, wires the send button and paging, and starts the first
     * history load. With a network connection it also builds the broadcast receiver and clears the
     * unread count on the server.
     */
    fun initView() {
        mUserId = Pref.getInstance().getValue("user_id", "")
        setList()
        // When CheckForMessage refuses, the click hides the keyboard and shows relAccount. That
        // panel is hidden again by checkforSubscription or getpurchaseMessage once a plan is
        // found.
        binding.btnSend.setOnClickListener {
            if (CheckForMessage()) {
                // trim { it <= ' ' } strips spaces and control characters at both ends. A message
                // made only of those is never sent.
                val msg = binding.edttxtInput.text.toString().trim { it <= ' ' }
                if (msg.trim { it <= ' ' } != "") {
                    // The last three arguments go to the server as the message type, the image and
                    // decrement_chat_count.
                    sendMessageApi(
                        Pref.getInstance().getValue("user_id", ""),
                        msg, Pref.getInstance().getValue("first_name", ""), "string", "", "1"
                    )
                }
            } else {
                if (activity == null) return@setOnClickListener
                (activity as NewMessageActivity?)!!.hideKeyboard()
                binding.relAccount.visibility = View.VISIBLE
            }
        }
        // onScrollStateChanged fires on drag and settle transitions, not on every pixel. So the
        // top check runs when the user starts or stops scrolling.
        binding.rcChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Example: the user drags to the top, the first visible item is 0, and nothing is
                // loading. isLoading is set before the request starts, so the settle event that
                // follows cannot start a second fetch.
                if (mGridLayoutManager!!.findFirstVisibleItemPosition() == 0 && !isLoading && !totallyLoaded) {
                    lastposition = mGridLayoutManager!!.findFirstVisibleItemPosition()
                    isLoading = true
                    getAllChatMessagesApi2(
                        mUserId, "dietician", true, offset
                    )
                }
            }
        })

        // The first page uses the current offset and a named closure for its callbacks. Later
        // pages go through getAllChatMessagesApi2.
        getAllChatMessagesApi(mUserId, "dietician", true)

        if (GeneralUtil.isNetworkAvailable(activity)) {
            getMessageFromNotification()
            ClearChatCount()
        } else {
            Toast.makeText(
                activity, resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Wires the purchase overlay. Tapping the purchase button disables it for 3000 ms so quick
     * repeat taps cannot start two billing flows.
     */
    private fun clickEvents() {
        binding.layoutPurchase.BtnPurchaseDiet.setOnClickListener {
            binding.layoutPurchase.BtnPurchaseDiet.isEnabled = false
            InAppButtonClicked()
            // Handler() binds to the main looper here, so the re-enable runs on the UI thread.
            Handler().postDelayed(
                {
                    binding.layoutPurchase.BtnPurchaseDiet.isEnabled = true
                },
                3000
            )
        }

        // An empty listener makes the blurred overlay consume taps, so they do not reach the chat
        // underneath.
        binding.layoutPurchase.imgBlur.setOnClickListener { }

        binding.layoutPurchase.txtCheckAll.setOnClickListener {
            startActivity(
                Intent(
                    activity, NewSubscriptionActivity::class.java
                )
            )
        }
    }

    /**
     * Asks the backend for a plan first. Play Billing is checked only when the backend has no
     * matching plan.
     */
    fun initInAppPurchase() {
        if (activity == null) return
        checkInAppForWebsite(mUserId)
    }

    /**
     * Loads the opponent image into imgUser with Glide and sets the name. The type label is always
     * the dietician string.
     */
    internal fun setUserBanner(imageUrl: String, userName: String) {
        if (activity == null) return
        Glide.with(requireContext()).load(imageUrl).into(binding.imgUser)
        binding.txtUserName.text = userName
        binding.txtUserType.text = requireContext().resources.getString(R.string.StDietician)
    }

    /**
     * Fetches an older page at page index count and prepends it above the existing rows. It then
     * advances offset, or marks history fully loaded when the server reports no success.
     */
    fun getAllChatMessagesApi2(
        mUserId: String?, mUserType: String?, mProgressbasSeen: Boolean, count: Int
    ) {
        GetAllChatApi(object : OnApiComplete {
            override fun OnPreExcecute() {
                if (activity != null) {
                    loading(true)
                }
                isLoading = true
                // A global flag that is false while a page is loading. Every outcome below sets it
                // back to true.
                Constants.isloadedmsg = false
            }

            override fun OnPostExcecute(mClass: Any) {

                if (activity != null) {
                    loading(false)
                }

                // GetAllChatApi hands back a GetAllMessagesModel. The cast throws if any other
                // type arrives.
                val model = mClass as GetAllMessagesModel
                Constants.OPPONENTIMAGE = model.mProfileImage
                if (model.isSuccess) {
                    // Walks groups and their messages backwards, inserting each at index 0, then
                    // inserts the group's header. Example: groups [D1:[a,b], D2:[c]] give [D2,c],
                    // then [D1,a,b,D2,c]. The server order is kept, with each header above its
                    // messages.
                    for (j in model.mChat_list.indices.reversed()) {
                        for (k in model.mChat_list[j].data.indices.reversed()) {
                            // Field mapping: mTimestamp becomes messageTime and time becomes
                            // timestamp. The broadcast receiver maps its JSON the same way.
                            onMessageSentData2(
                                model.mChat_list[j].data.get(k).mUser_from,
                                model.mChat_list[j].data.get(k).mMessage,
                                model.mChat_list[j].data.get(k).mImage,
                                model.mChat_list[j].data.get(k).mTimestamp,
                                model.mChat_list[j].data.get(k).mNickname,
                                model.mChat_list[j].data.get(k).profile_image,
                                model.mChat_list[j].data.get(k).time,
                                model.mChat_list[j].data.get(k).subscription_plan_id
                            )
                        }
                        onMessageSentData2(
                            model.mChat_list[j].date, model.mChat_list[j].date_label
                        )
                    }



                    // Counts pages. Example: after the first and second successful calls the next
                    // request uses offset 2.
                    this@InboxFragment.offset = this@InboxFragment.offset + 1
                    Log.e(
                        "chatlist size : ", chatList!!.size.toString() + " nnn"
                    )
                    // The try catches a missing adapter or view. Scrolling to item 10 leaves the
                    // user near where the new page meets the rows already shown.
                    try {
                        newChatAdapter!!.notifyDataSetChanged()
                        binding.rcChat.scrollToPosition(
                            lastposition + 10
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    isLoading = false
                } else {
                    isLoading = true
                    totallyLoaded = true
                    // Uses _binding instead of binding so a response that arrives after the view
                    // is gone does not throw.
                    _binding?.rcChat?.scrollToPosition(0)
                }
                Constants.isloadedmsg = true
            }

            // A failed request also ends paging for this fragment instance. The spinner is hidden
            // only when mProgressbasSeen is true, and the scroll listener always passes true.
            override fun OnFail() {
                if (mProgressbasSeen) {
                    if (activity == null) return
                    loading(false)
                }
                isLoading = true
                totallyLoaded = true
                Constants.isloadedmsg = true
            }

            override fun showErrorMessage(mMessage: String) {
                if (mProgressbasSeen) {
                    if (activity == null) return
                    loading(false)
                }
                isLoading = true
                totallyLoaded = true
                Constants.isloadedmsg = true
            }
        }).callGetAllChatApi(mUserId, mUserType, count)
    }

    /**
     * Builds one message row and inserts it at the head. It does not notify the adapter, because
     * getAllChatMessagesApi2 does that once after the whole page.
     */
    private fun onMessageSentData2(
        userFrom: String,
        message: String,
        image: String,
        messageTime: String,
        userName: String,
        profile_pic: String,
        timestamp: String,
        plan_id: String
    ) {
        try {
            val chatVO = ChatVO()
            chatVO.message = message
            chatVO.pic = image
            chatVO.messageTime = messageTime
            chatVO.userName = userName
            chatVO.user_from = userFrom
            chatVO.profile_pic = profile_pic
            chatVO.timestamp = timestamp
            chatVO.subscription_plan_id = plan_id
            chatList!!.add(0, chatVO)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a fresh list each time the view is built. The adapter keeps this exact instance, so
     * later adds show up after any notify.
     */
    private fun setList() {
        try {
            chatList = ArrayList()
            mGridLayoutManager = LinearLayoutManager(activity)
            binding.rcChat.layoutManager = mGridLayoutManager
            newChatAdapter = NewChatAdapter(activity, chatList, this)
            binding.rcChat.adapter = newChatAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Redraws the whole list and scrolls to the newest row. Example: 5 items gives position 4. Any
     * exception, including a null adapter, is printed and ignored.
     */
    internal fun refreshList() {
        try {
            newChatAdapter!!.notifyDataSetChanged()
            if (binding.rcChat.adapter == null) return
            if (binding.rcChat.adapter!!.itemCount > 0) binding.rcChat.scrollToPosition(
                binding.rcChat.adapter!!.itemCount - 1
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the local copy of a message the server accepted. The text comes from the input box when
     * the response arrives, not from the response, and the box is then cleared.
     */
    private fun onMessageSent(
        userFrom: String?,
        profilePic: String,
        messageTime: String,
        userName: String,
        headerdate: String,
        responseDate: String,
        timestamp: String,
        dateName: String
    ) {
        try {
            val message = binding.edttxtInput.text.toString().trim { it <= ' ' }
            binding.edttxtInput.setText("")
            binding.edttxtInput.text.clear()
            // Compares case-insensitively. When no header is known yet, headerdate is "", so any
            // non-empty server date adds a header row before the message.
            if (!headerdate.equals(responseDate, true)) {
                onMessageSentData(responseDate, dateName)
                HeaderDateList!!.add(responseDate)
            }
            val chatVO = ChatVO()
            chatVO.message = message
            chatVO.user_from = userFrom
            chatVO.messageTime = messageTime
            chatVO.userName = userName
            // profilePic fills pic, the image field, not profile_pic. sendMessageApi passes ""
            // here.
            chatVO.pic = profilePic
            chatVO.timestamp = timestamp
            chatList!!.add(chatVO)
            refreshList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Appends one message row at the end without notifying the adapter. The caller must call
     * refreshList or notify afterwards.
     */
    internal fun onMessageSentData(
        userFrom: String?,
        message: String?,
        image: String?,
        messageTime: String?,
        userName: String?,
        profile_pic: String?,
        timestamp: String?,
        plan_id: String?
    ) {
        try {
            val chatVO = ChatVO()
            chatVO.message = message
            chatVO.pic = image
            chatVO.messageTime = messageTime
            chatVO.userName = userName
            chatVO.user_from = userFrom
            chatVO.profile_pic = profile_pic
            chatVO.timestamp = timestamp
            chatVO.subscription_plan_id = plan_id
            chatList!!.add(chatVO)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends a date header row at the end, with the same no-notify rule.
     */
    internal fun onMessageSentData(responseDate: String, date_label: String) {
        try {
            val chatVO = ChatVO(responseDate, date_label)
            chatList!!.add(chatVO)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts a date header row at the head. Used after a group's messages during paging.
     */
    private fun onMessageSentData2(
        responseDate: String, date_label: String
    ) {
        try {
            val chatVO = ChatVO(responseDate, date_label)
            chatList!!.add(0, chatVO)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the counter when either subscription flag is set. Otherwise it shows
     * totalSendMessageCount through the msg_counter string. It runs after each backend or Play
     * Billing check and after each send.
     */
    internal fun setMessageCounter() {
        if (isPurchaseFromBackedn || mSubscribedToInfiniteGas) {
            binding.rlCounter.visibility = View.GONE
        } else {
            binding.rlCounter.visibility = View.VISIBLE
            binding.txtMessageCount.text = resources.getString(
                R.string.msg_counter, "" + totalSendMessageCount
            )
        }
    }

    /**
     * Posts the message to the server as a dietician chat. On success it updates the counter and
     * adds the local copy, using date data from the first chat group in the response.
     */
    fun sendMessageApi(
        mUser_from: String?,
        mMessage: String?,
        mFirstName: String?,
        mType: String?,
        mImage: String?,
        decrement_chat_count: String?
    ) {
        SendMessageApi(object : OnApiComplete {
            override fun OnPreExcecute() {
                if (activity == null) return
                loading(true)
            }

            override fun OnPostExcecute(mClass: Any) {

                if (activity == null) return
                loading(false)
                val model = mClass as GetAllMessagesModel
                if (model.isSuccess) {

                    val calendar = Calendar.getInstance()
                    // Sets the row's time from the device clock with the default locale, not from
                    // the server.
                    val sdf = SimpleDateFormat("HH:mm")
                    val currentTime: String = sdf.format(calendar.time)
                    // total_message_sent must parse as an Int. A non-numeric value throws here.
                    totalSendMessageCount = model.total_message_sent.toInt()
                    setMessageCounter()
                    binding.txtMessageCount.text = resources.getString(
                        R.string.msg_counter, "" + totalSendMessageCount
                    )

                    // Takes the newest known header date. If none is known yet, headerDate keeps
                    // its earlier value, which starts as "".
                    if (HeaderDateList != null && HeaderDateList!!.size > 0) headerDate =
                        HeaderDateList!![HeaderDateList!!.size - 1]

                    // A successful response must contain at least one chat group, since
                    // mChat_list[0] supplies the date and date label. The timestamp is in whole
                    // seconds, for example 12 345 ms becomes "12".
                    onMessageSent(
                        mUserId,
                        "",
                        currentTime,
                        Pref.getInstance().getValue("username", ""),
                        headerDate,
                        model.mChat_list[0].date,
                        TimeUnit.MILLISECONDS.toSeconds(
                            System.currentTimeMillis()
                        ).toString(),
                        model.mChat_list[0].date_label
                    )
                }
            }

            override fun OnFail() {
                if (activity == null) return
                loading(false)
            }

            // Shows the server's error text in a toast after hiding the spinner.
            override fun showErrorMessage(mMessage: String) {
                if (activity == null) return
                loading(false)
                Toast.makeText(activity, "" + mMessage, Toast.LENGTH_SHORT).show()
            }
        }).callSendMessageApi("dietician", mUser_from, mMessage, mFirstName, mType, mImage, decrement_chat_count)
    }


    /**
     * Decides whether a message may be sent. Opening from a notification (fromNoti == 1) or a
     * non-zero server count allows it. With a count of 0, && binds tighter than ||, so sending is
     * allowed if the last row is someone else's non-empty message, or if either subscription flag
     * is set. Example: count 0 and the last row is the dietician's reply gives true. If the last
     * row is the user's own message, the result is false unless the user is subscribed.
     */
    private fun CheckForMessage(): Boolean {
        if (activity == null) return false
        if ((activity as NewMessageActivity?)!!.fromNoti == 1) return true
        return if (totalSendMessageCount == 0) {
            (chatList != null && chatList!!.size > 0 && !chatList!![chatList!!.size - 1].user_from.equals(
                Pref.getInstance().getValue("user_id", ""), true
            ) && chatList!![chatList!!.size - 1].message.length > 0 || mSubscribedToInfiniteGas || isPurchaseFromBackedn)
        } else true
    }

    /**
     * Loads the first page at the current offset. The closure class receives mProgressbasSeen and
     * this fragment for its callbacks.
     */
    fun getAllChatMessagesApi(
        mUserId: String?, mUserType: String?, mProgressbasSeen: Boolean
    ) {
        GetAllChatApi(InboxFragmentGetAllChatMessagesApiGetAllChatApiClosure(mProgressbasSeen, this))
            .callGetAllChatApi(mUserId, mUserType, offset)
    }

    /**
     * Only builds the receiver. onResume registers it for the "MessageSuccess" and "MessageError"
     * actions.
     */
    private fun getMessageFromNotification() {
        mReceiveMessageFromNotification = object : BroadcastReceiver() {
            override fun onReceive(
                context: Context, intent: Intent
            ) {
                if (intent.action == "MessageSuccess") {
                    try {
                        if (intent.extras != null) {
                            // The "message" extra must be JSON text. A missing key read by
                            // getString throws a JSONException, which is caught below, while
                            // optString yields "" instead.
                            val jsonObject = JSONObject(
                                intent.getStringExtra("message")
                            )
                            // A new header is added only when headers are already known and the
                            // incoming date differs from the last one. With an empty
                            // HeaderDateList no header row is added here.
                            if (HeaderDateList != null && HeaderDateList!!.size > 0 && !HeaderDateList!![HeaderDateList!!.size - 1].equals(
                                    jsonObject.getString("date"), true
                                )
                            ) {
                                onMessageSentData(
                                    jsonObject.getString("date"), jsonObject.getString("date_label")
                                )
                                HeaderDateList!!.add(jsonObject.getString("date"))
                            }

                            val chatVO = ChatVO()
                            chatVO.message = jsonObject.optString("message")
                            chatVO.pic = jsonObject.optString("image")
                            chatVO.messageTime = jsonObject.optString("timestamp")
                            chatVO.userName = jsonObject.optString("nickname")
                            chatVO.user_from = jsonObject.optString("user_from")
                            chatVO.profile_pic = jsonObject.optString("profile_image")
                            chatVO.timestamp = jsonObject.optString("time")
                            chatVO.subscription_plan_id = jsonObject.optString("subscription_plan_id")
                            chatList!!.add(chatVO)
                            // Returning here leaves the row in the list but not drawn, and skips
                            // clearing the unread count.
                            if (binding.rcChat.adapter == null) return
                            binding.rcChat.adapter!!.notifyDataSetChanged()
                            binding.rcChat.scrollToPosition(
                                chatList!!.size - 1
                            )
                            // Tells the server the incoming message was seen while this screen was
                            // open.
                            ClearChatCount()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else if (intent.action == "MessageSuccess") {
                    Toast.makeText(
                        activity, "Firebase registration error!", Toast.LENGTH_LONG
                    ).show()
                } else {
                    // "MessageError", the other action registered in onResume, reaches this toast.
                    Toast.makeText(
                        activity, "Error occurred", Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.w("MainActivity", "onPause")
        // LocalBroadcastManager drops both filter registrations of this receiver, so messages are
        // handled only while the fragment is resumed.
        if (activity != null && mReceiveMessageFromNotification != null) LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(mReceiveMessageFromNotification!!)
    }

    override fun onResume() {
        super.onResume()
        if (activity == null) return
        // The receiver only exists when the view was set up with a network connection
        if (mReceiveMessageFromNotification != null) {
            // The same receiver is registered under two filters so one onReceive handles both
            // actions.
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                mReceiveMessageFromNotification!!, IntentFilter("MessageSuccess")
            )
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                mReceiveMessageFromNotification!!, IntentFilter("MessageError")
            )
        }
        // Refreshes the Play Billing subscription state on every resume, for example after
        // returning from the billing flow or NewSubscriptionActivity.
        checkInventory()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down. _binding is cleared last because the
        // lines above still read binding.
        binding.rcChat.adapter = null
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        if (activity != null && mReceiveMessageFromNotification != null) LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(mReceiveMessageFromNotification!!)
        _binding = null
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        if (activity != null && mReceiveMessageFromNotification != null) {
            // The badge preference is reset to "0" only when the receiver was created, that is,
            // when the view was set up with a network connection.
            Pref.getInstance().setValue(Constants.badge, "0")
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(mReceiveMessageFromNotification!!)
        }
        super.onDestroy()
    }

    /**
     * Logs the message under TAG and shows it in a dialog.
     */
    fun complain(message: String) {
        Log.e(TAG, "**** TrivialDrive Error: $message")
        alert("Error: $message")
    }

    fun alert(message: String) {
        if (activity == null) return
        val bld = AlertDialog.Builder(activity)
        bld.setMessage(message)
        // A null listener means OK only dismisses the dialog.
        bld.setNeutralButton("OK", null)
        Log.d(TAG, "Showing alert dialog: $message")
        bld.create().show()
    }

    /**
     * Asks the server to clear the current user's dietician unread count. On success it zeroes the
     * host activity's counter and hides its badge. Failures are ignored.
     */
    private fun ClearChatCount() {
        ClearChatCountApi(object : OnApiComplete {
            override fun OnPreExcecute() {}
            override fun OnPostExcecute(mClass: Any) {
                if (activity != null) {
                    (activity as NewMessageActivity?)!!.dieticianCount = 0
                    (activity as NewMessageActivity?)!!.badgeDietician.visibility = View.GONE
                }
            }

            override fun OnFail() {}
            override fun showErrorMessage(mMessage: String) {}
        }).callClearChatCountApiClearChatCountApi(
            Pref.getInstance().getValue("user_id", ""), "dietician"
        )
    }

    /**
     * Starts a Play Billing subscription purchase for SKU_INFINITE_GAS_MONTHLY. A missing or
     * unready client shows a toast, and an unfinished App setup does nothing.
     */
    fun InAppButtonClicked() {
        if (activity == null) return

        if (App.mBillingClient == null) {
            Toast.makeText(activity, "In-App purchase setup not finish yet", Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (!App.mBillingClient!!.isReady) {
            Toast.makeText(activity, "In-App purchase client is not ready", Toast.LENGTH_SHORT)
                .show()
            return
        }
        if (App.isSetupComplete) {
            val skuList = ArrayList<String>()

            skuList.add(SKU_INFINITE_GAS_MONTHLY)

            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            // The details arrive asynchronously, so the callback re-checks activity before
            // launching the flow.
            App.mBillingClient!!.querySkuDetailsAsync(
                params.build()
            ) { billingResult, skuDetailsList ->
                if (skuDetailsList != null) {
                    Log.e(
                        "result : ", Arrays.toString(
                            skuDetailsList.toTypedArray()
                        )
                    )
                    if (activity == null) return@querySkuDetailsAsync
                    if (skuDetailsList.size == 0) return@querySkuDetailsAsync
                    // Only the first returned SKU detail is used to build the billing flow.
                    if (skuDetailsList[0] != null && skuList.size > 0) {
                        val flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList[0]).build()
                        App.mBillingClient!!.launchBillingFlow(
                            requireActivity(), flowParams
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the plan stored on the backend. A matching product id goes to checkforSubscription,
     * while no success, no plan or an empty product id falls back to Play Billing. onResponseError
     * does nothing, but onResume runs checkInventory anyway.
     */
    private fun checkInAppForWebsite(userid: String?) {
        NewApiClient.FetchInAppPlanApi(userid, object : OnApiResponseListener<ModelPurchasePlan> {
            override fun onResponseComplete(clsGson: ModelPurchasePlan, reqCode: Int) {
                if (clsGson.success) {
                    if (clsGson.plan != null) {
                        if (clsGson.plan.product_id.length == 0) {
                            checkInventory()
                        } else {
                            checkforSubscription(clsGson.plan.product_id)
                        }
                    } else {
                        checkInventory()
                    }
                } else {
                    checkInventory()
                }
            }

            override fun onResponseError(errorMessage: String, resCode: Int, errorCode: Int) {}
        })
    }

    /**
     * Matches the product id case-insensitively against six plan ids. A match hides relAccount and
     * marks the user as a backend subscriber. Any other id clears that flag and asks Play Billing,
     * whose async result updates the counter a second time.
     */
    fun checkforSubscription(productId: String) {
        if (productId.equals("com.gymapp.formassist.platinumboth", ignoreCase = true)) {
            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        } else if (productId
                .equals("com.gymapp.formassist.platiniumnutrition", ignoreCase = true)
        ) {
            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        } else if (productId
                .equals("com.gymapp.formassist.platiniumnutrition2", ignoreCase = true)
        ) {
            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        } else if (productId
                .equals("com.gymapp.formassist.platinumboth2", ignoreCase = true)
        ) {
            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        } else if (productId.equals("com.gymapp.formassist.platinumtrialweek", ignoreCase = true)) {
            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        } else if (productId
                .equals("com.gymapp.formassist.platinumtrialmonth", ignoreCase = true)
        ) {
            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        } else {
            isPurchaseFromBackedn = false
            checkInventory()
        }
        setMessageCounter()
    }

    /**
     * Returns silently unless the activity, a ready billing client and a finished App setup are
     * all present. Then it queries subscription purchases.
     */
    private fun checkInventory() {
        if (activity == null) return
        if (App.mBillingClient == null) return
        if (!App.mBillingClient!!.isReady) return
        if (!App.isSetupComplete) return
        App.mBillingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()
        ) { billingResult, purchaseList ->
            if (purchaseList.isEmpty()) {
                mSubscribedToInfiniteGas = false
                mInfiniteGasSku = ""
                mAutoRenewEnabled = false
                return@queryPurchasesAsync
            }

            // Look for one of the nutrition subscriptions among the purchases
            for (purchase in purchaseList) if (purchase.products[0] == "com.gymapp.formassist.platinumboth"
                || purchase.products[0] == "com.gymapp.formassist.platiniumnutrition"
                || purchase.products[0] == "com.gymapp.formassist.platinumboth2"
                || purchase.products[0] == "com.gymapp.formassist.platiniumnutrition2"
                || purchase.products[0] == "com.gymapp.formassist.platinumtrialweek"
                || purchase.products[0] == "com.gymapp.formassist.platinumtrialmonth"
            ) {
                // Only each purchase's first product is checked. A match stops the loop, and a
                // non-match sets the flags to false until a later purchase matches. Example:
                // [other, platinumboth] gives false, then true, then the loop stops.
                mSubscribedToInfiniteGas = true
                mAutoRenewEnabled = true
                break
            } else {
                mSubscribedToInfiniteGas = false
                mInfiniteGasSku = ""
                mAutoRenewEnabled = false
            }
            setMessageCounter()
        }
    }

    /**
     * Runs on the main thread for any MessagePurchaseEvent. The payload is ignored and may be
     * null, and the user is treated as subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getpurchaseMessage(messagePurchaseEvent: MessagePurchaseEvent?) {
        binding.relAccount.visibility = View.GONE
        mSubscribedToInfiniteGas = true
        setMessageCounter()
    }

    /**
     * Showing sets FLAG_NOT_TOUCHABLE on the host window, so the whole activity ignores touches
     * until loading(false) clears it. Each show therefore needs a matching hide, and the catch
     * clears the flag if updating the progress bar throws.
     */
    fun loading(isShow: Boolean) {
        try {
            if (isShow) {
                binding.dietationProgressbar.visibility = View.VISIBLE
                requireActivity().window
                    .setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
            } else {
                binding.dietationProgressbar.visibility = View.GONE
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        const val TAG = "MyWorkoutPurchased"
        /**
         * The subscription queried in InAppButtonClicked. The same id is one of the six accepted
         * by checkforSubscription and checkInventory.
         */
        const val SKU_INFINITE_GAS_MONTHLY = "com.gymapp.formassist.platiniumnutrition2"
        @JvmStatic
        fun newInstance(param1: String?) = InboxFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
            }
        }
    }
}
