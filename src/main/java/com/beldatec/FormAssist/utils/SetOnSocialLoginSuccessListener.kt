/*
 * Reports the outcome of a social login: the user's profile fields and ids, a move onward, or an
 * error.
 */
package com.beldatec.FormAssist.utils

interface SetOnSocialLoginSuccessListener {
    fun onLoginSuccess(
        firstName: String?,
        lastName: String?,
        email: String?,
        facebookID: String?,
        type: String?,
        profileImage: String?,
        googleId: String?
    )

    fun onRedirectToNextActivity()
    fun onLoginError(error: String?)
}
