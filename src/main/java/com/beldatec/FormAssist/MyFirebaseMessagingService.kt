/*
 * Turns Firebase Cloud Messaging callbacks into system notifications, local broadcasts or EventBus
 * events. onNewToken stores the refreshed token and passes it on. onMessageReceived reads the
 * payload's "type" key, and for "action" messages also the "notification_action" key, then calls
 * at most one notification helper. Each helper builds an Intent for a target screen, wraps it in a
 * PendingIntent and posts it through NotificationManager. Messages with a "badge" key also go out
 * as LocalBroadcastManager broadcasts so open screens can update. Pref settings and Constants
 * visibility flags decide whether some notifications are shown.
 */
package com.beldatec.FormAssist

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.beldatec.FormAssist.EventBusModels.ReviewNotificationModel
import com.beldatec.FormAssist.ui.HomeNewActivity
import com.beldatec.FormAssist.ui.NewMessageActivity
import com.beldatec.FormAssist.ui.NewPaymentUi.FreeTrialPurchaseActivity
import com.beldatec.FormAssist.ui.NewPaymentUi.GeneralPurchaseActivity
import com.beldatec.FormAssist.ui.NotificationListActivity
import com.beldatec.FormAssist.utils.Constants
import com.beldatec.FormAssist.utils.LogUtil
import com.beldatec.FormAssist.utils.Pref
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Random

import org.greenrobot.eventbus.EventBus

