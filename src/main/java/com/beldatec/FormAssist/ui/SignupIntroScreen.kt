/*
 * Runs the signup entry screen: email registration, sign-in, and Facebook or Google login. Each
 * social path reads a profile (names, email, picture, provider id), ends the provider session,
 * then posts to the backend login endpoint through LoginApi. If that login fails with any message
 * other than one about empty request parameters, a terms and news consent sheet opens, and its
 * Register button calls the registration endpoint. Success on either endpoint saves the user via
 * Pref and finishes this screen. mFirebaseToken is read once in onCreate and sent with both
 * requests, and onActivityResult routes non-Google results to mCallBackManager.
 */
package com.beldatec.FormAssist.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.CheckBox
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.beldatec.FormAssist.BaseActivity
import com.beldatec.FormAssist.LoginActivity
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.RegisterActivity
import com.beldatec.FormAssist.TermsPage
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.ActivitySignupIntroBinding
import com.beldatec.FormAssist.databinding.BottomTermsDialogBinding
import com.beldatec.FormAssist.models.LoginModel
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.utils.CommonMethods
import com.beldatec.FormAssist.utils.DialogUtils
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.LogUtil
import com.beldatec.FormAssist.utils.Pref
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

import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject
import com.beldatec.FormAssist.utils.CommonMethods.asColor
import com.beldatec.FormAssist.utils.CommonMethods.showToast
import com.beldatec.FormAssist.utils.DialogUtils.showNuteralAlert

class SignupIntroScreen : BaseActivity() {
    /**
     * Backing field for binding. It is set in onCreate and cleared in onDestroy, so reading
     * binding outside that window makes requireNotNull throw IllegalArgumentException.
     */
    private var _binding: ActivitySignupIntroBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Assigned only when showBottomTermsDialog runs, which is why registerApi checks isInitialized
     * before dismissing it.
     */
    lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Kept as a field so the TermsPage result callback can tick the checkbox of the sheet built
     * most recently.
     */
    lateinit var chkTerms: CheckBox
    private lateinit var auth: FirebaseAuth

    /**
     * One shared fade from full to 0.8 alpha, reused by every button that starts an animation on
     * tap.
     */
    private val buttonClick = AlphaAnimation(1f, 0.8f)
    /**
     * Filled from the "device_token" preference in onCreate, with an empty default, and sent as
     * device_token in both the login and the registration request.
     */
    private var mFirebaseToken: String = ""
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    //CallBackManager for facebookLogin
    lateinit var mCallBackManager: CallbackManager
    /**
     * Request code that onActivityResult uses to tell the Google picker result apart from results
     * meant for the Facebook callback manager.
     */
    private val RC_SIGN_IN = 1002

    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * The callback manager is created before ClickEvents wires the buttons. googleSignInClient and
     * auth are assigned after ClickEvents, but only click handlers use them, and those cannot run
     * before onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySignupIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.setColor(this, Color.WHITE, 1)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FacebookSdk.sdkInitialize(applicationContext)

        mCallBackManager = CallbackManager.Factory.create()
        setFacebookButton(mCallBackManager)

        loadLocale()
        // An empty string here is still sent as device_token later; nothing waits for a token to
        // exist.
        mFirebaseToken = Pref.getInstance().getValue("device_token", "")

