/*
 * Suspend lambda that, after a half-second wait, shows the activity's loading state and calls
 * registerApi on its socialLoginModel with the captured user details, the activity's Firebase
 * token and the stored language.
 */
package com.beldatec.FormAssist

import com.beldatec.FormAssist.utils.Pref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LoginActivityShowBottomTermsDialogClosure1x1(
    private val activity: LoginActivity,
    private val mLoginType: String,
    private val mFacebooId: String,
    private val first_name: String,
    private val last_name: String,
    private val mEmail: String,
    private val mImageUrl: String,
    private val isRequest: String,
    private val googleId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends and can be cancelled, so cancelling the scope in this window skips both
        // the loading state and the call.
        delay(500)
        activity.loading(true)
        activity.socialLoginModel.registerApi(
            mLoginType,
            mFacebooId,
            first_name,
            last_name,
            mEmail,
            "",
            "",
            activity.mFirebaseToken,
            "android",
            mImageUrl,
            isRequest,
            Pref.getInstance().getValue("language", ""),
            "",
            googleId
        )
    }
}
