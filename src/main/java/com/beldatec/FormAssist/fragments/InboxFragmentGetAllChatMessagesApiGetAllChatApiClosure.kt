/*
 * Receives the result of a chat-message request and feeds it into an InboxFragment. OnPreExcecute
 * may show the loader and sets the global Constants.isloadedmsg to false to mark a load in
 * progress. OnPostExcecute, OnFail and showErrorMessage hide the loader and set the flag back to
 * true. On a successful response, OnPostExcecute passes each date group and its messages to the
 * fragment, refreshes the list once, advances the fragment's offset and sets the user banner.
 */
package com.beldatec.FormAssist.fragments

import android.util.Log
import com.beldatec.FormAssist.models.ChatListModel
import com.beldatec.FormAssist.models.GetAllMessagesModel
import com.beldatec.FormAssist.resetapi.OnApiComplete
import com.beldatec.FormAssist.utils.Constants

class InboxFragmentGetAllChatMessagesApiGetAllChatApiClosure internal constructor(
    private val mProgressbasSeen: Boolean,
    private val inboxFragment: InboxFragment
) : OnApiComplete {
    /**
     * When the loader was requested but the fragment has no activity, the method returns early and
     * leaves isloadedmsg unchanged.
     */
    override fun OnPreExcecute() {
        if (mProgressbasSeen) {
            if (inboxFragment.activity != null) {
                inboxFragment.loading(true)
            } else {
                return
            }
        }
        Constants.isloadedmsg = false
    }

    override fun OnPostExcecute(mClass: Any) {
        // Starts as an empty list but is replaced by the response's chat list before use.
        var _mChatNegativeListModel: MutableList<ChatListModel> = ArrayList()

        if (inboxFragment.activity != null) {
            // The loader is hidden here whether or not it was shown in OnPreExcecute.
            inboxFragment.loading(false)
        }

        // A result of any other type throws ClassCastException here.
        val mGetMessagesModel: GetAllMessagesModel = mClass as GetAllMessagesModel

        _mChatNegativeListModel = mGetMessagesModel.mChat_list
        // The opponent image, sent-message count and counter update run even when isSuccess is
        // false.
        Constants.OPPONENTIMAGE = mGetMessagesModel.mProfileImage
        inboxFragment.totalSendMessageCount = mGetMessagesModel.total_message_sent.toInt()
        inboxFragment.setMessageCounter()

        if (mGetMessagesModel.isSuccess) {

            Log.e("RESPONSE", mGetMessagesModel.mChat_list.toString())

            // Each date group first adds a header through the two-argument onMessageSentData, then
            // one entry per message. For example, groups of 3 and 1 messages give 2 header calls
            // and 4 message calls.
            for (i in _mChatNegativeListModel.indices) {

                inboxFragment.onMessageSentData(
                    mGetMessagesModel.mChat_list[i].date,
                    mGetMessagesModel.mChat_list[i].date_label
                )
                // Throws if the fragment's HeaderDateList is null.
                inboxFragment.HeaderDateList!!.add(mGetMessagesModel.mChat_list[i].date)

                for (k in mGetMessagesModel.mChat_list[i].data.indices) {

                    inboxFragment.onMessageSentData(
                        mGetMessagesModel.mChat_list[i].data[k].mUser_from,
                        mGetMessagesModel.mChat_list[i].data[k].mMessage,
                        mGetMessagesModel.mChat_list[i].data[k].mImage,
                        mGetMessagesModel.mChat_list[i].data[k].mTimestamp,
                        mGetMessagesModel.mChat_list[i].data[k].mNickname,
                        mGetMessagesModel.mChat_list[i].data[k].profile_image,
                        mGetMessagesModel.mChat_list[i].data[k].time,
                        mGetMessagesModel.mChat_list[i].data[k].subscription_plan_id
                    )
                }
            }

            // The list is refreshed once, after all entries are added.
            inboxFragment.refreshList()

            // offset grows by one for each successful response, however many messages the response
            // held.
            inboxFragment.offset =
                inboxFragment.offset + 1

            Constants.isloadedmsg = true
            inboxFragment.setUserBanner(
                mGetMessagesModel.mProfileImage,
                mGetMessagesModel.user_name
            )
        }
    }

    override fun OnFail() {

        if (mProgressbasSeen) {
            if (inboxFragment.activity != null) {
                inboxFragment.loading(false)
            } else {
                return
            }
        }
        // The flag is also set to true on failure, so the load counts as finished.
        Constants.isloadedmsg = true
    }

    override fun showErrorMessage(mMessage: String) {

        if (mProgressbasSeen) {
            if (inboxFragment.activity != null) {
                inboxFragment.loading(false)
            } else {
                return
            }
        }
        // On an error message the list is refreshed without adding any entries.
        inboxFragment.refreshList()
        Constants.isloadedmsg = true
    }
}
