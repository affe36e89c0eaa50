/*
 * Handles the callbacks of a paged chat history request for an OutboxFragment and feeds each older
 * page into it. OnPreExcecute shows the progress view when asked and marks a load in progress.
 * OnPostExcecute walks the returned days and messages newest to oldest, passes each one to
 * onMessageSentData2, then bumps offset and refreshes the adapter. A response without success, a
 * failure and an error message each leave isLoading true and set totallyLoaded, so paging stops.
 * Constants.isloadedmsg is false while a request runs and true once an outcome arrives.
 */
package com.beldatec.FormAssist.fragments

import com.beldatec.FormAssist.models.GetAllMessagesModel
import com.beldatec.FormAssist.resetapi.OnApiComplete
import com.beldatec.FormAssist.utils.Constants

class OutboxFragmentGetAllChatMessagesApi2GetAllChatApiClosure(private val mProgressbasSeen: Boolean,
                                private val outboxFragment: OutboxFragment
): OnApiComplete {
    override fun OnPreExcecute() {
        if (mProgressbasSeen) {
            // With the progress flag on and no activity attached, this returns before isLoading
            // and Constants.isloadedmsg are touched.
            if (outboxFragment.activity == null) return
            outboxFragment.loading(true)
        }
        outboxFragment.isLoading = true
        Constants.isloadedmsg = false
    }

    override fun OnPostExcecute(mClass: Any) {
        // A detached fragment ignores the response completely, so isLoading and isloadedmsg keep
        // the values OnPreExcecute set.
        if (outboxFragment.activity == null) return
        outboxFragment.loading(false)
        Constants.isloadedmsg = true
        val mResponse = mClass as GetAllMessagesModel
        Constants.OPPONENTIMAGE = mResponse.mProfileImage

        if (mResponse.isSuccess) {
            // Both loops run backwards. For days [D0 with m0, m1] and [D1 with m0], the calls go
            // D1.m0, D1 header, D0.m1, D0.m0, D0 header.
            for (i in mResponse.mChat_list.indices.reversed()) {
                // messages of a day go first, its date header is added after them
                for (j in mResponse.mChat_list[i].data.indices.reversed()) {
                    val mUser_from = mResponse.mChat_list[i].data[j].mUser_from
                    val mMessage = mResponse.mChat_list[i].data[j].mMessage
                    val mImage = mResponse.mChat_list[i].data[j].mImage
                    val mTimestamp = mResponse.mChat_list[i].data[j].mTimestamp
                    val mNickname = mResponse.mChat_list[i].data[j].mNickname
                    val profile_image = mResponse.mChat_list[i].data[j].profile_image
                    val time = mResponse.mChat_list[i].data[j].time
                    val subscription_plan_id = mResponse.mChat_list[i].data[j].subscription_plan_id
                    outboxFragment.onMessageSentData2(
                        mUser_from,mMessage,mImage,mTimestamp,mNickname,profile_image,time,subscription_plan_id
                    )
                }

                val date = mResponse.mChat_list[i].date
                val date_label = mResponse.mChat_list[i].date_label
                outboxFragment.onMessageSentData2(date, date_label)

            }

            // offset grows by one only when a page succeeds.
            outboxFragment.offset = outboxFragment.offset + 1
            // The !! and the scroll sit inside the try, so a missing adapter is printed instead of
            // crashing the callback, and isLoading is still cleared below.
            try {
                outboxFragment.newChatAdapter!!.notifyDataSetChanged()
                outboxFragment.binding.rcChat.scrollToPosition(outboxFragment.lastposition+10)
            }catch (e:Exception){
                e.printStackTrace()
            }

            outboxFragment.isLoading = false
        } else {
            outboxFragment.isLoading = true
            outboxFragment.totallyLoaded = true
            outboxFragment.binding.rcChat.scrollToPosition(0)
        }
    }

    override fun OnFail() {

        if (mProgressbasSeen) {
            if (outboxFragment.activity == null) return
            outboxFragment.loading(false)
        }
        outboxFragment.isLoading = true
        outboxFragment.totallyLoaded = true
        Constants.isloadedmsg = true
    }

    override fun showErrorMessage(mMessage: String) {

        if (mProgressbasSeen) {
            if (outboxFragment.activity == null) return
            outboxFragment.loading(false)
        }
        outboxFragment.isLoading = true
        outboxFragment.totallyLoaded = true
        Constants.isloadedmsg = true
    }
}
