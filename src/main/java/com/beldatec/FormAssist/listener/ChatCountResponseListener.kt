/*
 * Declares a single callback that delivers a chat count as a String.
 */
package com.beldatec.FormAssist.listener

interface ChatCountResponseListener {
 fun onChatCountResponseReceive(modelChatCount: String)
}
