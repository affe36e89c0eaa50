package com.beldatec.FormAssist

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.animation.AlphaAnimation
import android.widget.CheckBox
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.BottomTermsDialogBinding
import com.beldatec.FormAssist.databinding.NewActivityLoginBinding
import com.beldatec.FormAssist.models.LoginModel
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.ui.ExoPlayerActivity
import com.beldatec.FormAssist.ui.ForgotPasswordActivity
import com.beldatec.FormAssist.ui.HomeNewActivity
import com.beldatec.FormAssist.utils.DialogUtils.showNuteralAlert
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.LogUtil
import com.beldatec.FormAssist.utils.Pref
import com.beldatec.FormAssist.utils.SetOnSocialLoginSuccessListener
import com.beldatec.FormAssist.utils.WordToSpan
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.jaeger.library.StatusBarUtil

import java.util.Locale

import kotlinx.coroutines.launch

import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Sign in with email + password, Facebook or Google. A social account the server does not know
 * yet is registered after the terms sheet (see LoginActivityShowBottomTermsDialogClosure1x1).
 */
class LoginActivity : BaseActivity(), SetOnSocialLoginSuccessListener {
    private var _binding: NewActivityLoginBinding? = null
    private val binding get() = requireNotNull(_binding)

    lateinit var mBottomSheetDialog: BottomSheetDialog
    lateinit var chkTerms: CheckBox
    lateinit var socialLoginModel: SocialLoginModel
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private val buttonClick = AlphaAnimation(1f, 0.8f)
    var mFirebaseToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocale()
        _binding = NewActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.setColor(this, Color.WHITE, 1)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FacebookSdk.sdkInitialize(applicationContext)

        mFirebaseToken = Pref.getInstance().getValue("device_token", "")
        socialLoginModel = SocialLoginModel(this, this)

