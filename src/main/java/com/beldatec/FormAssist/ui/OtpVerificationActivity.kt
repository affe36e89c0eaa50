/*
 * Verifies a phone number with a Firebase SMS one-time code, then registers the user with the
 * app's backend and opens the player screen. onCreate reads the TempUserData extra, restores any
 * saved verification id, and calls initCallBack, which starts verification for the dialing code
 * plus mobile number. onCodeSent stores the verification id and starts a timer that later reveals
 * the resend link. Either automatic verification or the Done button (via validate) reaches
 * signInWithPhoneAuthCredential, whose success calls FacebookRegisterApi. A successful backend
 * reply saves the user and replaces the task stack. mVerificationId is the state shared across
 * these steps, and it survives recreation through the saved-instance bundle.
 */
package com.beldatec.FormAssist.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.beldatec.FormAssist.BaseActivity
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.models.LoginModel
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.ui.preloginmodel.TempUserData
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks

import java.util.concurrent.TimeUnit

import android.widget.TextView
import com.beldatec.FormAssist.customeview.SfProBoldTextView
import com.beldatec.FormAssist.customeview.sfuiEdittextRegular
import com.beldatec.FormAssist.customeview.sfuiregularbutton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.beldatec.FormAssist.databinding.OtpVeirificationActivityBinding

class OtpVerificationActivity : BaseActivity(), View.OnClickListener {
    private val binding by lazy { OtpVeirificationActivityBinding.inflate(layoutInflater) }
    private val btnDone: sfuiregularbutton get() = binding.btnDone
    private val edtOtp: sfuiEdittextRegular get() = binding.edtOtp
    private val txtMobileDesc: SfProBoldTextView get() = binding.txtMobileDesc
    private val txtResend: TextView get() = binding.txtResend


    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    internal var mAuth: FirebaseAuth? = null

    private val KEY_VERIFICATION_ID = "key_verification_id"
    internal var mVerificationId = ""
    internal var mCallbacks: OnVerificationStateChangedCallbacks? = null
    var mActualTimer: CountDownTimer? = null

    private var mDeviceToken: String = ""
    /**
     * Callers must pass a TempUserData under the "data" extra, because onCreate, initCallBack and
     * the registration call all read it.
     */
    private lateinit var data: TempUserData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (intent.extras != null) {
            data = intent.getParcelableExtra<TempUserData>("data")!!
        }

        // Restoring here, before initCallBack runs, makes a verification id saved before
        // recreation available as early as possible in onCreate.
        if (mVerificationId.isEmpty()
            && savedInstanceState != null
        ) {
            onRestoreInstanceState(savedInstanceState)
        }

        FirebaseApp.initializeApp(this)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        mAuth = FirebaseAuth.getInstance()

        // Must follow the assignment of data, since the number to verify is built as data.code +
        // data.mobile, for example "+1" and "5550100" give "+15550100".
        initCallBack()

        txtResend.setOnClickListener(this)

        btnDone.setOnClickListener(this)

        // The code and mobile are appended directly after the string resource with no separator
        // between them.
        txtMobileDesc.text = resources.getString(
            R.string.verification_sent_to
        ) + data.code + data.mobile

        // Falls back to an empty string when no token is stored, and that value is sent unchanged
        // to the backend.
        mDeviceToken = Pref.getInstance().getValue("device_token", "")

