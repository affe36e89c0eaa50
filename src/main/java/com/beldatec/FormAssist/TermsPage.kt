/*
 * Shows the terms-and-conditions page in a WebView and reports back to the caller. The caller gets
 * RESULT_OK when Accept is pressed, or RESULT_CANCELED when back is pressed with no WebView
 * history left. onCreate first applies the stored language so that the lazily inflated layout and
 * the loaded page both use it, then uses the launching intent to decide whether Accept is shown at
 * all. A scroll listener enables Accept once the terms reach their end, while a chrome client
 * drives the load progress bar.
 */
package com.beldatec.FormAssist

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.utils.Pref
import com.google.firebase.analytics.FirebaseAnalytics

import androidx.appcompat.widget.AppCompatButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView

import java.util.Locale
import com.beldatec.FormAssist.databinding.ActivityTermsPageBinding

class TermsPage : BaseActivity() {
    private val binding by lazy { ActivityTermsPageBinding.inflate(layoutInflater) }
    private val BtnAccept: AppCompatButton get() = binding.BtnAccept
    private val WebViewTerms: WebView get() = binding.WebViewTerms
    private val progressPageLoad: ProgressBar get() = binding.progressPageLoad
    private val scroll: ScrollView get() = binding.scroll
    private val rl_home_back: RelativeLayout get() = binding.rlHomeBack
    var isFirstTimeDone = false


    override fun onResume() {
        super.onResume()

        // Logged on every resume, so each return to this screen is counted again.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsEvent.LogScreenEvent(mFirebaseAnalytics,this,"TermConditionScreen_Android")
    }
    /**
     * Saves the language, makes it the default locale and pushes it into the base context's
     * resources so strings loaded afterwards use it.
     */
    fun changeLang(lang: String?) {
        val myLocale = Locale(lang)
        saveLocale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration(resources.configuration)
        config.setLocale(myLocale)
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    fun saveLocale(lang: String?) {
        Pref.getInstance().setValue("language", lang)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because the first binding access inflates the views with
        // whatever locale the resources hold at that moment.
        changeLang(Pref.getInstance().getValue("language","tr"))
        setContentView(binding.root)

        // A missing extra defaults to true, so Accept is shown unless the caller explicitly passes
        // false.
        if (intent.getBooleanExtra("IsFromRegister",true))
            BtnAccept.visibility = View.VISIBLE
        else
            BtnAccept.visibility = View.GONE

        // Accept becomes available once the terms have been scrolled to the end
        scroll.getViewTreeObserver().addOnScrollChangedListener {
            // True once the content's bottom edge falls inside the visible window. For example,
            // child bottom 2000, height 800 and scrollY 1200 give 2000 <= 2000. Nothing disables
            // the button again afterwards.
            if (scroll!!.getChildAt(0).bottom <= scroll.height + scroll.scrollY) {
                BtnAccept.isEnabled = true
            }
        }
        // Finishing here sets no result, so the caller receives RESULT_CANCELED by default.
        rl_home_back.setOnClickListener {
            finish()
        }
        BtnAccept.setOnClickListener {
            // Hands the launching intent back unchanged as the result data.
            setResult(Activity.RESULT_OK,intent)
            finish()
        }

        WebViewTerms.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Shown again on every callback, so a later navigation redisplays the bar; only
                // progress 100 hides it.
                progressPageLoad.visibility = View.VISIBLE
                progressPageLoad.setProgress(newProgress)
                if (newProgress == 100) {
                    progressPageLoad.visibility = View.GONE
                }
            }
        }

        // With a client set, link clicks load inside this WebView instead of leaving the app.
        WebViewTerms.setWebViewClient(HelloWebViewClient())

        WebViewTerms.getSettings().setJavaScriptEnabled(true)

        // The stored language selects the page variant, matching the locale applied in onCreate.
        WebViewTerms.loadUrl("https://app.terms-host.example/webview/terms_and_conditions/"+Pref.getInstance().getValue("language","tr"))

        AnalyticsEvent.SendEventToFacebook("TermConditionScreen_Android")
    }
    private inner class HelloWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {

            // Defers to the default, which returns false and so lets the WebView load the request
            // itself.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {


                    // Back walks the WebView's page history first; only when none is left does it
                    // cancel and close.
                    if (WebViewTerms.canGoBack()) {
                        WebViewTerms. goBack()
                    } else {
                        setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    }

                    // Consumes the back press so the default handling does not also finish the
                    // activity.
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }


}
