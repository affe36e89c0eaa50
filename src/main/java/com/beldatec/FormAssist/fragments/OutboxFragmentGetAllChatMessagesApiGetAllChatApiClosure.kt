/*
 * Handles the callbacks of the first chat history request for an OutboxFragment. OnPostExcecute
 * updates the sent-message counter and the purchase flag from the response. On success it replays
 * days oldest first through onMessageSentData and records each day's date in HeaderDateList. It
 * then finishes with refreshList, an offset bump and the user banner. Unlike the paging handler,
 * it never touches isLoading or totallyLoaded. Constants.isloadedmsg goes false when the request
 * starts and true when it ends.
 */
package com.beldatec.FormAssist.fragments

import com.beldatec.FormAssist.models.GetAllMessagesModel
import com.beldatec.FormAssist.resetapi.OnApiComplete
import com.beldatec.FormAssist.utils.Constants

class OutboxFragmentGetAllChatMessagesApiGetAllChatApiClosure(private val mProgressbasSeen: Boolean,private val outboxFragment: OutboxFragment) : OnApiComplete {
    override fun OnPreExcecute() {
        if (mProgressbasSeen) {
            if (outboxFragment.activity == null) return
            outboxFragment.loading(true)
        }
        Constants.isloadedmsg = false
    }

    override fun OnPostExcecute(mClass: Any) {
        if (outboxFragment.activity == null) return
        outboxFragment.loading(false)
        Constants.isloadedmsg = true
        val mResponse = mClass as GetAllMessagesModel
        Constants.OPPONENTIMAGE = mResponse.mProfileImage
        // The counter and the purchase flag are set before the success check, so they apply even
        // when isSuccess is false.
        val total_message_sent = mResponse.total_message_sent
        outboxFragment.totalSendMessageCount = total_message_sent.toInt()
        outboxFragment.setMessageCounter()
        val inapp_purchase_id = mResponse.inapp_purchase_id
        // The flag is only ever raised here and never cleared, so an empty id keeps whatever value
        // the fragment already had.
        if (!inapp_purchase_id.isEmpty()) {
            outboxFragment.isPurchaseFromBackedn = true
        }
        if (mResponse.isSuccess) {
            // Days and messages go in forward order with the header first. Days [D0 with m0, m1]
            // and [D1 with m0] give D0 header, D0.m0, D0.m1, D1 header, D1.m0, and HeaderDateList
            // gains D0 then D1.
            for (i in mResponse.mChat_list.indices) {
                val date = mResponse.mChat_list[i].date
                val date_label = mResponse.mChat_list[i].date_label
                outboxFragment.onMessageSentData(date, date_label)
                outboxFragment.HeaderDateList!!.add(mResponse.mChat_list[i].date)
                for (j in mResponse.mChat_list[i].data.indices) {
                    val mUser_from = mResponse.mChat_list[i].data[j].mUser_from
                    val mMessage = mResponse.mChat_list[i].data[j].mMessage
                    val mImage = mResponse.mChat_list[i].data[j].mImage
                    val mTimestamp = mResponse.mChat_list[i].data[j].mTimestamp
                    val mNickname = mResponse.mChat_list[i].data[j].mNickname
                    val profile_image = mResponse.mChat_list[i].data[j].profile_image
                    val time = mResponse.mChat_list[i].data[j].time
                    val subscription_plan_id =
                        mResponse.mChat_list[i].data[j].subscription_plan_id
                    outboxFragment.onMessageSentData(
                        mUser_from,
                        mMessage,
                        mImage,
                        mTimestamp,
                        mNickname,
                        profile_image,
                        time,
                        subscription_plan_id
                    )
                }
            }
            // refreshList runs once, after every row has been handed over, not once per row.
            outboxFragment.refreshList()
            outboxFragment.offset = outboxFragment.offset + 1
            outboxFragment.setUserBanner(mResponse.mProfileImage, mResponse.user_name)
        }
    }

    override fun OnFail() {
        if (mProgressbasSeen) {
            if (outboxFragment.activity == null) return
            outboxFragment.loading(false)
        }
        Constants.isloadedmsg = true
    }

    override fun showErrorMessage(mMessage: String) {
        if (mProgressbasSeen) {
            if (outboxFragment.activity == null) return
            outboxFragment.loading(false)
        }
        Constants.isloadedmsg = true
        // An error message still calls refreshList, while OnFail does not.
        outboxFragment.refreshList()
    }


}