        ClickEvents()
        AnalyticsEvent.SendEventToFacebook("SignupIntroScreen_Android")
        // requestIdToken with the web client id is what lets account.idToken be present in
        // onActivityResult for the Firebase credential exchange.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Initialize Firebase Auth
        auth = Firebase.auth
    }

    override fun onResume() {
        super.onResume()
        // Returns early if onCreate has not assigned the analytics instance, so the screen event
        // and locale reload are skipped in that case.
        if (!::mFirebaseAnalytics.isInitialized) return
        AnalyticsEvent.LogScreenEvent(mFirebaseAnalytics, this, "SignupIntroScreen_Android")
        // The locale is reapplied on every resume, so a language written to the "language"
        // preference while this screen was hidden takes effect in resource lookups made
        // afterwards.
        loadLocale()
    }


    //SET ALL VALUES TO THE CALL BACK MANAGER
    fun setFacebookButton(mCallBackManager: CallbackManager) {
        // Only stores the manager. onCreate passes the very instance it has just assigned, so the
        // call changes nothing there.
        this.mCallBackManager = mCallBackManager
    }

    private fun signInWithGoogle() {
        // The picker result comes back to onActivityResult tagged with RC_SIGN_IN (1002).
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Request code 1002 goes to the Google branch. Every other code goes to the Facebook manager,
     * which dispatches to the callback registered in loginFacebook.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {

            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. The catch
                // below only logs it, so the user sees no message.
                val account = task.getResult(ApiException::class.java)!!
                Log.e("TAG", "firebaseAuthWithGoogle:" + account.id)
                // The logged account.id is the Google account id. The id later sent to the backend
                // is the Firebase user uid, taken in getDataFromGoogleSignIN.
                firebaseAuthWithGoogle(account.idToken!!)
            } catch (e: ApiException) {
                // Google Sign In failed
                Log.e("TAG", "Google sign in failed", e)
            }
        } else {
            if (::mCallBackManager.isInitialized) {
                mCallBackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. The listener is tied to this
     * activity, so the Tasks API drops it when the activity stops. On success the signed-in user
     * goes to getDataFromGoogleSignIN; on failure the Firebase session is signed out and nothing
     * is shown.
     */
    private fun firebaseAuthWithGoogle(idToken: String) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, read the signed-in user's information
                    Log.e("TAG", "signInWithCredential:success")
                    // After a successful signInWithCredential, currentUser holds the user that has
                    // just signed in.
                    val user = auth.currentUser!!

                    getDataFromGoogleSignIN(user);

                } else {
                    // If sign in fails, log the error and sign out.
                    Log.e("TAG", "signInWithCredential:failure", task.exception)
                    Firebase.auth.signOut()

                }
            }
    }


    /**
     * Revokes Google access and signs out of Firebase before calling the backend, so neither
     * session outlives this attempt. The values are then read from the user object passed in, not
     * from the Firebase session.
     */
    private fun getDataFromGoogleSignIN(user: FirebaseUser) {
        googleSignInClient.revokeAccess().addOnCompleteListener(
            this
        ) { Log.e("revoke : ", "access revoked") }

        Firebase.auth.signOut()
        val gId = user.uid.toString()
        // displayName is turned into text with toString, so a null display name becomes the text
        // "null".
        var mName = user.displayName.toString();

        var lName = ""

        // Splits on runs of whitespace and keeps only the first two words. For example, "Ana Maria
        // Lopez" gives mName "Ana" and lName "Maria", and "Lopez" is dropped.
        if (mName.contains(" ")) {
            val nameSplit = mName.split("\\s+".toRegex())
            mName = nameSplit[0]
            lName = nameSplit[1]
        }


        val mPic =
            if (user.photoUrl.toString().isNotEmpty()) user.photoUrl.toString() else ""

        // A missing email shows the default alert and stops before any backend call. This is
        // checked before the uid.
        val mEmail: String = user.email ?: ""
        if (mEmail.isEmpty()) {
            showNoEmailAlertDialog()
            return
        }

        if (gId.isEmpty()) {
            showNoEmailAlertDialog("Google signin login failed. Please try with diffrent account")
            return
        }

        // Positional arguments: login type "google"; identity, password and Facebook id left
        // blank; then names, picture, email, and the Firebase uid as googleId.
        LoginApi("google", "", "", "", mName, lName, mPic, mEmail, gId)

    }

    fun loadLocale() {
        // Falls back to "en" when no language has been saved.
        val lang = Pref.getInstance().getValue("language", "en")
        changeLang(lang)
    }

    /**
     * Sets the JVM default locale, saves the language back to preferences, and updates the base
     * context resources. Strings looked up afterwards, such as those in the terms sheet, use the
     * new language.
     */
    fun changeLang(lang: String) {
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        Pref.getInstance().setValue("language", lang)
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    /**
     * Wires four controls. Only the Facebook and Google buttons check the network first; when
     * offline they show an alert and start no login. The Google button plays no tap animation.
     */
    private fun ClickEvents() {
        binding.btnLogin.setOnClickListener {
            it.startAnimation(buttonClick)
            // btnLogin opens RegisterActivity with IsFromRegistration set to true.
            val intent = Intent(this, RegisterActivity::class.java)
            intent.putExtra("IsFromRegistration", true)
            startActivity(intent)
        }

        binding.btnFacebook.setOnClickListener {
            it.startAnimation(buttonClick)
            if (GeneralUtil.isNetworkAvailable(this)) {
                loginFacebook()
            } else {
                GeneralUtil.showAlertDialog(
                    this, resources.getString(R.string.app_name),
                    resources.getString(R.string.no_internet_connection)
                )
            }
        }

        binding.btnGoogle.setOnClickListener {
            if (GeneralUtil.isNetworkAvailable(this)) {
               signInWithGoogle()
            } else {
                GeneralUtil.showAlertDialog(
                    this, resources.getString(R.string.app_name),
                    resources.getString(R.string.no_internet_connection)
                )
            }
        }



        // The sign-in link opens LoginActivity with IsFromLogin set to false.
        binding.linSignin.setOnClickListener {
            it.startAnimation(buttonClick)
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("IsFromLogin", false)
            startActivity(intent);
        }
    }

    //FACEBOOK LOGIN
    private fun loginFacebook() {
        // With a current access token present, the login dialog is skipped and the profile is
        // fetched at once. Otherwise the login is started, and the callback is registered on
        // mCallBackManager to receive the result that onActivityResult forwards.
        if (AccessToken.getCurrentAccessToken() != null) {
            val mLoginToken = AccessToken.getCurrentAccessToken()
            loading(true)
            getFacebookProfile(mLoginToken!!)
        } else {
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile", "email"))
            LoginManager.getInstance()
                .registerCallback(mCallBackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        loading(true)
                        LogUtil.i(
                            "LOG_TAG",
                            "FB Login Sucessfully"
                        )
                        val mLoginToken = loginResult.accessToken
                        // Making this token current lets disconnectFromFacebook, which returns
                        // early without a current token, send the permission revoke after the
                        // profile is read.
                        AccessToken.setCurrentAccessToken(mLoginToken)
                        getFacebookProfile(mLoginToken)
                    }

                    override fun onCancel() {
                        // Cancelling only hides the loader; no message is shown.
                        loading(false)

                    }

                    override fun onError(exception: FacebookException) {
                        exception.printStackTrace()
                        loading(false)
                    }
                })
        }
    }


    //FACEBOOK PROFILE
    private fun getFacebookProfile(mLoginToken: AccessToken) {
        // Builds a Graph "me" request for the fields set below. The callback saves each field it
        // finds to Pref, ends the Facebook session, requires email and id, then calls LoginApi. A
        // null response or object throws inside the outer try, and that catch only hides the
        // loader.
        val request = GraphRequest.newMeRequest(
            mLoginToken
        ) { `object`, response ->
            try {
                LogUtil.e("LOG_TAG", "Facebook SDk Response-->newPostRequest " + response!!.rawResponse)
                try {
                    var mEmail = ""
                    var mFacebookID = ""
                    var mImageUrl = ""
                    var first_name: String? = null
                    var last_name: String? = null
                    if (`object`!!.has("picture")) {
                        val profile_pic: JSONObject = `object`.getJSONObject("picture")
                        // The picture URL is nested as picture.data.url in the response.
                        val mProfilePicUrl = profile_pic.getJSONObject("data").getString("url")
                        mImageUrl = mProfilePicUrl
                        Log.e("LOG_TAG", "Facebook Image$mImageUrl")
                        Pref.getInstance().setValue("profile_picture", mImageUrl)
                    }

                    if (`object`.has("first_name")) {
                        first_name = `object`.getString("first_name")
                        LogUtil.e("tag", "first_name = $first_name")
                        Pref.getInstance().setValue("first_name", first_name)
                    }

                    if (`object`.has("last_name")) {
                        last_name = `object`.getString("last_name")
                        LogUtil.e("tag", "last_name1 = $last_name")
                        Pref.getInstance().setValue("last_name", last_name)

                    }
                    if (`object`.has("name")) {
                        val fullName = `object`.getString("name")
                        LogUtil.e("tag", "fullname = $fullName")
                        Pref.getInstance().setValue("full_name", fullName)
                    }

                    if (`object`.has("email")) {
                        mEmail =
                            `object`.getString("email")
                        LogUtil.e("tag", "email = $mEmail")
                        Pref.getInstance().setValue("email", mEmail)
                    }

                    // Unlike the other fields, id is read without a has check. If it is absent,
                    // getString throws JSONException, and the inner catch shows the fetch-failure
                    // toast.
                    mFacebookID =
                        `object`.getString("id")
                    LogUtil.e("tag", "mFacebookID = $mFacebookID")
                    Pref.getInstance().setValue("facebook_id", mFacebookID)


                    // Disconnecting and logging out happen before validation, so the Facebook
                    // session ends whatever the outcome. LoginManager.logOut clears the current
                    // token, so the next tap goes through the login dialog again.
                    disconnectFromFacebook()
                    LoginManager.getInstance().logOut()
                    // The loader is hidden here; LoginApi shows it again if the checks pass.
                    loading(false)
                    if (mEmail.isEmpty()) {
                        showNoEmailAlertDialog()
                        return@newMeRequest
                    }

                    if (mFacebookID.isEmpty()) {
                        showNoEmailAlertDialog("Facebook login failed. Please try with diffrent account")
                        return@newMeRequest
                    }

                    // first_name and last_name stay null when the response lacks those fields.
                    LoginApi("facebook", "", "", mFacebookID, first_name, last_name, mImageUrl, mEmail, "")

                } catch (e: JSONException) {
                    e.printStackTrace()
                    loading(false)
                    this@SignupIntroScreen.showToast(
                        "Sorry unable to fetch your fb profile"
                    )
                }
            }catch (E:Exception){
                E.printStackTrace()
                loading(false)
            }
        }
        val parameters = Bundle()
        parameters.putString("fields", "id,name,link,email,first_name,last_name,picture")
        request.parameters = parameters
        // Asynchronous; the profile is handled only when the callback above runs.
        request.executeAsync()
    }


    //FACEBOOK LOGOUT
    fun disconnectFromFacebook() {
        // Sends DELETE /me/permissions, which revokes the app's granted permissions, and logs out
        // once the request completes. With no current token it does nothing.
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


    //API for login
    fun LoginApi(
        mLoginType: String?, mUserName: String?, mPassword: String?, mFacebooId: String?,
        first_name: String?, last_name: String?, mImageUrl: String?, mEmail: String?, googleId: String
    ) {

        // The body carries only the login fields. Names and picture are not sent here; they are
        // passed on to showBottomTermsDialog in case registration follows. With org.json, a null
        // value removes the key, so null arguments are left out of the body.
        val `object` = JSONObject()
        `object`.put("login_type", mLoginType)
        `object`.put("identity", mUserName)
        `object`.put("password", mPassword)
        `object`.put("device_type", "android")
        `object`.put("device_token", mFirebaseToken)
        `object`.put("facebook_id", mFacebooId)
        `object`.put("email", mEmail)
        `object`.put("google_id", googleId)



        val requestBody =
            RequestBody.create(NewApiClient.MEDIA_TYPE_JSON, `object`.toString())


        loading(true)
        NewApiClient.LoginApi(
            requestBody,
            object : OnApiResponseListener<LoginModel?> {
                // On success the user is saved to Pref and HomeNewActivity opens, finishing this
                // screen. On failure, a message containing "Empty request parameter"
                // (case-insensitive) shows a warning; any other failure message opens the terms
                // sheet.
                override fun onResponseComplete(clsGson: LoginModel?, requestCode: Int) {
                    loading(false)
                    if (clsGson!!.isSuccess) {
                        Pref.getInstance().saveUserData(clsGson)
                        val intent = Intent(this@SignupIntroScreen, HomeNewActivity::class.java)
                        intent.putExtra("IsFromLogin", false)
                        startActivity(intent)
                        finish()
                    } else {
                        binding.rlLoading.visibility = View.GONE
                        if (clsGson.mMessage.contains("Empty request parameter", true)) {
                            binding.rlLoading.visibility = View.GONE
                            this@SignupIntroScreen.showNuteralAlert(
                                getResources().getString(R.string.stWarning), clsGson.mMessage
                            )
                        } else {

                            // BOTTOM SHEET TERMS AND CONDITION.
                            showBottomTermsDialog(
                                mLoginType,
                                mFacebooId,
                                first_name,
                                last_name,
                                mImageUrl,
                                mEmail, googleId
                            );
                        }
                    }
                }

                override fun onResponseError(
                    errorMessage: String?,
                    requestCode: Int,
                    responseCode: Int
                ) {
                    loading(false)
                    // Transport or server errors only show a warning; they never fall back to
                    // registration.
                    warn(errorMessage)
                }
            })
    }

   /**
    * Non-cancelable, so only OK closes it. The default text covers a missing email; callers pass
    * their own text when the provider id is missing. Any exception while building or showing the
    * dialog is printed and ignored.
    */
   fun showNoEmailAlertDialog(message:String="Email not found. email is required to complete signup process") {
       try {
           val builder = AlertDialog.Builder(this)

           // Set the alert dialog title
           builder.setTitle("Error")
           builder.setMessage(message)


           // Set the neutral button
           builder.setCancelable(false)
           builder.setNeutralButton(android.R.string.ok) { dialog, _ ->
               dialog.dismiss()
           }

           // Create the alert dialog
           val dialog = builder.create()

           // Show the alert dialog
           dialog.show()
       }catch (e:Exception){
           e.printStackTrace()

       }
    }


    /**
     * Each call builds a new sheet and replaces mBottomSheetDialog and chkTerms, so later
     * dismissals and terms-result ticks act on this newest sheet.
     */
    private fun showBottomTermsDialog(
        mLoginType: String?,
        mFacebooId: String?,
        first_name: String?,
        last_name: String?,
        mImageUrl: String?,
        mEmail: String?,
        googleId: String
    ) {

        mBottomSheetDialog = BottomSheetDialog(this, R.style.TransparentDialog)
        val bottomContainer = BottomTermsDialogBinding.inflate(layoutInflater)
        mBottomSheetDialog.setContentView(bottomContainer.root)
        var mNews = "";
        bottomContainer.txtPrivacyTitle.setText(resources.getString(R.string.privacy_title));
        bottomContainer.txtPrivacy.setText(resources.getString(R.string.privacy_notice));
        bottomContainer.TxtNews.setText(resources.getString(R.string.want_receive_news));
        bottomContainer.TxtTerms.setText(resources.getString(R.string.StPolicyMessage));
        bottomContainer.btnRegister.setText(resources.getString(R.string.signup));
        chkTerms = bottomContainer.ChkTermsAndCondition

        // Highlights the small_terms_conditions text inside the StPolicyMessage text in orange on
        // a white background.
        WordToSpan()
            .setBackgroundHIGHLIGHT(Color.WHITE)
            .setColorHIGHLIGHT(R.color.new_orange.asColor(this))
            .setHighlight(
                resources.getString(R.string.StPolicyMessage),
                resources.getString(R.string.small_terms_conditions)
            )
            .into(bottomContainer.TxtTerms)
        // Registration starts only when the terms box is ticked; otherwise a toast asks the user
        // to accept. The news choice is sent as "1" or "0".
        bottomContainer.btnRegister.setOnClickListener {

            mNews = if (bottomContainer.chkNews.isChecked) "1" else "0";

            if (bottomContainer.ChkTermsAndCondition.isChecked) {

                mBottomSheetDialog.dismiss()
                // Password, phone and country code are sent empty, the device type is "android",
                // and the language comes from preferences with an empty default.
                registerApi(
                    mLoginType, mFacebooId, first_name, last_name, mEmail, "",
                    "",
                    mFirebaseToken,
                    "android", mImageUrl, mNews,
                    Pref.getInstance().getValue("language", ""),
                    "", googleId
                )

            } else {
                this.showToast(
                    resources.getString(R.string.accept_terms)
                )
            }

        }

        /* TERM CONDITION CLICKS  */
        bottomContainer.rlCheckBox.setOnClickListener {
            // A RESULT_OK from TermsPage ticks the terms checkbox through
            // startForResultTermsCondition.
            startForResultTermsCondition.launch(Intent(this, TermsPage::class.java))
        }

        mBottomSheetDialog.show()
    }

    /* TERM CONDITION REGISTER  */
    val startForResultTermsCondition =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && ::chkTerms.isInitialized) {
                // The launcher is created in a property initializer because
                // registerForActivityResult must be called before the activity is started. The
                // isInitialized guard covers a result that arrives before any sheet has been
                // built.
                chkTerms?.setChecked(true)
            }
        }

    //Register api
    private fun registerApi(
        mLoginType: String?,
        mFacebookId: String?,
        mFname: String?,
        mLname: String?,
        mEmail: String?,
        mPassword: String,
        mPhone: String,
        mDeviceToken: String,
        devicetype: String,
        mProfile_picture: String?,
        request_news: String,
        lang: String,
        country_code: String,
        googleId: String
    ) {

        // Used for both Google and Facebook, with mLoginType telling them apart. On success the
        // user is saved, a toast is shown and ExoPlayerActivity opens; on failure the server
        // message goes to warn.
        loading(true)
        NewApiClient.FacebookRegister(
            mLoginType, mFacebookId, mFname, mLname, mEmail, mPassword, mPhone,
            mDeviceToken, devicetype, mProfile_picture, request_news, lang, country_code, googleId,
            object : OnApiResponseListener<LoginModel?> {
                override fun onResponseComplete(clsGson: LoginModel?, requestCode: Int) {
                    loading(false)
                    // The sheet was already dismissed on tap; this guarded dismiss is repeated
                    // when the response arrives.
                    if (::mBottomSheetDialog.isInitialized) mBottomSheetDialog.dismiss()
                    if (clsGson!!.isSuccess) {
                        Pref.getInstance().saveUserData(clsGson)
                        Toast.makeText(
                            this@SignupIntroScreen,
                            resources.getString(R.string.signup_success), Toast.LENGTH_SHORT
                        ).show()
                        val intent = Intent(this@SignupIntroScreen, ExoPlayerActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so Back from
                        // ExoPlayerActivity does not return to the signup screens.
                        intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        );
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
                    warn("" + errorMessage)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference; binding reads made after this point throw.
        _binding = null
    }
}
