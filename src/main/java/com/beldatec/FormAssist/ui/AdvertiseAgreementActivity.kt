/*
 * Shows either a privacy notice or a marketing page in a WebView, depending on the integer "from"
 * intent extra. First it applies the stored language code, which defaults to "tr", to the
 * resources, and the same code ends the page URL. A Chrome client drives a progress bar. The back
 * key first steps back through WebView history and only then finishes the activity.
 */
package com.beldatec.FormAssist.ui

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.beldatec.FormAssist.BaseActivity
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.utils.Pref

import java.util.Locale

class AdvertiseAgreementActivity : BaseActivity() {
    var fromActivityOpen = 0
    var url = ""
    /**
     * The code is also saved back to preferences, so after the first launch the default "tr" is
     * stored.
     */
    private fun changeLang(lang: String) {
        val locale = Locale(lang)
        saveLocale(lang)
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        baseContext.resources.updateConfiguration(
            config, baseContext.resources.displayMetrics
        )
    }

    fun saveLocale(lang: String?) {
        Pref.getInstance().setValue("language", lang)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContentView so that the layout inflates with the strings for the
        // chosen locale.
        changeLang(Pref.getInstance().getValue("language", "tr"))
        Log.e("lang type 0 : ", Pref.getInstance().getValue("language", "tr"))
        setContentView(R.layout.activity_terms_page)
        fromActivityOpen = intent.getIntExtra("from", 0)
        // Only 1 selects the privacy notice; any other value, including a missing extra read as 0,
        // selects the marketing page.
        url = if (fromActivityOpen == 1) {
            "https://app.fitness-portal.example/webview/privacy_notice/" + Pref.getInstance()
                .getValue("language", "tr")
        } else {
            "https://app.fitness-portal.example/webview/marketing/" + Pref.getInstance()
                .getValue("language", "tr")
        }
        val activity = this

        findViewById<RelativeLayout>(R.id.rlHomeBack).setOnClickListener {
            activity.onBackPressed()
        }

        findViewById<WebView>(R.id.WebViewTerms).webChromeClient =
            object : WebChromeClient() {
                // Each update shows the bar again and hides it at 100, so it reappears for every
                // page the WebView loads.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    findViewById<ProgressBar>(R.id.progressPageLoad).setVisibility(View.VISIBLE)
                    findViewById<ProgressBar>(R.id.progressPageLoad).setProgress(newProgress)
                    if (newProgress == 100) {
                        findViewById<ProgressBar>(R.id.progressPageLoad).setVisibility(View.GONE)
                    }
                }
            }
        // Setting a client keeps link navigation inside this WebView instead of handing URLs to
        // another app.
        findViewById<WebView>(R.id.WebViewTerms).webViewClient = HelloWebViewClient()
        findViewById<WebView>(R.id.WebViewTerms).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.WebViewTerms).loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here: it goes to the previous page while there is one; otherwise the
        // activity closes with RESULT_CANCELED and its own intent.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (findViewById<WebView>(R.id.WebViewTerms).canGoBack()) {
                        findViewById<WebView>(R.id.WebViewTerms).goBack()
                    } else {
                        setResult(RESULT_CANCELED, intent)
                        finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Returns the WebViewClient default decision for every request.
     */
    private class HelloWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
