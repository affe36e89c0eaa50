/*
 * Sets up process-wide services once when the application starts. It stores the application
 * context and initializes Facebook app events, Firebase Analytics, the Pref instance and AppsFlyer
 * attribution, then sets Toasty defaults. Results are shared through public static fields, so
 * other code reads context, planId and appsFlyerID after onCreate has run. Billing goes through
 * the static mBillingClient, which must hold a client when getSkyDetails is called and is released
 * by endConnention. Queried product details reach callers as an EventBus post, not a return value.
 */
package com.beldatec.FormAssist.utils;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.beldatec.FormAssist.EventBusModels.ModelEventSkuDetail;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class App extends MultiDexApplication {

    /**
     * Assigned in onCreate, so any read before the application is created sees null.
     */
    public static Context context;
    public static FirebaseAnalytics firebaseAnalytics;
    public static BillingClient mBillingClient;
    public static boolean isSetupComplete;
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    private static AppEventsLogger mLogger;
    /**
     * An empty string means no planId came from the latest app-open attribution.
     */
    public static String planId = "";
    public static String appsFlyerID;

    public static Context getAppContext() {
        return App.context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.context = getApplicationContext();

        activateFacebookApp();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);


        firebaseAnalytics = FirebaseAnalytics.getInstance(App.this);
        // Called for its side effect of creating the shared Pref instance with this context. The
        // returned value is discarded.
        Pref.getInstance(App.this);

        AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.e("LOG_TAG_1", "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.e("LOG_TAG", "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                // Cleared first so that a planId from an earlier attribution does not survive one
                // that lacks the key. The loop stops at the first match.
                planId = "";
                for (String attrName : attributionData.keySet()) {
                    Log.e("LOG_TAG_2", "attribute: " + attrName + " = " + attributionData.get(attrName));
                    if (attrName.equals("planId")) {
                        planId = attributionData.get(attrName);
                        break;
                    }
                }
                Log.e("plan id : ", planId);
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                planId = "";
                Log.e("LOG_TAG", "error onAttributionFailure : " + errorMessage);
            }
        };
        // init registers the key and listener before start begins tracking. The UID is read
        // afterwards and kept for reuse.
        AppsFlyerLib.getInstance().init(getAfDevKey(), conversionDataListener, this);
        AppsFlyerLib.getInstance().start(this);
        appsFlyerID = AppsFlyerLib.getInstance().getAppsFlyerUID(this);


        // These Toasty defaults apply to every toast shown afterwards: top gravity, untinted
        // icons, no queueing, no dark theme, left-to-right layout.
        Toasty.Config.getInstance().tintIcon(false)
                .allowQueue(false)
                .setGravity(Gravity.TOP)
                .supportDarkTheme(false)
                .setRTL(false)
                .apply();
    }

    public static void getSkyDetails(SkuDetailsParams skuDetailsParams) {
        // The callback runs asynchronously. A null list ends it silently. Otherwise the billing
        // result and list are posted together on the default EventBus.
        mBillingClient.querySkuDetailsAsync(skuDetailsParams,
                (billingResult, skuDetailsList) -> {
                    if (skuDetailsList == null) {
                        return;
                    }

                    if (skuDetailsList.size() < 0) return;

                    EventBus.getDefault().post(new ModelEventSkuDetail(billingResult, skuDetailsList));

                });
    }

    /**
     * this method disconnect or end connection with google play billing library
     */
    public static void endConnention() {
        if (App.mBillingClient != null) {
            App.mBillingClient.endConnection();
            // Nulling the field makes a second call a no-op.
            App.mBillingClient = null;
            Log.e("billing connention : ", "billing connection end");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs when the base context attaches, before onCreate, so classes in secondary dex files
        // can load during initialization.
        MultiDex.install(this);
    }

    public void activateFacebookApp() {
        // should call on on create.
        AppEventsLogger.initializeLib(this, "YOUR_FACEBOOK_APP_ID");
    }

    public static AppEventsLogger getAppLoggerInstance() {
        // Creates the logger on the first call, using the stored app context, and returns that
        // same instance on later calls.
        if (mLogger == null) mLogger = AppEventsLogger.newLogger(getAppContext());
        return mLogger;
    }

    public static String getAfDevKey() {
        return AF_DEV_KEY;
    }
}