        clickEvents()
        AnalyticsEvent.SendEventToFacebook("LoginScreen_Android")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvent.LogScreenEvent(mFirebaseAnalytics, this, "LoginScreen_Android")
    }

    private fun loadLocale() {
        val myLocale = Locale(Pref.getInstance().getValue("language", "en"))
        Locale.setDefault(myLocale)
        val config = Configuration(resources.configuration)
        config.setLocale(myLocale)
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    private fun clickEvents() {
        binding.imgBack.setOnClickListener { finish() }

        binding.txtalready.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        binding.btnLogin.setOnClickListener {
            it.startAnimation(buttonClick)
            hideKeyboard()
            val identity = binding.edittxtUsername.text.toString().trim()
            val password = binding.edittxtPassword.text.toString()
            if (!GeneralUtil.isNetworkAvailable(this)) {
                warn(resources.getString(R.string.no_internet_connection))
            } else if (identity.isEmpty()) {
                warn(resources.getString(R.string.EnterEmailId))
            } else if (password.isEmpty()) {
                warn(resources.getString(R.string.PleaseEnterPassword))
            } else {
                LoginApi(EMAIL_LOGIN, identity, password, "", "", "", "", identity, "")
            }
        }

        binding.btnFacebook.setOnClickListener {
            it.startAnimation(buttonClick)
            if (GeneralUtil.isNetworkAvailable(this)) {
                socialLoginModel.loginFacebook()
            } else {
                GeneralUtil.showAlertDialog(
                    this, resources.getString(R.string.app_name),
                    resources.getString(R.string.no_internet_connection)
                )
            }
        }

        binding.btnGoogle.setOnClickListener {
            if (GeneralUtil.isNetworkAvailable(this)) {
                socialLoginModel.signInWithGoogle()
            } else {
                GeneralUtil.showAlertDialog(
                    this, resources.getString(R.string.app_name),
                    resources.getString(R.string.no_internet_connection)
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        socialLoginModel.onActivityResult(requestCode, resultCode, data)
    }

    //API for login: email login ("formassist") and the social logins
    fun LoginApi(
        mLoginType: String, mUserName: String, mPassword: String, mFacebooId: String,
        first_name: String, last_name: String, mImageUrl: String, mEmail: String, googleId: String
    ) {
        val `object` = JSONObject()
        `object`.put("login_type", mLoginType)
        `object`.put("identity", mUserName)
        `object`.put("password", mPassword)
        `object`.put("device_type", "android")
        `object`.put("device_token", mFirebaseToken)
        `object`.put("facebook_id", mFacebooId)
        `object`.put("email", mEmail)
        `object`.put("google_id", googleId)

        val requestBody = RequestBody.create(NewApiClient.MEDIA_TYPE_JSON, `object`.toString())

        loading(true)
        NewApiClient.LoginApi(requestBody, object : OnApiResponseListener<LoginModel?> {
            override fun onResponseComplete(clsGson: LoginModel?, requestCode: Int) {
                loading(false)
                if (clsGson!!.isSuccess) {
                    Pref.getInstance().saveUserData(clsGson)
                    val intent = Intent(this@LoginActivity, HomeNewActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                } else if (mLoginType == EMAIL_LOGIN) {
                    warn(clsGson.mMessage)
                } else if ((clsGson.mMessage ?: "").contains("Empty request parameter", true)) {
                    this@LoginActivity.showNuteralAlert(resources.getString(R.string.stWarning), clsGson.mMessage)
                } else {
                    // No account for this social login yet
                    showBottomTermsDialog(
                        mLoginType, mFacebooId, first_name, last_name, mEmail, mImageUrl, googleId
                    )
                }
            }

            override fun onResponseError(errorMessage: String?, requestCode: Int, responseCode: Int) {
                loading(false)
                warn(errorMessage)
            }
        })
    }

    private fun showBottomTermsDialog(
        mLoginType: String,
        mFacebooId: String,
        first_name: String,
        last_name: String,
        mEmail: String,
        mImageUrl: String,
        googleId: String
    ) {
        mBottomSheetDialog = BottomSheetDialog(this, R.style.TransparentDialog)
        val bottomContainer = BottomTermsDialogBinding.inflate(layoutInflater)
        mBottomSheetDialog.setContentView(bottomContainer.root)
        bottomContainer.txtPrivacyTitle.text = resources.getString(R.string.privacy_title)
        bottomContainer.txtPrivacy.text = resources.getString(R.string.privacy_notice)
        bottomContainer.TxtNews.text = resources.getString(R.string.want_receive_news)
        bottomContainer.TxtTerms.text = resources.getString(R.string.StPolicyMessage)
        bottomContainer.btnRegister.text = resources.getString(R.string.signup)
        chkTerms = bottomContainer.ChkTermsAndCondition

        WordToSpan()
            .setBackgroundHIGHLIGHT(Color.WHITE)
            .setColorHIGHLIGHT(ContextCompat.getColor(this, R.color.new_orange))
            .setHighlight(
                resources.getString(R.string.StPolicyMessage),
                resources.getString(R.string.small_terms_conditions)
            )
            .into(bottomContainer.TxtTerms)

        bottomContainer.btnRegister.setOnClickListener {
            if (bottomContainer.ChkTermsAndCondition.isChecked) {
                val isRequest = if (bottomContainer.chkNews.isChecked) "1" else "0"
                mBottomSheetDialog.dismiss()
                lifecycleScope.launch(
                    block = LoginActivityShowBottomTermsDialogClosure1x1(
                        this@LoginActivity, mLoginType, mFacebooId, first_name, last_name,
                        mEmail, mImageUrl, isRequest, googleId
                    )
                )
            } else {
                warn(resources.getString(R.string.accept_terms))
            }
        }

        bottomContainer.rlCheckBox.setOnClickListener {
            startForResultTermsCondition.launch(Intent(this, TermsPage::class.java))
        }

        mBottomSheetDialog.show()
    }

    private val startForResultTermsCondition =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && ::chkTerms.isInitialized) {
                chkTerms.isChecked = true
            }
        }

    // Facebook / Google profile received: sign in with it (or register it)
    override fun onLoginSuccess(
        firstName: String?,
        lastName: String?,
        email: String?,
        facebookID: String?,
        type: String?,
        profileImage: String?,
        googleId: String?
    ) {
        LoginApi(
            type.orEmpty(), "", "", facebookID.orEmpty(), firstName.orEmpty(), lastName.orEmpty(),
            profileImage.orEmpty(), email.orEmpty(), googleId.orEmpty()
        )
    }

    // The social account was registered
    override fun onRedirectToNextActivity() {
        Toast.makeText(this, resources.getString(R.string.signup_success), Toast.LENGTH_SHORT).show()
        val intent = Intent(this, ExoPlayerActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onLoginError(error: String?) {
        loading(false)
        try {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Error")
            builder.setMessage(error)
            builder.setCancelable(false)
            builder.setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            builder.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Facebook and Google sign-in (as SignupIntroScreen does them) and the registration of a
     * new social account; reports to the listener.
     */
    class SocialLoginModel(
        private val activity: BaseActivity,
        private val listener: SetOnSocialLoginSuccessListener
    ) {
        private val mCallBackManager: CallbackManager = CallbackManager.Factory.create()
        private val googleSignInClient: GoogleSignInClient
        private val auth: FirebaseAuth

        init {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            googleSignInClient = GoogleSignIn.getClient(activity, gso)
            auth = Firebase.auth
        }

        fun signInWithGoogle() {
            activity.startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
        }

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == RC_SIGN_IN) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)!!
                    Log.e("TAG", "firebaseAuthWithGoogle:" + account.id)
                    firebaseAuthWithGoogle(account.idToken!!)
                } catch (e: ApiException) {
                    Log.e("TAG", "Google sign in failed", e)
                }
            } else {
                mCallBackManager.onActivityResult(requestCode, resultCode, data)
            }
        }

        private fun firebaseAuthWithGoogle(idToken: String) {
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            auth.signInWithCredential(credential)
                .addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        getDataFromGoogleSignIN(auth.currentUser!!)
                    } else {
                        Log.e("TAG", "signInWithCredential:failure", task.exception)
                        Firebase.auth.signOut()
                    }
                }
        }

        private fun getDataFromGoogleSignIN(user: FirebaseUser) {
            googleSignInClient.revokeAccess().addOnCompleteListener(activity) {
                Log.e("revoke : ", "access revoked")
            }
            Firebase.auth.signOut()

            val gId = user.uid.toString()
            var mName = user.displayName.toString()
            var lName = ""
            if (mName.contains(" ")) {
                val nameSplit = mName.split("\\s+".toRegex())
                mName = nameSplit[0]
                lName = nameSplit[1]
            }
            val mPic = if (user.photoUrl.toString().isNotEmpty()) user.photoUrl.toString() else ""
            val mEmail: String = user.email ?: ""

            if (mEmail.isEmpty()) {
                listener.onLoginError(NO_EMAIL_MESSAGE)
                return
            }
            if (gId.isEmpty()) {
                listener.onLoginError("Google signin login failed. Please try with diffrent account")
                return
            }
            listener.onLoginSuccess(mName, lName, mEmail, "", "google", mPic, gId)
        }

        //FACEBOOK LOGIN
        fun loginFacebook() {
            if (AccessToken.getCurrentAccessToken() != null) {
                activity.loading(true)
                getFacebookProfile(AccessToken.getCurrentAccessToken()!!)
            } else {
                LoginManager.getInstance()
                    .logInWithReadPermissions(activity, listOf("public_profile", "email"))
                LoginManager.getInstance()
                    .registerCallback(mCallBackManager, object : FacebookCallback<LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            activity.loading(true)
                            LogUtil.i("LOG_TAG", "FB Login Sucessfully")
                            val mLoginToken = loginResult.accessToken
                            AccessToken.setCurrentAccessToken(mLoginToken)
                            getFacebookProfile(mLoginToken)
                        }

                        override fun onCancel() {
                            activity.loading(false)
                        }

                        override fun onError(exception: FacebookException) {
                            exception.printStackTrace()
                            activity.loading(false)
                        }
                    })
            }
        }

        //FACEBOOK PROFILE
        private fun getFacebookProfile(mLoginToken: AccessToken) {
            val request = GraphRequest.newMeRequest(mLoginToken) { `object`, response ->
                try {
                    LogUtil.e("LOG_TAG", "Facebook SDk Response-->newPostRequest " + response!!.rawResponse)
                    var mEmail = ""
                    var mImageUrl = ""
                    var first_name = ""
                    var last_name = ""
                    if (`object`!!.has("picture")) {
                        mImageUrl = `object`.getJSONObject("picture").getJSONObject("data").getString("url")
                        Pref.getInstance().setValue("profile_picture", mImageUrl)
                    }
                    if (`object`.has("first_name")) {
                        first_name = `object`.getString("first_name")
                        Pref.getInstance().setValue("first_name", first_name)
                    }
                    if (`object`.has("last_name")) {
                        last_name = `object`.getString("last_name")
                        Pref.getInstance().setValue("last_name", last_name)
                    }
                    if (`object`.has("name")) {
                        Pref.getInstance().setValue("full_name", `object`.getString("name"))
                    }
                    if (`object`.has("email")) {
                        mEmail = `object`.getString("email")
                        Pref.getInstance().setValue("email", mEmail)
                    }
                    val mFacebookID = `object`.getString("id")
                    Pref.getInstance().setValue("facebook_id", mFacebookID)

                    disconnectFromFacebook()
                    LoginManager.getInstance().logOut()
                    activity.loading(false)

                    if (mEmail.isEmpty()) {
                        listener.onLoginError(NO_EMAIL_MESSAGE)
                        return@newMeRequest
                    }
                    if (mFacebookID.isEmpty()) {
                        listener.onLoginError("Facebook login failed. Please try with diffrent account")
                        return@newMeRequest
                    }
                    listener.onLoginSuccess(first_name, last_name, mEmail, mFacebookID, "facebook", mImageUrl, "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    listener.onLoginError("Sorry unable to fetch your fb profile")
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.loading(false)
                }
            }
            val parameters = Bundle()
            parameters.putString("fields", "id,name,link,email,first_name,last_name,picture")
            request.parameters = parameters
            request.executeAsync()
        }

        //FACEBOOK LOGOUT
        private fun disconnectFromFacebook() {
            if (AccessToken.getCurrentAccessToken() == null) {
                return  // already logged out
            }
            GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/me/permissions/",
                null,
                HttpMethod.DELETE,
                GraphRequest.Callback {
                    LoginManager.getInstance().logOut()
                }).executeAsync()
        }

        //Register api (arguments in NewApiClient.FacebookRegister's order)
        fun registerApi(
            mLoginType: String?,
            mFacebookId: String?,
            mFname: String?,
            mLname: String?,
            mEmail: String?,
            mPassword: String?,
            mPhone: String?,
            mDeviceToken: String?,
            devicetype: String?,
            mProfile_picture: String?,
            request_news: String?,
            lang: String?,
            country_code: String?,
            googleId: String?
        ) {
            NewApiClient.FacebookRegister(
                mLoginType, mFacebookId, mFname, mLname, mEmail, mPassword, mPhone,
                mDeviceToken, devicetype, mProfile_picture, request_news, lang, country_code, googleId,
                object : OnApiResponseListener<LoginModel?> {
                    override fun onResponseComplete(clsGson: LoginModel?, requestCode: Int) {
                        activity.loading(false)
                        if (clsGson!!.isSuccess) {
                            Pref.getInstance().saveUserData(clsGson)
                            listener.onRedirectToNextActivity()
                        } else {
                            listener.onLoginError(clsGson.mMessage)
                        }
                    }

                    override fun onResponseError(errorMessage: String?, requestCode: Int, responseCode: Int) {
                        activity.loading(false)
                        listener.onLoginError("" + errorMessage)
                    }
                })
        }

        companion object {
            private const val RC_SIGN_IN = 1002
            private const val NO_EMAIL_MESSAGE =
                "Email not found. email is required to complete signup process"
        }
    }

    companion object {
        private const val EMAIL_LOGIN = "formassist"
    }
}
