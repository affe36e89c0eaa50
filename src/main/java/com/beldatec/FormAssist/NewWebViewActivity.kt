/*
 * Shows a web page from the "url" extra in a JavaScript-enabled WebView with a progress bar, and
 * logs a screen event on every resume. The hardware back key first walks the WebView's history.
 * Only when that history is empty does it fall through to onBackPressed, which the on-screen back
 * button also calls. onBackPressed checks the "from" extra: 1 opens HomeNewActivity in a fresh
 * task and finishes this screen, and any other value, including a missing extra, does a normal
 * back.
 */
package com.beldatec.FormAssist

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.ActivityNewWebViewBinding
import com.beldatec.FormAssist.ui.HomeNewActivity
import com.google.firebase.analytics.FirebaseAnalytics

class NewWebViewActivity : AppCompatActivity() {
    private lateinit var _binding: ActivityNewWebViewBinding
    private val binding get() = _binding
    var webUrl = ""
    var isFrom = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNewWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        webUrl = intent.getStringExtra("url") ?: ""
        isFrom = intent.getIntExtra("from",0)

        binding.rlHomeBack.setOnClickListener {
            onBackPressed()
        }

        binding.WebPricing.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // The bar is made visible on every update and hidden at 100, so each new page load
                // after a finished one shows it again.
                binding.ProgressWeb.visibility =View.VISIBLE
                binding.ProgressWeb.progress = progress

                if (progress == 100) {
                    binding.ProgressWeb.visibility = View.GONE
                }
            }
        })

        binding.WebPricing.setWebViewClient(HelloWebViewClient())
        binding.WebPricing.getSettings().setJavaScriptEnabled(true)
        binding.WebPricing.loadUrl(webUrl)
    }

    /**
     * Returns the default result, so links open inside this WebView rather than being handed to
     * another app.
     */
    private inner class HelloWebViewClient() : WebViewClient() {
        public override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of back is handled here. Returning true stops the activity's own back
        // handling from also running.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_BACK)) {

            if (binding.WebPricing.canGoBack()) {
                binding.WebPricing.goBack()
            } else {
                onBackPressed()
            }
            return true
        }

        // Handle other key down events.
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        // Logged on each resume, so coming back from the background counts as another screen view.
        AnalyticsEvent.LogScreenEvent(
            FirebaseAnalytics.getInstance(this),
            this,
            "WebviewScreen_Android"
        )
    }

    public override fun onBackPressed() {
        if(isFrom == 1){
            Log.e("dddd : ","in isfrom1")
            val intent = Intent(this, HomeNewActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the current task, leaving the home screen as its
            // only activity.
            intent.flags =Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
