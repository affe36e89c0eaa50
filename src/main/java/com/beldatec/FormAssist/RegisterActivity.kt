/*
 * Collects sign-up details, checks them, and hands them as a TempUserData to
 * OtpVerificationActivity. onCreate applies the stored language before inflating the layout.
 * initializationView then pre-fills fields from intent extras, registerUser attaches the
 * validation chain to the register button, and WordToSpan highlights part of the news and terms
 * texts. The login fields read from the extras decide which validation branch runs: facebook or
 * google logins skip the password checks. The terms checkbox is ticked by the user or by a
 * RESULT_OK from TermsPage under request code 11, and strRequestNews follows the news checkbox.
 */
package com.beldatec.FormAssist

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.ActivityRegisterBinding
import com.beldatec.FormAssist.ui.AdvertiseAgreementActivity
import com.beldatec.FormAssist.ui.OtpVerificationActivity
import com.beldatec.FormAssist.ui.SignupIntroScreen
import com.beldatec.FormAssist.ui.preloginmodel.TempUserData
import com.beldatec.FormAssist.utils.CommonMethods
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.beldatec.FormAssist.utils.WordToSpan
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import java.util.concurrent.ExecutionException
import com.beldatec.FormAssist.utils.CommonMethods.asColor
import com.beldatec.FormAssist.utils.CommonMethods.showToast

class RegisterActivity : BaseActivity(), View.OnClickListener {
    var mImagepath = ""
    /**
     * Holds "1" or "0" and is copied into TempUserData; only user presses on the news checkbox
     * change it.
     */
    var strRequestNews = "0"
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var mDeviceToken: String? = null
    private var mLanguage: String? = null
    private var _binding: ActivityRegisterBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Stays "formassist" only when the launching intent has no extras; with extras but no
     * login_type key it becomes "", which falls through to the password checks.
     */
    private var mLoginType = "formassist"
    private var mFacebookId = ""
    private var mProfileUrl = ""
    private var mgoogleID = ""
    var IsFromRegistration = false

    // Load Language text
    fun loadText(){
        binding.tilFistname.setHint(R.string.StFirstName)
        binding.tilLastname.setHint(R.string.stlastname)
        binding.tilEmail.setHint(R.string.email)
        binding.tilPassword.setHint(R.string.password)
        binding.TxtTerms.setText(R.string.StPolicyMessage)
        binding.TxtNews.setText(R.string.want_receive_news)
    }
    // preferred language settings
    fun saveLocale(lang: String?) {
        Pref.getInstance().setValue("language", lang)
    }


    /**
     * Persists the language, makes it the JVM default locale and pushes it into the base context's
     * resources, so resource lookups made afterwards resolve in that language.
     */
    fun changeLang(lang: String) {
        val myLocale = Locale(lang)
        saveLocale(lang)
        Locale.setDefault(myLocale)
        // Copies the current configuration so only the locale changes and the other settings are
        // kept.
        val config = Configuration(resources.configuration)
        config.setLocale(myLocale)
        baseContext.resources.updateConfiguration(config,baseContext.resources.displayMetrics)
    }