        AnalyticsEvent.SendEventToFacebook(AnalyticsEvent.REGISTER_SCREEN)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the id across rotation, so validate can still build a credential after the
        // activity is recreated.
        outState.putString(KEY_VERIFICATION_ID, mVerificationId)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val id = savedInstanceState.getString(KEY_VERIFICATION_ID)
        // A missing key leaves the current id untouched.
        id?.let { mVerificationId = it }
    }

    private fun initCallBack() {
        // A new callbacks object is built on every call. The resending token passed to onCodeSent
        // is never kept, so a resend starts a fresh request.
        mCallbacks = object : OnVerificationStateChangedCallbacks() {
            // Firebase delivers a credential here when it verifies without the user typing the
            // code, so sign-in proceeds automatically.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Log.e("TAG", "onVerificationCompleted:$credential")
                try {
                    successMessage("OTP sent successfully")
                    signInWithPhoneAuthCredential(credential)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onVerificationFailed(e: FirebaseException) {
                Log.e("TAG", "onVerificationFailed", e)

                // Runs in lifecycleScope so the 1.5-second pause before finish does not block the
                // main thread, and it is cancelled if the activity is destroyed first.
                lifecycleScope.launch {

                    if (e is FirebaseAuthInvalidCredentialsException) {
                        warn("Invalid mobile number")
                    } else {
                        warn((e.message))
                    }
                    e.printStackTrace()
                    delay(1500)
                    finish()
                }
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                Log.e("TAG", "onCodeSent:$verificationId")
                // validate needs this id to pair with the typed code. A resend overwrites it with
                // the newer id.
                mVerificationId = verificationId
                txtResend.visibility = View.GONE
                startTimer()
            }
        }

        if (GeneralUtil.isNetworkAvailable(this))
            // Passes a 60-second auto-retrieval timeout and binds the request to this activity.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                data.code + data.mobile, 60, TimeUnit.SECONDS,
                this, this.mCallbacks!!
            )
        else warn(resources.getString(R.string.no_internet_connection))
    }

    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // The completion listener is scoped to this activity, and the loading indicator is cleared
        // before the result is checked.
        loading(true)

        mAuth!!.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                loading(false)
                if (task.isSuccessful) {
                    // Network availability is checked again before the backend call, separately
                    // from the earlier check before verification.
                    if (GeneralUtil.isNetworkAvailable(this)) {
                        this.FacebookRegisterApi(
                            data.loginType,
                            data.facebookId,
                            data.fname,
                            data.lname,
                            data.email,
                            data.password,
                            data.mobile,
                            this.mDeviceToken,
                            "android",
                            data.profilePicture,
                            data.requestnews,
                            Pref.getInstance().getValue("language", ""),
                            data.code,
                            data.googleId
                        )
                    } else warn(resources.getString(R.string.no_internet_connection))

                } else {
                    // Only an invalid-credential failure shows a message. Any other failed task
                    // just clears the loading indicator.
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        warn("Invalid OTP")
                        // The verification code entered was invalid
                    }
                }
            }
    }

    private fun startTimer() {
        // Runs for 10000 ms with 1000 ms ticks. Because onTick is empty, the only effect is
        // revealing the resend link 10 seconds after the code is sent.
        mActualTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                txtResend.visibility = View.VISIBLE
                clearTimer()
            }
        }
        mActualTimer?.start()
    }

    /**
     * Safe to call repeatedly: it is invoked from onFinish and again from onDestroy, and the null
     * check makes the second call a no-op.
     */
    private fun clearTimer() {
        if (mActualTimer != null) {
            mActualTimer?.cancel()
            mActualTimer = null
        }
    }

    private fun validate() {
        // Rejects fewer than 6 characters after trimming, so "12345" fails. Longer input such as
        // "1234567" is not rejected here and goes to Firebase to judge.
        if (edtOtp.text.toString().trim().length < 6) {
            warn("Please enter valid otp")
            return
        }

        if (!GeneralUtil.isNetworkAvailable(this)) {
            warn(resources.getString(R.string.no_internet_connection))
        } else
            try {
                // An empty id means onCodeSent has not fired yet, so there is no verification to
                // pair the typed code with.
                if (mVerificationId.isNotEmpty()) {
                    val credential = PhoneAuthProvider.getCredential(
                        mVerificationId,
                        edtOtp.text.toString().trim()
                    )
                    signInWithPhoneAuthCredential(credential)
                } else {
                    warn("code is not send yet")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * Forwards the collected sign-up fields to NewApiClient.FacebookRegister. The device type
     * arrives as the literal "android" from the caller.
     */
    private fun FacebookRegisterApi(
        mLoginType: String?,
        mFacebookId: String?,
        mFname: String?,
        mLname: String?,
        mEmail: String?,
        mPassword: String?,
        mPhone: String?,
        mDeviceToken: String,
        devicetype: String,
        mProfile_picture: String?,
        request_news: String?,
        lang: String?,
        country_code: String,
        googleId: String
    ) {
        loading(true)
        NewApiClient.FacebookRegister(mLoginType,
            mFacebookId,
            mFname,
            mLname,
            mEmail,
            mPassword,
            mPhone,
            mDeviceToken,
            devicetype,
            mProfile_picture,
            request_news,
            lang,
            country_code,
            googleId,
            object : OnApiResponseListener<LoginModel> {
                override fun onResponseComplete(clsGson: LoginModel?, requestCode: Int) {
                    loading(false)
                    // Assumes the listener never delivers a null model on completion.
                    if (clsGson!!.isSuccess) {

                        Pref.getInstance().saveUserData(clsGson)

                        Toast.makeText(
                            this@OtpVerificationActivity,
                            resources.getString(R.string.signup_success),
                            Toast.LENGTH_SHORT
                        ).show()
                        val intent = Intent(this@OtpVerificationActivity, ExoPlayerActivity::class.java)
                        // Clearing the task and top means Back from the player screen does not
                        // return to this or earlier sign-up screens.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    } else {
                        warn(clsGson.mMessage)
                    }
                }

                override fun onResponseError(
                    errorMessage: String?,
                    requestCode: Int,
                    responseCode: Int
                ) {
                    loading(false)
                    // String concatenation turns a null message into the text "null".
                    warn("" + errorMessage)
                }
            })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnDone -> validate()
            // Resend reruns the full verification setup, sending a new code and restarting the
            // timer once onCodeSent fires.
            R.id.txtResend -> initCallBack()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mFirebaseAnalytics == null) return

        AnalyticsEvent.LogScreenEvent(
            mFirebaseAnalytics as FirebaseAnalytics,
            this,
            AnalyticsEvent.REGISTER_SCREEN
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending timer so its onFinish cannot touch views after the activity is
        // destroyed.
        clearTimer()
    }

}