/**
 * lastmessage is the only mutable state. onMessageReceived writes it and hands it to the broadcast
 * helpers as an argument.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

     companion object{
         private const val TAG = "MyFirebaseMsgService"
         /**
          * These are broadcast action strings. Receivers must register for these exact strings.
          * The success actions carry payload text to listening screens. The error actions are sent
          * instead when building the success Intent throws.
          */
         const val MESAGE_ERROR_TRAINER = "MessageError"
         const val MESSAGE_SUCCESS_HOME = "MessageSuccessHome"
         const val MESSAGE_SUCCESS = "MessageSuccess"
         const val MESSAGE_SUCCESS_ADMIN = "MessageSuccessAdmin"
         /**
          * Only sendToHomeWorkOut uses this channel id. Every other helper posts to the channel
          * whose id is the notification_channel string resource.
          */
         const val CHANNEL_ID = "com.beldatec.FormAssist.CHANNEL_ID"

         const val MESSAGE_SUCCESS_TRAINER = "MessageSuccessTrainer"

         const val MESSAGE_ERROR_HOME = "MessageErrorHome"
         const val MESSAGE_ERROR_ADMIN = "MessageErrorAdmin"
         const val MESAGE_ERROR = "MessageError"
    }
    /**
     * Holds "message_details" from the latest message that had that key. It is assigned but never
     * cleared. So in the same service instance, a later chat message without the key broadcasts
     * the earlier value.
     */
    var lastmessage: String? = null

    /**
     * Receives a fresh registration token. It is stored under "device_token" so other code can
     * read it through Pref, then registered with AppsFlyer for uninstall measurement.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        LogUtil.d(TAG, "Refreshed token: $s")
        LogUtil.d(TAG, s)
        Pref.getInstance().setValue("device_token", s)
        // The AppsFlyer call is made only when applicationContext is available; the Pref write
        // above happens either way.
        if (applicationContext != null){
            Log.e("not null context : ", "app context not null")
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, s)
        }

    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(TAG, "Message payload  : " + remoteMessage.data)


        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.e(TAG, "Message data payload: " + remoteMessage.data)
        }

        // AppsFlyer uninstall tracking messages are not shown
        if (remoteMessage.data.containsKey("af-uinstall-tracking")){
            // Payloads with this key are AppsFlyer uninstall probes. Returning before any dispatch
            // means they never produce a notification, broadcast or event.
            return
        }

        // Stored in the field rather than a local; the chat branch below forwards it to each
        // SendMessageTo helper it calls.
        if (remoteMessage.data.containsKey("message_details")) {
            lastmessage = remoteMessage.data["message_details"]

        }
        // badge, msg and notificationAction start as empty strings, so an absent key reads as ""
        // in these locals. The dispatch below mostly reads remoteMessage.data directly, where an
        // absent key gives null instead.
        var badge: String? = ""
        if (remoteMessage.data.containsKey("badge")) {
            badge = remoteMessage.data["badge"]
        }
        var msg: String? = ""
        if (remoteMessage.data.containsKey("message")) {
            msg = remoteMessage.data["message"]

        }

        var notificationAction: String? = ""
        if (remoteMessage.data.containsKey("notification_action")) {
            notificationAction = remoteMessage.data["notification_action"]

        }

                var isAutoMessageTypeContain = false

                // "type" is tested in this order: "auto", "timeline", "7", "action", "review".
                // Only a message that matches none of them and has a "badge" key is handled as
                // chat. A missing type compares as null and matches no literal. Example:
                // {type=review, badge=3} takes the "review" branch and never reaches the chat
                // handling.
                isAutoMessageTypeContain = remoteMessage.data["type"] == "auto"
                if (isAutoMessageTypeContain) {
                    // MEAN IT WILL BE AN AUTO MESSAGE

                    sendAutoNotification(remoteMessage.data["message"],0)

                } else if (remoteMessage.data["type"] == "timeline") {
                    // MEAN IT WILL BE OF TIMELINE
                    sendTimelineNotification(remoteMessage.data["message"], remoteMessage.data["title"] ,1)

                } else if (remoteMessage.data["type"] == "7") {

                    val tp = remoteMessage.data["type"]!!
                    Log.e("7 type notification : ",tp)
                    // MEAN IT WILL BE FOR WORKOUT
                    sendWorkoutNotification(remoteMessage.data["message"], remoteMessage.data["title"] ,remoteMessage.data["workout_id"], 77)

                } else if (remoteMessage.data["type"] == "action") {


                    // Dispatches on "notification_action" and the first matching condition wins.
                    // Any other value, including a missing key, posts nothing and sends no
                    // broadcast.
                    when {
                        remoteMessage.data["notification_action"] == "13" -> {
                            // PLAN NOTIFICATION
                            if (remoteMessage.data["subscription_plan_id"]!!.isNotEmpty()) {

                                // Plan ids "10" and "11" open FreeTrialPurchaseActivity through
                                // sendPlanNotification2. Any other non-empty id opens
                                // GeneralPurchaseActivity. An empty id posts nothing. Example:
                                // subscription_plan_id="11" goes to the trial screen, "12" to the
                                // general one.
                                if (remoteMessage.data["subscription_plan_id"] != "10" && remoteMessage.data["subscription_plan_id"] != "11") {
                                    sendPlanNotification(
                                        remoteMessage.data["message"],
                                        remoteMessage.data["title"],
                                        remoteMessage.data["subscription_plan_id"],
                                        88
                                    )
                                } else {
                                    sendPlanNotification2(
                                        remoteMessage.data["message"],
                                        remoteMessage.data["title"],
                                        remoteMessage.data["subscription_plan_id"],
                                        88
                                    )
                                    //trial plan
                                }
                            }
                        }
                        // bot_id is converted with toInt because the chat screen receives it as
                        // the integer extra "bot_location". An empty bot_id posts nothing.
                        remoteMessage.data["notification_action"] == "6" -> {
                            // MEAN IT FOR CHATBOT
                            if (remoteMessage.data["bot_id"]!!.isNotEmpty()){
                                Log.e("bot id : ", remoteMessage.data["bot_id"]!!)
                                sendChatbotNotification(
                                    remoteMessage.data["message"],
                                    remoteMessage.data["title"],
                                    remoteMessage.data["bot_id"]!!.toInt()
                                )
                            }

                        }
                        // This check uses the local notificationAction, which holds the payload
                        // value when the key exists, so it matches like its neighbours. The
                        // redirection link must be non-null and non-empty before a web view
                        // notification is posted.
                        notificationAction == "14" -> {
                            // MEAN IT FOR INTERNAL WEBVIEW URL
                            if (remoteMessage.data["redirection_link"] != null){
                                if (remoteMessage.data["redirection_link"]!!.isNotEmpty()){
                                    sendUrlNotification(
                                        remoteMessage.data["message"],
                                        remoteMessage.data["title"],
                                        remoteMessage.data["redirection_link"]
                                    )
                                }
                            }
                        }
                        // Actions "15" and "16" both call sendToHomeWorkOut. They differ only in
                        // the "from" value passed to HomeNewActivity.
                        remoteMessage.data["notification_action"] == "15" -> {
                            Log.e("notificationAction",notificationAction!!)
                            // Home tab Workout
                            sendToHomeWorkOut(remoteMessage.data["message"],remoteMessage.data["title"], 15)
                        }
                        remoteMessage.data["notification_action"] == "16" -> {
                            Log.e("notificationAction",notificationAction!!)
                            // Home tab
                            sendToHomeWorkOut(remoteMessage.data["message"],remoteMessage.data["title"], 16)
                        }
                    }


                }else if (remoteMessage.data["type"] == "review"){
                    // FORM REVIEW NOTIFICATION
                    if (Constants.isHomeActivityVisible){
                        // While the home screen is visible, only an EventBus event with the title
                        // is posted and no system notification appears. A subscriber must be
                        // registered on the default bus to get it.
                        EventBus.getDefault().post(ReviewNotificationModel(remoteMessage.data["title"]))
                    }else {

                        sendReviewNotification(remoteMessage.data["message"], remoteMessage.data["title"])
                    }
                } else if (remoteMessage.data.containsKey("badge")) {

                    // Chat branch; user_type picks the sender. "Admin" and "Deitician", compared
                    // ignoring case, post notification id 0 with isDetetician=true. Any other
                    // value, including a missing user_type, posts id 1 with false, because
                    // null.equals(...) returns false. Example: user_type="admin" takes the Admin
                    // branch.
                    if (remoteMessage.data["user_type"].equals("Admin", ignoreCase = true)) {
                        Log.e("11111111111111111", "11111111111111")
                        // The notification is skipped when the "NotificationOfOrOn" preference is
                        // false (default true) or while the chat screen is visible. The broadcasts
                        // after it are sent either way, so open screens still refresh.
                        if (Pref.getInstance().getValue("NotificationOfOrOn", true)) {
                            if (!Constants.isMessageActivityVisible) {
                                sendNotification(msg, 0, true, remoteMessage.data["user_type"])
                            }
                        }
                        // Admin chat messages are broadcast under MESSAGE_SUCCESS_ADMIN.
                        SendMessageToAdmin(lastmessage)
                    } else if (remoteMessage.data["user_type"].equals(
                            "Deitician",
                            ignoreCase = true
                        )
                    ) {
                        Log.e("222222222222222", "222222222222222")
                        if (Pref.getInstance().getValue("NotificationOfOrOn", true)) {
                            if (!Constants.isMessageActivityVisible) {
                                sendNotification(msg, 0, true, remoteMessage.data["user_type"])
                            }
                        }
                        // Dietician chat messages use the plain MESSAGE_SUCCESS action.
                        SendMessageToDeitician(lastmessage)
                    } else {
                        Log.e("33333333333333333", "333333333333333333")
                        if (Pref.getInstance().getValue("NotificationOfOrOn", true)) {
                            if (!Constants.isMessageActivityVisible) {
                                sendNotification(
                                    msg,
                                    1,
                                    false,
                                    remoteMessage.data["user_type"]
                                )
                            }
                        }
                        // Every user_type other than Admin or Deitician is broadcast under
                        // MESSAGE_SUCCESS_TRAINER.
                        SendMessageToTrainer(lastmessage)
                    }

                    // Sent after every chat message whatever the user_type, with the badge count
                    // and the message details.
                    SendMessageToHome(badge, lastmessage)
                }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageBody: String?, notificationCode: Int, isDetetician: Boolean, usertype: String?) {
        Log.e(TAG, "sendNotification: sendNotification")
        // Both branches open NewMessageActivity with "from" set to 1 for Admin, 2 for Deitician
        // and 3 otherwise. They differ in "is_diatation", and only the true branch adds "fromnoti"
        // = 1. Given the callers above, the true branch sees from 1 or 2 and the false branch sees
        // 3.
        var pendingIntent: PendingIntent
        if (isDetetician) {
            var from = 3
            if (usertype.equals("Admin", ignoreCase = true)) {
                from = 1
            } else if (usertype.equals("Deitician", ignoreCase = true)) {
                from = 2
            }
            val intent = Intent(this, NewMessageActivity::class.java)
            intent.putExtra("is_diatation", true)
            intent.putExtra("from", from)
            intent.putExtra("fromnoti", 1)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Every PendingIntent in this class uses request code 0. Android treats two
            // PendingIntents as the same when request code and Intent match, ignoring extras. So
            // with FLAG_UPDATE_CURRENT, a newer chat notification overwrites the extras of an
            // older one still showing, and both open with the latest "from".
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            var from = 3
            if (usertype.equals("Admin", ignoreCase = true)) {
                from = 1
            } else if (usertype.equals("Deitician", ignoreCase = true)) {
                from = 2
            }
            val intent = Intent(this, NewMessageActivity::class.java)
            intent.putExtra("is_diatation", false)
            intent.putExtra("from", from)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        // With the "NotificationSound" preference off (default on), null is passed to setSound, so
        // the builder sets no sound.
        var defaultSoundUri: Uri? = null
        if (Pref.getInstance().getValue("NotificationSound", true)) {
            defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        // Uses the notification_channel string as channel id, the same id
        // createNotificationChannel registers. PRIORITY_HIGH here, like PRIORITY_LOW elsewhere,
        // only takes effect below Android O; from O on the channel's importance governs.
        val notificationBuilder = NotificationCompat.Builder(
            this, resources.getString(R.string.notification_channel))
            .setSmallIcon(R.drawable.app_new_logo)
            .setColor(Color.BLUE)
            .setContentTitle("New chat message")
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create the NotificationChannel
            createNotificationChannel(notificationManager)
        }
        // Ids 0 and 1 are reused, so a newer chat notification replaces the previous one with the
        // same id. sendAutoNotification also uses 0 and the timeline call uses 1, so those replace
        // chat notifications too.
        notificationManager.notify(notificationCode, notificationBuilder.build())
    }


    //Auto Message Notification
    private fun sendAutoNotification( messageBody: String?, notificationCode: Int) {
        Log.e(TAG, "sendNotification: sendAutoNotification")
        // The extra key here is "fromNoti" with a capital N, a different key from the "fromnoti"
        // set in sendNotification.
        val intent = Intent(this, NotificationListActivity::class.java)
        intent.putExtra("fromNoti", 2)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
        intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        var defaultSoundUri: Uri? = null
        if (Pref.getInstance().getValue("NotificationSound", true)) {
            defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        val notificationBuilder = NotificationCompat.Builder(this, resources.getString(R.string.notification_channel))
            .setSmallIcon(R.drawable.app_new_logo)
            .setColor(Color.BLUE)
            .setContentTitle("New message")
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create the NotificationChannel
            createNotificationChannel(notificationManager)
        }
        notificationManager.notify(notificationCode, notificationBuilder.build())
    }

    // Timeline message notification
    private fun sendTimelineNotification(messageBody: String?, title: String?, notificationCode: Int) {
        Log.e(TAG, "sendNotification: sendTimelineNotification")
        // HomeNewActivity gets "from" = 83 here, 77 from the workout notification and 15 or 16
        // from sendToHomeWorkOut. That value is what tells these entry points apart.
        val intent = Intent(this, HomeNewActivity::class.java)
        intent.putExtra("from",83)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        var defaultSoundUri: Uri? = null
        if (Pref.getInstance().getValue("NotificationSound", true)) {
            defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        val notificationBuilder = NotificationCompat.Builder(this, resources.getString(R.string.notification_channel))
            .setSmallIcon(R.drawable.app_new_logo)
            .setColor(Color.BLUE)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create the NotificationChannel
            createNotificationChannel(notificationManager)
        }
        notificationManager.notify(notificationCode, notificationBuilder.build())
    }


    /**
     * All four broadcast helpers follow one pattern. Each builds an Intent with its success action
     * and puts the text in extras, falling back to the matching error action if that throws. It
     * then sends through LocalBroadcastManager, which delivers only inside this app's process.
     * Both the try and catch paths assign intent before the send, which satisfies lateinit.
     */
    private fun SendMessageToDeitician(message: String?) {
        lateinit var intent: Intent
        try {
            Log.e("Chate Message", "message:$message")
            // message can be null when no "message_details" has arrived yet. The extra then holds
            // null.
            intent = Intent(MESSAGE_SUCCESS)
            //send msg to activity
            intent.putExtra("message", message)
        } catch (e: Exception) {
            Log.e("GCMRegIntentService", "Registration error")
            intent = Intent(MESAGE_ERROR)
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Same pattern under MESSAGE_SUCCESS_TRAINER, falling back to MESAGE_ERROR_TRAINER.
     */
    private fun SendMessageToTrainer(message: String?) {
        lateinit var intent: Intent
        try {
            Log.e("Chate Message", "message:$message")
            intent = Intent(MESSAGE_SUCCESS_TRAINER)
            //send msg to activity
            intent.putExtra("message", message)
        } catch (e: Exception) {
            Log.e("GCMRegIntentService", "Registration error")
            intent = Intent(MESAGE_ERROR_TRAINER)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Same pattern under MESSAGE_SUCCESS_ADMIN. this@MyFirebaseMessagingService is the same
     * instance the sibling helpers pass as this.
     */
    private fun SendMessageToAdmin(message: String?) {
        lateinit var intent: Intent
        try {
            Log.e("Chate Message", "message:$message")
            intent = Intent(MESSAGE_SUCCESS_ADMIN)
            //send msg to activity
            intent.putExtra("message", message)
        } catch (e: Exception) {
            Log.e("GCMRegIntentService", "Registration error")
            intent = Intent(MESSAGE_ERROR_ADMIN)
        }
        LocalBroadcastManager.getInstance(this@MyFirebaseMessagingService).sendBroadcast(intent)
    }


    /**
     * The home broadcast puts the badge under "message" and the message details under
     * "messagedata". Its receiver therefore reads different keys than the chat receivers do.
     */
    private fun SendMessageToHome(badge: String?, message: String?) {
        lateinit var intent: Intent
        try {
            Log.e("Chate Message", "message:$badge")
            intent = Intent(MESSAGE_SUCCESS_HOME)
            //send msg to activity
            intent.putExtra("message", badge)
            intent.putExtra("messagedata", message)
        } catch (e: Exception) {
            Log.e("GCMRegIntentService", "Registration error")
            intent = Intent(MESSAGE_ERROR_HOME)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    /**
     * NewApi is suppressed; every call site in this class sits inside an SDK_INT >= O check, which
     * NotificationChannel requires. The channel's id and visible name are both the
     * notification_channel string. The existence check means it is created once with default
     * importance. Later calls leave it unchanged, so editing the importance here does not affect
     * devices where the channel exists.
     */
    @SuppressLint("NewApi")
    private fun createNotificationChannel(mNotificationManager: NotificationManager) {
        val name = resources.getString(R.string.notification_channel)
        // check if channel already exists
        if (mNotificationManager.getNotificationChannel(name) == null) {
            val description = "Notification Channel"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(name, description, importance)
            mChannel.description = description
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * The caller passes 77 as notificationCode, which becomes the "from" extra next to
     * "workout_id". The posted id is fixed at 758, so each new workout notification replaces the
     * previous one.
     */
    private fun sendWorkoutNotification(messageBody: String?, title: String?, workoutID: String?, notificationCode: Int) {

        val intent = Intent(this, HomeNewActivity::class.java)
        intent.putExtra("from", notificationCode)
        intent.putExtra("workout_id", workoutID)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // This helper and the plan, store, chatbot and link helpers always use the default
        // notification sound. The "NotificationSound" preference is not checked here.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, resources.getString(R.string.notification_channel))
            .setSmallIcon(R.drawable.app_new_logo)
            .setColor(Color.BLUE)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create the NotificationChannel
            createNotificationChannel(notificationManager)
        }
        notificationManager.notify(758, notificationBuilder.build())
    }

    /**
     * Opens GeneralPurchaseActivity with "from" = notificationCode (88 from the caller) and
     * "planId" as a string.
     */
    private fun sendPlanNotification(messageBody: String?, title: String?, planId: String?, notificationCode: Int) {
        val intent = Intent(this, GeneralPurchaseActivity::class.java)
        intent.putExtra("from", notificationCode)
        intent.putExtra("planId", planId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, resources.getString(R.string.notification_channel))
            .setSmallIcon(R.drawable.app_new_logo)
            .setColor(Color.YELLOW)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create the NotificationChannel
            createNotificationChannel(notificationManager)
        }
        // Id 759 is shared with sendPlanNotification2 and sendReviewNotification. Posting any of
        // the three replaces whichever of them is showing.
        notificationManager.notify(759, notificationBuilder.build())
    }

    /**
     * Same as sendPlanNotification but opens FreeTrialPurchaseActivity. onMessageReceived routes
     * plan ids "10" and "11" here.
     */
    private fun sendPlanNotification2(messageBody: String?, title: String?, planId: String?, notificationCode: Int) {

        val intent = Intent(this, FreeTrialPurchaseActivity::class.java)
        intent.putExtra("from", notificationCode)
        intent.putExtra("planId", planId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, resources.getString(R.string.notification_channel))
            .setSmallIcon(R.drawable.app_new_logo)
            .setColor(Color.BLUE)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create the NotificationChannel
            createNotificationChannel(notificationManager)
        }
        notificationManager.notify(759, notificationBuilder.build())
    }

    private fun sendReviewNotification(messageBody: String?, title: String?) {

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, resources.getString(R.string.notification_channel))
            .setSmallIcon(R.drawable.app_new_logo)
            .setColor(Color.BLUE)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create the NotificationChannel
            createNotificationChannel(notificationManager)
        }
        notificationManager.notify(759, notificationBuilder.build())
    }

    /**
     * botLocation is the parsed "bot_id". NewMessageActivity opens with "from" = 10 and
     * "fromForms" true, a different mode from the 1 to 3 used for chat. The posted id is fixed at
     * 762.
     */
    private fun sendChatbotNotification(messageBody: String?, title: String?, botLocation: Int) {

        val intent = Intent(this, NewMessageActivity::class.java)
        intent.putExtra("from", 10)
        intent.putExtra("fromForms", true)
        intent.putExtra("fromMeasure", false)
        intent.putExtra("bot_location", botLocation)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, resources.getString(R.string.notification_channel))
            .setSmallIcon(R.drawable.app_new_logo)
            .setColor(Color.BLUE)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create the NotificationChannel
            createNotificationChannel(notificationManager)
        }
        notificationManager.notify(762, notificationBuilder.build())
    }

    private fun sendUrlNotification(messageBody: String?, title: String?, url: String?) {

        // NewWebViewActivity is in this package and gets the link as "url" with "from" = 1. The
        // notification id is fixed at 760, so a newer link notification replaces the older one.
        val intent = Intent(this, NewWebViewActivity::class.java)
        intent.putExtra("from", 1)
        intent.putExtra("url", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, resources.getString(R.string.notification_channel))
            .setSmallIcon(R.drawable.app_new_logo)
            .setColor(Color.BLUE)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create the NotificationChannel
            createNotificationChannel(notificationManager)
        }
        notificationManager.notify(760, notificationBuilder.build())
    }

    /**
     * Uses its own CHANNEL_ID channel with IMPORTANCE_HIGH instead of the shared resource channel,
     * and calls createNotificationChannel on every call. Re-creating an existing channel does not
     * change its importance.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun sendToHomeWorkOut(message: String?, title: String?, from: Int) {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel =
            NotificationChannel(CHANNEL_ID, "FormAssist", NotificationManager.IMPORTANCE_HIGH)

        notificationManager.createNotificationChannel(channel)
        val mn = Bundle()
        val mIntent = Intent(applicationContext, HomeNewActivity::class.java)
        with(mn) {
            putInt("from", from)
        }
        mIntent.putExtras(mn)
        // With CLEAR_TOP plus SINGLE_TOP, if HomeNewActivity is already in the task, activities
        // above it are removed. The existing instance then gets the Intent through onNewIntent
        // instead of being recreated.
        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        val mPendingIntent = PendingIntent.getActivity(applicationContext, 0,
            mIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder =
            NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID
            )
        builder.setSmallIcon(R.mipmap.ic_launcher)

        builder.color = resources.getColor(R.color.black,null)

        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setContentIntent(mPendingIntent)
        builder.setAutoCancel(true)
        val min = 1000
        val max = 9999
        val random = Random()
        // nextInt(8999) gives 0 to 8998, so ids fall in 1000 to 9998. That range avoids the fixed
        // ids 0, 1 and 758 to 762. Each call gets a fresh id, so these notifications stack unless
        // an id repeats.
        val nextId = random.nextInt(max - min) + min
        notificationManager.notify(nextId, builder.build())
    }

}