    override fun onResume() {
        super.onResume()
        Log.e("cur language : ", Pref.getInstance().getValue("language","tr"))
        changeLang(Pref.getInstance().getValue("language", "tr"))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation so strings in the inflated layout resolve in the stored language,
        // "tr" when none is saved.
        changeLang(Pref.getInstance().getValue("language", "tr"))
        _binding = ActivityRegisterBinding.inflate(
            layoutInflater
        )
        val view = binding.root
        setContentView(view)

        FacebookSdk.sdkInitialize(this)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mDeviceToken = Pref.getInstance().getValue("device_token", "")
        try {
            initializationView()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // Only attaches the register button listener; validation happens on each tap.
        registerUser()

        val relCheckNews = findViewById<RelativeLayout>(R.id.rlCheckNews)


        relCheckNews.setOnClickListener(this)

        val txtPrivacy = findViewById<TextView>(R.id.txtPrivacy)
        txtPrivacy.setOnClickListener(this)

        // Sets plain text on TxtNews and TxtTerms before the WordToSpan calls below, which then
        // style that text.
        loadText()
        // If analytics were null, this return would skip the checkbox listener and both highlights
        // below.
        val firebaseAnalytics = mFirebaseAnalytics ?: return
        AnalyticsEvent.LogScreenEvent(firebaseAnalytics, this, AnalyticsEvent.REGISTER_SCREEN)
        AnalyticsEvent.SendEventToFacebook(AnalyticsEvent.REGISTER_SCREEN)

        val mrequestNewsCheckbox = findViewById<AppCompatCheckBox>(R.id.chkNews)

        // The isPressed check limits updates to touch-driven changes; a programmatic setChecked
        // leaves strRequestNews as it was.
        mrequestNewsCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    strRequestNews = "1"

                } else {
                    strRequestNews = "0"

                }
            }
        }


        // WordToSpan gets the full sentence plus the word inside it to mark, drawn in new_orange
        // on white; asColor's result is force-unwrapped.
        WordToSpan().setBackgroundHIGHLIGHT(Color.WHITE)
            .setColorHIGHLIGHT(
                R.color.new_orange.asColor(
                    this
                )!!
            )
            .setHighlight(resources.getString(R.string.want_receive_news),resources.getString(R.string.receive_small))
            .into(binding.TxtNews)

        WordToSpan().setBackgroundHIGHLIGHT(Color.WHITE)
            .setColorHIGHLIGHT(
                R.color.new_orange.asColor(
                    this
                )!!
            )
            .setHighlight(resources.getString(R.string.StPolicyMessage),resources.getString(R.string.small_terms_conditions))
            .into(binding.TxtTerms)
    }



    private fun initializationView() {
        mLanguage = Pref.getInstance().getValue("language", "en")

        binding.rlCheckBox.setOnClickListener {
            // Request code 11 is the one onActivityResult checks to tick the terms box.
            startActivityForResult(
                Intent(
                    this@RegisterActivity,
                    TermsPage::class.java
                ), 11
            )
        }

        binding.TxtNews.setOnClickListener {
            val intent = Intent(
                this@RegisterActivity,
                AdvertiseAgreementActivity::class.java
            )
            // "from" is 0 here and 1 for the privacy link in onClick, so
            // AdvertiseAgreementActivity is told which text opened it.
            intent.putExtra("from", 0)
            startActivity(intent)
        }

        binding.imgBack.setOnClickListener { onBackPressed()
        }

        val intent = intent
        // Defaults to true when the extra is absent; onBackPressed reads the same extra with the
        // same default.
        IsFromRegistration = intent.getBooleanExtra("IsFromRegistration", true)
        if (intent.extras != null) {
            // Each getString with a default yields "" for a missing key, so every field below is
            // non-null.
            mLoginType = intent.extras!!.getString("login_type", "")
            mFacebookId = intent.extras!!.getString("facebook_id", "")
            mProfileUrl = intent.extras!!.getString("profile_picture", "")
            mImagepath = mProfileUrl
            mgoogleID = intent.extras!!.getString("google_id", "")
            val firstName = intent.extras!!.getString("first_name", "")
            val lastName = intent.extras!!.getString("last_name", "")
            val emailId = intent.extras!!.getString("email", "")
            binding.edtFirstName.setText(firstName)
            binding.edtLastName.setText(lastName)
            // A provider-supplied email is locked and the password hidden; with no email but a
            // facebook or google id the password is still hidden, and the user must type the
            // email.
            if (!emailId.isEmpty()) {
                binding.edtEmail.setText(emailId)
                binding.edtEmail.setEnabled(false)
                binding.tilPassword.setVisibility(View.GONE)
            } else if (!mFacebookId.isEmpty() || !mgoogleID.isEmpty()) {
                binding.tilPassword.setVisibility(View.GONE)
            }
        }
    }

    override fun onBackPressed() {

        // With the extra true or missing, back goes to SignupIntroScreen instead of the previous
        // screen.
        if (intent.getBooleanExtra("IsFromRegistration", true)) {
            val intent = Intent(this, SignupIntroScreen::class.java)
            intent.putExtra("IsFromLogin", false)
            // NEW_TASK with CLEAR_TASK starts a fresh task, leaving the intro screen as its only
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else super.onBackPressed()

    }

    private fun registerUser() {
        // Checks run in order (network, first name, last name, phone present, phone length, email
        // present, email format), then either the social branch or the password checks, and the
        // first failure shows a toast and stops. Example: phone " 1234567 " trims to 7 characters
        // and gets enter_valid_mobile.
        binding.btnRegister.setOnClickListener {
            val firstName = binding.edtFirstName.text.toString()
            val lastName = binding.edtLastName.text.toString()
            val email = binding.edtEmail.text.toString()
            val txtPass = binding.edtPassword.text.toString()

            if (GeneralUtil.isNetworkAvailable(this@RegisterActivity)) {
                if (firstName.isEmpty()) {
                    val mzMessage = resources.getString(R.string.EnterFirstName)
                    this@RegisterActivity.showToast(mzMessage)
                    binding.edtFirstName.setText("")
                } else if (lastName.isEmpty()) {
                    val mzMessage = resources.getString(R.string.EnterLastName)
                    this@RegisterActivity.showToast(mzMessage);
                    binding.edtLastName.setText("")
                } else if (binding.edtPhone.text.toString().trim().isEmpty()) {
                    val mzMessage = resources.getString(R.string.enter_mobile)
                    this@RegisterActivity.showToast(mzMessage)
                } else if (binding.edtPhone.text.toString().trim().length < 8) {
                    val mzMessage = resources.getString(R.string.enter_valid_mobile)
                    this@RegisterActivity.showToast(mzMessage)
                } else if (email.isEmpty()) {
                    val mzMessage = resources.getString(R.string.EnterEmailId)
                    this@RegisterActivity.showToast(mzMessage)
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    val mzMessage = resources.getString(R.string.EnterCorrectEmailId)
                    this@RegisterActivity.showToast(mzMessage)
                    binding.edtEmail.setText("")
                } else if (mLoginType.equals("facebook") || mLoginType.equals("google") ) {
                    if (binding.ChkTermsAndCondition.isChecked) {

                        // Arguments are positional: password "", country code with plus, trimmed
                        // phone, news flag, login type, facebook id, profile URL, google id.
                        val mTempUserData = TempUserData(firstName,
                            lastName, email,
                            "",
                            binding.ccp.selectedCountryCodeWithPlus,
                            binding.edtPhone.text.toString().trim(),
                            strRequestNews,
                            mLoginType,
                            mFacebookId,
                            mProfileUrl,
                            mgoogleID
                        )

                        startActivity(
                            Intent(
                                this@RegisterActivity,
                                OtpVerificationActivity::class.java
                            ).putExtra("data", mTempUserData)
                        )
                    }
                    else {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.accept_terms),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (txtPass.isEmpty()) {
                    val mzMessage = resources.getString(R.string.PleaseEnterPassword)
                    this@RegisterActivity.showToast(mzMessage)
                } else if (txtPass.length < 8) {
                    val mzMessage = resources.getString(R.string.valid_password)
                    this@RegisterActivity.showToast(mzMessage)
                } else {
                    // Logs only whether a device token exists, never its value.
                    Log.e("token :", if (mDeviceToken.isNullOrEmpty()) "empty" else "not null")
                    val chkTermsAndCondition =
                        findViewById<View>(R.id.ChkTermsAndCondition) as AppCompatCheckBox
                    if (chkTermsAndCondition.isChecked) {

                        // An email/password sign-up always sends "formassist" and an empty
                        // facebook id, but passes on mImagepath and mgoogleID taken from any
                        // extras.
                        val mTempUserData = TempUserData(
                            firstName,
                            lastName,
                            email,
                            txtPass,
                            binding.ccp.selectedCountryCodeWithPlus,
                            binding.edtPhone.text.toString().trim(),
                            strRequestNews,
                            "formassist",
                            "",
                            mImagepath,
                            mgoogleID
                        )

                        startActivity(
                            Intent(
                                this@RegisterActivity,
                                OtpVerificationActivity::class.java
                            ).putExtra("data", mTempUserData)
                        )
                    } else {
                        val mzMessage = resources.getString(R.string.accept_terms)
                        this@RegisterActivity.showToast(mzMessage)
                    }
                }
            } else {
                val mzMessage = resources.getString(R.string.no_internet_connection)
                this@RegisterActivity.showToast(mzMessage)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK under code 11 ticks the box; a cancel leaves it as it was, and nothing
        // here unticks it.
        if ((requestCode == 11) && (resultCode == RESULT_OK)) {
            // terms accepted on the terms page
            val chkTermsAndCondition =
                findViewById<View>(R.id.ChkTermsAndCondition) as AppCompatCheckBox
            chkTermsAndCondition.isChecked = true
        }
    }


    /**
     * Also serves rlCheckNews, whose id matches no branch, so its clicks end here with no action.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.txtPrivacy -> {
                val intent =
                    Intent(this, AdvertiseAgreementActivity::class.java)
                intent.putExtra("from", 1)
                startActivity(intent)
            }

        }
    }


    /**
     * Any touch while a view has focus hides the keyboard first; the event still goes to super so
     * normal handling continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the view tree; any later binding access throws.
        _binding = null
    }
}
