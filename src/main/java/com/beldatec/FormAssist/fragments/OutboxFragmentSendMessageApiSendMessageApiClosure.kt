/*
 * Handles the callbacks of a send-message request for an OutboxFragment. On a successful response
 * it updates the sent counter, works out the header date and the send time, and passes them to
 * onMessageSent. A failure only hides the progress view, and an error message also shows a toast.
 */
package com.beldatec.FormAssist.fragments

import android.widget.Toast

import com.beldatec.FormAssist.models.GetAllMessagesModel
import com.beldatec.FormAssist.resetapi.OnApiComplete
import com.beldatec.FormAssist.utils.Pref

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class OutboxFragmentSendMessageApiSendMessageApiClosure(private val mProgressbasSeen: Boolean,
                                private val outboxFragment: OutboxFragment
): OnApiComplete {
    override fun OnPreExcecute() {
        if (mProgressbasSeen) {
            if (outboxFragment.activity == null) return
            outboxFragment.loading(true)
        }
    }

    override fun OnPostExcecute(mClass: Any) {
        if (outboxFragment.activity == null) return
        outboxFragment.loading(false)
        val mResponse = mClass as GetAllMessagesModel
        if (mResponse.isSuccess) {
            // The counter is updated only when the send succeeded.
            val total_message_sent = mResponse.total_message_sent
            outboxFragment.totalSendMessageCount = total_message_sent.toInt()
            outboxFragment.setMessageCounter()
            val mcurrentTime = Calendar.getInstance().time
            val currentDateTimeString =
                SimpleDateFormat("HH:mm").format(mcurrentTime)
            // headerDate takes the last date in HeaderDateList. When the list is null or empty, it
            // keeps its previous value.
            if (outboxFragment.HeaderDateList != null && outboxFragment.HeaderDateList!!.size > 0) {
                outboxFragment.headerDate =
                    outboxFragment.HeaderDateList!![outboxFragment.HeaderDateList!!.size - 1]
            }
            // Only the first day entry of the response is read, so a successful response must
            // carry at least one. The seventh argument is whole epoch seconds; for example, 5999
            // ms gives "5".
            outboxFragment.onMessageSent(
                outboxFragment.mUserId!!,
                "",
                currentDateTimeString,
                Pref.getInstance().getValue("username", ""),
                outboxFragment.headerDate,
                mResponse.mChat_list[0].date,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString(),
                mResponse.mChat_list[0].date_label
            )
        }
    }

    override fun OnFail() {
        if (outboxFragment.activity == null) return
        outboxFragment.loading(false)
    }

    override fun showErrorMessage(mMessage: String) {
        if (outboxFragment.activity == null) return
        outboxFragment.loading(false)
        // The "" + prefix turns the message into a string before it is shown for the short toast
        // duration.
        Toast.makeText(outboxFragment.activity, "" + mMessage, Toast.LENGTH_SHORT).show()
    }
}
