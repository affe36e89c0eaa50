/*
 * Shows the chat thread with the trainer. It loads the history page by page, sends typed messages,
 * appends messages that arrive by local broadcast, and decides from subscription state whether the
 * user may send. onViewCreated runs initView first, which creates chatList and the adapter that
 * every later callback writes into. After that it registers with EventBus and runs the purchase
 * checks. Two flags carry subscription state: mSubscribedToInfiniteGas comes from Play Billing
 * purchases or a purchase event, and isPurchaseFromBackedn comes from the server plan.
 * CheckForMessage and setMessageCounter read both flags. The broadcast receiver is registered in
 * onResume and unregistered in onPause and in the destroy callbacks.
 */
package com.beldatec.FormAssist.fragments

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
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
import com.beldatec.FormAssist.databinding.FragmentOutboxBinding
import com.beldatec.FormAssist.models.ChatVO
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
import com.beldatec.FormAssist.utils.Pref
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class OutboxFragment : Fragment() {

    /**
     * Backing field for binding. It is null until onCreateView, so reading binding before then
     * throws UninitializedPropertyAccessException.
     */
    private var _binding: FragmentOutboxBinding? = null
    /**
     * The list NewChatAdapter renders, holding both message rows and date header rows. New items
     * go at the end, and older pages go in at index 0. It is created in setList and cleared in
     * onDestroyView.
     */
    private var chatList: ArrayList<ChatVO>? = null


    // does the user have an unexpired Infinite Gas subscription?
    var mSubscribedToInfiniteGas = false
    /**
     * Built in getMessageFromNotification, which initView calls. onResume registers it with !!, so
     * initView must have run before the first onResume.
     */
    private var mReceiveMessageFromNotification: BroadcastReceiver? = null

    /**
     * When nonzero, CheckForMessage allows sending without a subscription. setMessageCounter shows
     * this value in the counter text when neither subscription flag is set.
     */
    var totalSendMessageCount: Int = 0

    /**
     * Offset passed to GetAllChatApi, both for the first page and for each older page requested by
     * the scroll listener.
     */
    var offset:Int =  0
    /**
     * Kept as a field so the scroll listener can ask for the first visible position.
     */
    private var mGridLayoutManager: LinearLayoutManager? = null



    /**
     * Non-null access to the view binding. It is valid only after onCreateView, while the view
     * exists.
     */
    internal val binding : FragmentOutboxBinding get() = _binding ?: throw UninitializedPropertyAccessException("_binding")


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentOutboxBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before everything below, because it creates chatList, the adapter and the
        // receiver that later callbacks dereference with !!.
        initView(view)

        // Needed for getpurchaseMessage to receive MessagePurchaseEvent. Unregistration happens in
        // onDestroyView, onDestroy and onDetach.
        EventBus.getDefault().register(this@OutboxFragment)

        userId =  Pref.getInstance().getValue("user_id", "")
        // Only logs today's day and month name in English; the formatted value is not kept.
        var sdf =  SimpleDateFormat("dd MMMM", Locale.ENGLISH)
        val date = Date()
        Log.e("date : ", sdf.format(date).toString())




        // Reaches the server plan check only when the shared billing client is ready and set up.
        // Otherwise the delayed check in onResume covers it.
        initInAppPurchase()

        clickEvents()

    }

    /**
     * Own user id from Pref, passed to both chat-history fetches as the user whose thread is
     * loaded.
     */
    internal var mUserId: String? = null
    internal var newChatAdapter: NewChatAdapter? = null
    /**
     * Guard for paging. The scroll listener requests an older page only while this is false and
     * sets it to true before the request, so it must be reset when that page is handled or no
     * further pages load.
     */
    internal var isLoading = false
    /**
     * When true, the scroll listener stops asking for older pages.
     */
    internal var totallyLoaded = false




    /**
     * Cleared to an empty string by checkInventory whenever no matching Play subscription is
     * found.
     */
    var mInfiniteGasSku: String = ""
    var headerDate : String = ""
    /**
     * Dates that already have a header row in chatList. Its last entry is compared with an
     * incoming message's date, so a new header is added only when the day changes.
     */
    var HeaderDateList: ArrayList<String>? = ArrayList<String>()
    var userId: String = ""
    /**
     * Creates the list, wires the send button and the paging scroll listener, fetches the first
     * page, builds the broadcast receiver and clears the server-side unread count, in that order.
     */
    fun initView(mView: View) {
        mUserId = Pref.getInstance().getValue("user_id", "")
        setList()

        binding.btnSend.setOnClickListener(View.OnClickListener { view ->

            if (!binding.edttxtInput.getText().toString().equals("",
                    ignoreCase = true
                )) {
                // When sending is allowed, the trimmed text goes out as type "string" with no
                // image and "1" as decrement_chat_count. When it isn't, the keyboard is hidden and
                // the relAccount purchase panel is shown instead.
                if (CheckForMessage()) {


                    sendMessageApi(Pref.getInstance().getValue("user_id", ""),
                        binding.edttxtInput.getText().toString().trim { it <= ' ' },
                        Pref.getInstance().getValue("first_name", ""), "string", "", "1", true
                    )
                } else {
                    if (activity == null)
                        return@OnClickListener
                    // Assumes the host activity is a NewMessageActivity; any other host fails at
                    // this cast or at the !! that follows.
                    val mActivity = activity as NewMessageActivity?
                    mActivity!!.hideKeyboard()
                    binding.relAccount.visibility = View.VISIBLE
                }
            }
        })

        binding.rcChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on scroll-state changes only, not on every pixel scrolled. An older page is
                // requested when the top row is fully reached, that is, when the first visible
                // position is 0.
                val firstVisibleItemPosition: Int = mGridLayoutManager!!.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition == 0) {

                    if (!isLoading && !totallyLoaded) {
                        // Always 0 here, since this branch runs only when the first visible
                        // position is 0.
                        lastposition = mGridLayoutManager!!.findFirstVisibleItemPosition()
                        isLoading = true
                        getAllChatMessagesApi2(mUserId, "trainer", true, offset)
                    }
                }



            }
        })
        // First page, loaded at the current offset with the progress indicator shown.
        getAllChatMessagesApi(mUserId, "trainer", true)
        getMessageFromNotification()
        // Tells the server the trainer thread's unread count is now zero. On success, the host's
        // badge is hidden as well.
        ClearChatCount() //set count to 0

    }

    /**
     * Fills the header with the trainer's picture and name. The role label is always the StTrainer
     * string. Returns early when detached, because requireActivity would throw.
     */
    internal fun setUserBanner(url: String?, name: String?) {
        if (activity == null) return
        Glide.with(requireActivity()).load(url).into(binding.imgUser)
        binding.txtUserName.setText(name)
        binding.txtUserType.setText(requireActivity().resources.getString(R.string.StTrainer))
    }

    /**
     * Decides whether a message may be sent. The checks run in this order. Opened from a
     * notification (fromNoti == 1) allows it. A nonzero totalSendMessageCount allows it.
     * Otherwise, if the last row in chatList is not from this user and its text is longer than 10
     * characters, sending is allowed. Every other case needs one of the two subscription flags.
     * Example: count 0, last row from the trainer reading "Hi there" (8 characters), no
     * subscription, so the result is false.
     */
    private fun CheckForMessage(): Boolean {
        val mActivity = activity as NewMessageActivity?
        if (mActivity!!.fromNoti == 1) return true
        if (totalSendMessageCount == 0) {
            if (chatList != null) {
                if (chatList!!.size > 0) {
                    if (chatList!!.get(chatList!!.size - 1).user_from.equals(
                            Pref.getInstance().getValue("user_id", ""),
                            ignoreCase = true
                        )
                    ) {
                        if (mSubscribedToInfiniteGas == true || isPurchaseFromBackedn == true) {
                            return true
                        } else {
                            return false
                        }
                    } else {
                        val mMessage: String = chatList!!.get(chatList!!.size - 1).message
                        if (mMessage.length > 10) {
                            return true
                        } else {
                            if (mSubscribedToInfiniteGas == true || isPurchaseFromBackedn == true) {
                                return true
                            } else {
                                return false
                            }
                        }
                    }
                } else {
                    if (mSubscribedToInfiniteGas == true || isPurchaseFromBackedn == true) {
                        return true
                    } else {
                        return false
                    }
                }
            } else {
                if (mSubscribedToInfiniteGas == true || isPurchaseFromBackedn == true) {
                    return true
                } else {
                    return false
                }
            }
        } else {
            return true
        }
    }

    private fun clickEvents() {
        // Disabled for 3000 ms so repeated taps can't start several billing flows. The Handler
        // re-enables it on the main thread.
        binding.layoutPurchase.btnPucrchaseWorkout.setOnClickListener {
            binding.layoutPurchase.btnPucrchaseWorkout.setEnabled(false)
            Handler().postDelayed({
                binding.layoutPurchase.btnPucrchaseWorkout.setEnabled(true)
            }, 3000)
            if (activity == null)
                return@setOnClickListener
            // Three guards on the shared billing client. Each shows a toast and stops when the
            // client is missing, not connected, or its setup flag is unset.
            if (App.mBillingClient == null) {
                Toast.makeText(activity, "In-App purchase setup not finish yet", Toast.LENGTH_SHORT)
                    .show();
                return@setOnClickListener;
            }
            if (!App.mBillingClient.isReady) {
                Toast.makeText(activity, "In-App purchase client not ready", Toast.LENGTH_SHORT)
                    .show();
                return@setOnClickListener;
            }
            if (!App.isSetupComplete) {
                Toast.makeText(activity, "In-App purchase setup not finish yet", Toast.LENGTH_SHORT)
                    .show();
                return@setOnClickListener;
            }
            // Queries the single subscription id that SKU_INFINITE_GAS_MONTHLY also holds, then
            // launches the purchase flow for the first detail returned. A null or empty result
            // does nothing, and no purchase result is handled in this method.
            var skuList = ArrayList<String>()
            skuList.add("com.gymapp.formassist.platiniumexercise2")
            var params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            App.mBillingClient.querySkuDetailsAsync(
                params.build()
            ) { billingResult, skuDetailsList ->
                skuDetailsList?.let {
                    Log.e("result : ", skuDetailsList.toTypedArray().contentToString())
                    if (skuDetailsList.size > 0 && skuDetailsList[0] != null) {
                        var flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0]).build()
                        App.mBillingClient.launchBillingFlow(requireActivity(), flowParams)
                    }
                }
            }


        }
        // Opens the full subscription screen.
        binding.layoutPurchase.txtCheckAll.setOnClickListener {
            startActivity(Intent(activity, NewSubscriptionActivity::class.java))
        }
    }


    /**
     * Applies the same billing-client guards as checkInventory, and only then asks the server for
     * the user's plan.
     */
    fun initInAppPurchase() {
        if (activity == null) return
        if (App.mBillingClient == null) return
        if (!App.mBillingClient.isReady) return
        if (!App.isSetupComplete) return
        val mUserId = Pref.getInstance().getValue("user_id", "")
        checkInAppForWebsite(mUserId)
    }


     /**
      * Requests an older page using count as the offset. The result goes to a closure object that
      * holds this fragment and the progress flag.
      */
     fun getAllChatMessagesApi2(
        mUserId: String?,
        mUserType: String?,
        mProgressbasSeen: Boolean,
        count:Int
    ) {
        val mAllChatMessagesApi =
            GetAllChatApi(OutboxFragmentGetAllChatMessagesApi2GetAllChatApiClosure(mProgressbasSeen,this))
        mAllChatMessagesApi.callGetAllChatApi(mUserId, mUserType,count)
    }
    /**
     * Inserts a date header row at index 0, above the rows already present. Nothing is redrawn
     * here; the caller must notify the adapter.
     */
    internal fun onMessageSentData2(header:String,date_label:String)
    {
        try {

            val mList =
                ChatVO(header,date_label)

            chatList!!.add(0, mList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends a date header row at the end of chatList without redrawing.
     */
    internal fun onMessageSentData(header:String,date_label:String)
    {
        try {

            val mList =
                ChatVO(header,date_label)

            chatList!!.add(mList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a message row and inserts it at index 0, so rows added one call at a time end up in
     * reverse order of the calls. No redraw happens here.
     */
    internal fun onMessageSentData2(
        id: String,
        message: String,
        pic: String,
        messageTime: String,
        userName: String,
        profile_image: String,
        timestamp: String,
        planid: String
    ) {
        try {
            val mList =
                ChatVO()
            mList.message = message
            mList.pic = pic
            mList.messageTime = messageTime
            mList.userName = userName
            mList.user_from = id
            mList.profile_pic = profile_image
            mList.timestamp = timestamp
            mList.subscription_plan_id = planid
            chatList!!.add(0, mList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter gets the same ArrayList instance as chatList, so any later add or clear on
     * chatList shows up after a notifyDataSetChanged.
     */
    private fun setList() {
        chatList = ArrayList()
        mGridLayoutManager = LinearLayoutManager(activity)
        binding.rcChat.layoutManager = mGridLayoutManager;
        newChatAdapter = NewChatAdapter(activity , chatList!!,this@OutboxFragment)
        binding.rcChat.setAdapter(newChatAdapter)
    }

    /**
     * Redraws everything and jumps to the newest row. For example, with 25 items it scrolls to
     * position 24.
     */
    internal fun refreshList() {
        newChatAdapter!!.notifyDataSetChanged()
        if (binding.rcChat.adapter!!.itemCount > 0) {
            binding.rcChat.scrollToPosition(binding.rcChat.adapter!!.itemCount - 1)
        }
    }
    /**
     * Written by the scroll listener when an older page is requested.
     */
    var lastposition = 0

    /**
     * Called after a send succeeds. The message text is read back from the input box, not from the
     * response, and the box is then cleared. If headerdate differs from responseDate, a header row
     * for responseDate is appended and recorded first. The new row always goes at the end,
     * followed by a redraw that scrolls to it.
     */
    internal fun onMessageSent(
        id: String,
        pic: String,
        messageTime: String,
        userName: String,
        headerdate: String,
        responseDate: String,
        timestamp: String,
        date_label: String,
        ) {
        try {

            var mMessage: String = binding.edttxtInput.getText().toString()

            mMessage = mMessage.trim { it <= ' ' }


            binding.edttxtInput.getText().clear()

            val mList =
                ChatVO()
            if (!headerdate.equals(responseDate,ignoreCase = true)) {
                onMessageSentData(responseDate,date_label)
                HeaderDateList!!.add(responseDate)
            }
            mList.message = mMessage
            mList.pic = pic
            mList.messageTime = messageTime
            mList.userName = userName
            mList.user_from = id
            mList.timestamp = timestamp
            chatList!!.add(mList)


            refreshList()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



      /**
       * Loads the first page of the trainer thread at the current offset. The result goes to a
       * closure object that holds this fragment.
       */
      fun getAllChatMessagesApi(
        mUserId: String?,
        mUserType: String?,
        mProgressbasSeen: Boolean
    ) {
        val mAllChatMessagesApi =
            GetAllChatApi(OutboxFragmentGetAllChatMessagesApiGetAllChatApiClosure(mProgressbasSeen,this))
        mAllChatMessagesApi.callGetAllChatApi(mUserId, mUserType,offset)
    }

    /**
     * Builds a message row from the given fields and appends it to chatList without redrawing.
     */
    internal fun onMessageSentData(
        id: String,
        message: String,
        pic: String,
        messageTime: String,
        userName: String,
        profile_pic: String,
        timestamp: String,
        planid: String
    ) {
        try {
            val mList =
                ChatVO()
            mList.message = message
            mList.pic = pic
            mList.messageTime = messageTime
            mList.userName = userName
            mList.user_from = id
            mList.profile_pic = profile_pic
            mList.timestamp = timestamp
            mList.subscription_plan_id = planid
            chatList!!.add(mList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the message under TAG, then shows it in a dialog through alert.
     */
    fun complain(message: String) {
        Log.e(TAG, "**** TrivialDrive Error: $message")
        alert("Error: $message")
    }

    /**
     * Shows a dialog with a single OK button that just closes it. The fragment must be attached,
     * because activity supplies the dialog's context.
     */
    fun alert(message: String) {
        val bld = AlertDialog.Builder(activity)
        bld.setMessage(message)
        bld.setNeutralButton("OK", null)
        Log.d(TAG, "Showing alert dialog: $message")
        bld.create().show()
    }

    /**
     * Either subscription flag hides the counter. Otherwise the counter shows
     * totalSendMessageCount formatted into the msg_counter string.
     */
    internal fun setMessageCounter() {
        if (isPurchaseFromBackedn == true || mSubscribedToInfiniteGas == true) {
            binding.rlCounter.visibility = View.GONE
        } else {
            binding.rlCounter.visibility = View.VISIBLE
            binding.txtMessageCount.text = resources.getString(R.string.msg_counter,totalSendMessageCount.toString())
        }
    }

    /**
     * True when the server plan's product_id matches one of the six ids in checkforSubscription.
     */
    var isPurchaseFromBackedn = false

    /**
     * Sends one message on the "trainer" channel. The result goes to a closure object that holds
     * this fragment and the progress flag.
     */
    fun sendMessageApi(
        mUser_from: String?,
        mMessage: String?,
        mFirstName: String?,
        mType: String?,
        mImage: String?,
        decrement_chat_count: String?,
        mProgressbasSeen: Boolean
    ) {
        val mSendMessageApi = SendMessageApi(OutboxFragmentSendMessageApiSendMessageApiClosure(mProgressbasSeen,this))
        mSendMessageApi.callSendMessageApi(
            "trainer",
            mUser_from,
            mMessage,
            mFirstName,
            mType,
            mImage,
            decrement_chat_count
        )
    }




    /**
     * Only builds the receiver; registering it is left to onResume.
     */
    private fun getMessageFromNotification() {
        Log.e("TAG", "Nikunj")
       mReceiveMessageFromNotification = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // For "MessageSuccessTrainer", the payload is a JSON string in the "message"
                // extra. A header row is added only when HeaderDateList already has entries and
                // its last date differs from the payload's "date". With an empty HeaderDateList,
                // no header is added.
                if (intent.action == "MessageSuccessTrainer") {
                    try {
                         if (intent.extras != null) {
                            val mJsonObject = JSONObject(intent.getStringExtra("message")) //get message

                             if (HeaderDateList != null) {
                                 if (HeaderDateList!!.size > 0) {
                                     if (!HeaderDateList!!.get(HeaderDateList!!.size - 1)
                                             .equals(mJsonObject.getString("date"), ignoreCase = true)
                                     ) {
                                         onMessageSentData(mJsonObject.getString("date"),mJsonObject.getString("date_label"))
                                         HeaderDateList!!.add(mJsonObject.getString("date"))
                                     }
                                 }
                             }

                             val mList =
                                 ChatVO()
                             // optString returns an empty string for a missing key, so missing
                             // fields don't throw. getString for "date" and "date_label" does
                             // throw, and that JSONException is caught below.
                             mList.message =   mJsonObject.optString("message")
                             mList.pic = mJsonObject.optString("image")
                             mList.messageTime = mJsonObject.optString("timestamp")
                             mList.userName = mJsonObject.optString("nickname")
                             mList.user_from = mJsonObject.optString("user_from")
                             mList.profile_pic = mJsonObject.optString("profile_image")
                             mList.timestamp = mJsonObject.optString("time")
                             mList.subscription_plan_id = mJsonObject.optString("subscription_plan_id")
                             chatList!!.add(mList)
                             newChatAdapter!!.notifyDataSetChanged()
                             binding.rcChat.invalidate()
                             if (binding.rcChat.adapter == null) return
                             binding.rcChat.adapter!!.notifyDataSetChanged()
                             binding.rcChat.scrollToPosition(chatList!!.size - 1)
                             // The user is looking at the thread, so the server unread count is
                             // cleared again.
                             ClearChatCount()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else if (intent.action == "MessageSuccessTrainer") {
                    Toast.makeText(activity, "Firebase registration error!", Toast.LENGTH_LONG)
                        .show()
                } else {
                    // Intents with the "MessageError" action, the other filter registered in
                    // onResume, fall through to this branch.
                    Toast.makeText(activity, "Error occurred", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Balances the registration done in onResume.
     */
    override fun onPause() {
        super.onPause()
        Log.w("MainActivity", "onPause")
        if (activity != null) LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(
            mReceiveMessageFromNotification!!
        )
    }

    /**
     * Detaches the adapter and empties chatList before the view is torn down. After this, the
     * binding no longer refers to a live view.
     */
    override fun onDestroyView() {
        binding.rcChat.adapter =null;
        if(chatList!= null)
            chatList!!.clear()

        EventBus.getDefault().unregister(this@OutboxFragment)
        super.onDestroyView()
        if (activity == null) return
        if (activity != null) LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(
            mReceiveMessageFromNotification!!
        )
    }


    /**
     * Resets the stored badge count to "0", but only while an activity is still attached.
     */
    override fun onDestroy() {
        if (activity == null) return
        Pref.getInstance().setValue(Constants.badge, "0")
        EventBus.getDefault().unregister(this@OutboxFragment)
        if (activity != null) LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(
            mReceiveMessageFromNotification!!
        )

        super.onDestroy()
    }


    /**
     * Registers the receiver for both actions. Play purchases are checked immediately, and the
     * server plan is checked after 2000 ms, only if the fragment is still attached then.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                mReceiveMessageFromNotification!!,
                IntentFilter("MessageSuccessTrainer")
            )
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                mReceiveMessageFromNotification!!,
                IntentFilter("MessageError")
            )
        }


        checkInventory()


        if (activity == null) return
        Handler().postDelayed({
            if (activity == null) return@postDelayed
            val mUserId = Pref.getInstance().getValue("user_id", "")
            checkInAppForWebsite(mUserId)
        }, 2000)
    }



    /**
     * Drops the EventBus registration when the fragment leaves its activity.
     */
    override fun onDetach() {

        EventBus.getDefault().unregister(this@OutboxFragment);
        super.onDetach();
    }

    /**
     * On success, zeroes trainerCount and hides badgeTrainer on the host NewMessageActivity.
     * Errors and failures are ignored.
     */
    private fun ClearChatCount() {
        val mClearChatCountApi: ClearChatCountApi?
        mClearChatCountApi = ClearChatCountApi(object : OnApiComplete {
            override fun OnPreExcecute() {}
            override fun showErrorMessage(mMesage: String) {}
            override fun OnPostExcecute(mObject: Any) {
                if (activity == null) return
                val messageActivity = activity as NewMessageActivity?
                messageActivity!!.trainerCount = 0
                messageActivity!!.badgeTrainer.visibility = View.GONE
            }

            override fun OnFail() {}
        })
        mClearChatCountApi.callClearChatCountApiClearChatCountApi(
            Pref.getInstance().getValue("user_id", ""),
            "trainer"
        )
    }

    /**
     * Asks the server for the user's plan. A successful response with a non-empty product_id goes
     * to checkforSubscription, and every other successful response falls back to checkInventory.
     * Error responses are ignored.
     */
    private fun checkInAppForWebsite(userid: String) {
        NewApiClient.FetchInAppPlanApi(userid,object : OnApiResponseListener<ModelPurchasePlan> {
            override fun onResponseComplete(clsGson: ModelPurchasePlan, requestCode: Int) {
                if (clsGson.success == true) {
                    if (clsGson.plan != null) {
                        val product_id: String = clsGson.plan.product_id
                        if (product_id.length == 0) {
                            checkInventory()
                        } else {
                            checkforSubscription(product_id)
                        }
                    } else {
                        checkInventory()
                    }
                } else {
                    checkInventory()
                }
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {

            }


        })
    }

    /**
     * Any of six product ids, compared ignoring case, sets isPurchaseFromBackedn and hides the
     * purchase panel. Any other id clears the flag and falls back to the Play purchase check. The
     * counter is refreshed in every case.
     */
    fun checkforSubscription(product_id: String) {
        if (product_id.equals("com.gymapp.formassist.platinumboth", ignoreCase = true)) {

            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        } else if (product_id.equals("com.gymapp.formassist.platiniumexercise", ignoreCase = true)) {
            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        }else if (product_id.equals("com.gymapp.formassist.platinumboth2", ignoreCase = true)) {

            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        } else if (product_id.equals(
                "com.gymapp.formassist.platiniumexercise2",
                ignoreCase = true
            )
        ) {
            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        }else if (product_id.equals(
                "com.gymapp.formassist.platinumtrialweek",
                ignoreCase = true
            )
        ) {
            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        }else if (product_id.equals(
                "com.gymapp.formassist.platinumtrialmonth",
                ignoreCase = true
            )
        ) {
            binding.relAccount.visibility = View.GONE
            isPurchaseFromBackedn = true
        }else {
            isPurchaseFromBackedn = false
            checkInventory()
        }
        setMessageCounter()
    }

    /**
     * Asks Play Billing for the user's subscriptions and sets mSubscribedToInfiniteGas from the
     * first product of each purchase. The query runs asynchronously, so the setMessageCounter call
     * at the end runs with the flag values from before this query's callback.
     */
    private fun checkInventory() {
        if (activity == null) return
        if (App.mBillingClient == null) return
        if (!App.mBillingClient.isReady) return
        if (!App.isSetupComplete) return

        App.mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()) { _, purchasesList ->
            if (purchasesList.isEmpty()) {
                mSubscribedToInfiniteGas = false
                mInfiniteGasSku = ""
            } else {
                for (purchase in purchasesList) {
                    // The loop stops at the first match. Example: purchases [an unrelated id,
                    // platinumboth]. The first sets the flag false and the second sets it true and
                    // breaks, so the flag ends true.
                    if (purchase.products[0] == "com.gymapp.formassist.platinumboth" || purchase.products[0] == "com.gymapp.formassist.platiniumexercise" || purchase.products[0] == "com.gymapp.formassist.platinumboth2" || purchase.products[0] == "com.gymapp.formassist.platiniumexercise2" || purchase.products[0] == "com.gymapp.formassist.platinumtrialweek" || purchase.products[0] == "com.gymapp.formassist.platinumtrialmonth") {
                        mSubscribedToInfiniteGas = true
                        break
                    } else {
                        mSubscribedToInfiniteGas = false
                        mInfiniteGasSku = ""
                    }
                }
            }
        }

        setMessageCounter()
    }




    /**
     * Showing the indicator also sets FLAG_NOT_TOUCHABLE on the window, so taps are ignored until
     * it is hidden. On any exception the flag is cleared.
     */
    fun loading(isShow: Boolean){
        try {
            if (isShow) {
                binding.trainerProgressbar.setVisibility(View.VISIBLE)
                requireActivity().window
                    .setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
            } else {
                binding.trainerProgressbar.setVisibility(View.GONE)
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }catch (e: Exception){
            e.printStackTrace()
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

    }
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        /**
         * Bundle key under which newInstance stores its argument.
         */
        private const val ARG_PARAM1 = "param1"
        /**
         * Log tag used by complain and alert.
         */
        const val TAG = "MyWorkoutPurchased"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment OutboxFragment.
         */
        @JvmStatic
        fun newInstance(param1: String): OutboxFragment {
            val fragment = OutboxFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
        /**
         * The subscription id that the purchase button queries in clickEvents.
         */
        const val SKU_INFINITE_GAS_MONTHLY: String = "com.gymapp.formassist.platiniumexercise2"
    }

    /**
     * Runs on the main thread for each MessagePurchaseEvent. It marks the Play subscription as
     * held, hides the purchase panel and hides the counter. It touches binding, so it needs the
     * view to exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getpurchaseMessage(messagePurchaseEvent: MessagePurchaseEvent?) {
        binding.relAccount.visibility = View.GONE
        mSubscribedToInfiniteGas = true
        setMessageCounter()
    }

}
