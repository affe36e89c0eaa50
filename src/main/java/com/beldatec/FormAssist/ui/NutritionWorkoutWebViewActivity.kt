/*
 * Shows a nutrition or workout web page whose address comes from the server, and closes itself
 * when that page navigates to a second, server-supplied close link. onCreate reads the type, meal
 * period and date extras, configures the WebView, and requests both links through
 * NewApiClient.getTagLink only when a network is available. The response callback loads webUrl and
 * stores closeUrl, which HelloWebViewClient compares against each navigation request. The back key
 * steps through WebView history before leaving the screen.
 */
package com.beldatec.FormAssist.ui

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.beldatec.FormAssist.BaseActivity2
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.ActivityNewWebViewBinding
import com.beldatec.FormAssist.models.DietListModels.ModelTagLink
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.google.firebase.analytics.FirebaseAnalytics

class NutritionWorkoutWebViewActivity : BaseActivity2(), View.OnClickListener {
    var webUrl = ""
    /**
     * Set by the tag-link response; HelloWebViewClient finishes the screen when a navigation URL
     * equals it exactly.
     */
    var closeUrl = ""
    lateinit var binding: ActivityNewWebViewBinding
    var mealDate : String = ""
    /**
     * Passed to getTagLink as the request type; onCreate replaces the initial 1 with the "type"
     * extra, or 0 when that extra is absent.
     */
    var from : Int = 1
    var mealPeriodId : String = "";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        from = intent.getIntExtra("type", 0)
        // Both string extras are optional; when missing, the fields keep their empty defaults and
        // are sent to the server that way.
        if(intent.getStringExtra("nutritionType") != null) {
            mealPeriodId = intent.getStringExtra("nutritionType").toString()
        }
        if(intent.getStringExtra("mealDate") != null) {
            mealDate = intent.getStringExtra("mealDate").toString()
        }
        Log.e("meal period id 2 : ", mealPeriodId)
        binding.rlHomeBack.setOnClickListener(this)
        // The bar is made visible on every progress update and hidden once progress reaches 100,
        // so it reappears for each new page load.
        binding.WebPricing.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                binding.ProgressWeb.setVisibility(View.VISIBLE)
                binding.ProgressWeb.setProgress(progress)
                if (progress == 100) {
                    binding.ProgressWeb.setVisibility(View.GONE)
                }
            }
        })
        binding.WebPricing.setWebViewClient(HelloWebViewClient())
        binding.WebPricing.settings.javaScriptEnabled = true
        binding.WebPricing.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.WebPricing.settings.domStorageEnabled = true
        // With no network, no request is made and the WebView loads nothing.
        if (GeneralUtil.isNetworkAvailable(this)) {
            getUrlFromServer(mealPeriodId, mealDate)
        }
    }

    /**
     * Consumes the back key on press: it goes back in WebView history while possible, otherwise
     * falls back to onBackPressed; other keys get default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.WebPricing.canGoBack()) {
                        binding.WebPricing.goBack()
                    } else {
                        onBackPressed()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view each time the activity resumes, not only on creation.
        AnalyticsEvent.LogScreenEvent(FirebaseAnalytics.getInstance(this),this,"WebviewScreen_Android")

    }

    inner class HelloWebViewClient : WebViewClient() {
        // Blocks in-page navigation; reaching the close link finishes the screen with RESULT_OK.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (request.url != null) {
                Log.e("loaded url : ", request.url.toString())
                // Requires exact string equality, so a close link that differs only by a query
                // parameter or trailing slash does not close the screen.
                if (request.url.toString() == closeUrl) {
                    // Only this path sets RESULT_OK; leaving through the back key or rlHomeBack
                    // calls onBackPressed without setting a result here.
                    setResult(RESULT_OK)
                    finish()
                }
            }
            return true
        }
    }

    override fun onClick(v: View?) {
        // v is force-unwrapped, so a null view throws; rlHomeBack is the only view registered with
        // this listener.
        val id = v!!.id
        if (id == R.id.rlHomeBack) {
            onBackPressed()
        }
    }
    /**
     * Sends the user id and language from Pref (defaulting to empty and "en") together with from,
     * meal period and date. Each callback below calls loading(false) to close the loading(true)
     * state started here.
     */
    private fun getUrlFromServer(mealPeriodId: String, date: String) {
        loading(true)
        NewApiClient.getTagLink(
            Pref.getInstance().getValue("user_id", ""),
            from, mealPeriodId, date, Pref.getInstance().getValue("language", "en"), object :OnApiResponseListener<ModelTagLink>{
                override fun onResponseComplete(clsGson: ModelTagLink?, requestCode: Int) {
                    loading(false)
                    // clsGson is force-unwrapped, so a null body throws here. On success the page
                    // is loaded and the close link is saved for HelloWebViewClient; otherwise the
                    // server's message is shown.
                    if(clsGson!!.success){
                        webUrl = clsGson.data.webviewLink
                        binding.WebPricing.loadUrl(webUrl)
                        closeUrl = clsGson.data.close_view_link
                        Log.e("updated webview : ", webUrl)
                    }else {
                        warn(clsGson.message)
                    }
                }

                // On a request failure, the loader is hidden and the error message is shown; the
                // WebView stays empty.
                override fun onResponseError(
                    errorMessage: String?,
                    requestCode: Int,
                    responseCode: Int
                ) {
                    loading(false)
                    warn(errorMessage)
                }
            }
        )
    }
}
