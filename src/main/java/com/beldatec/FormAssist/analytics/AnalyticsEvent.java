package com.beldatec.FormAssist.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.Pref;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics events, sent to Firebase Analytics and/or Facebook app events.
 */
public class AnalyticsEvent {

    public static final String REGISTER_SCREEN = "RegisterScreen_Android";

    private static final String SCREEN_VIEW = "screen_view";
    private static final String PARAM_SCREEN_NAME = "screen_name";
    private static final String PARAM_SCREEN_CLASS = "screen_class";
    private static final String PARAM_USER_ID = "user_id";
    private static final String PARAM_EMAIL = "email";

    public static void LogHomeEvent(Context context, FirebaseAnalytics firebaseAnalytics, String email, String userId) {
        Bundle params = new Bundle();
        params.putString(PARAM_EMAIL, email);
        params.putString(PARAM_USER_ID, userId);
        logFirebase(context, firebaseAnalytics, "HOME_SCREEN_ANDROID", params);
    }

    public static void SendEventToFacebook(String eventName) {
        logFacebook(null, eventName, userParams());
    }

    public static void LogScreenEvent(FirebaseAnalytics firebaseAnalytics, Activity activity, String screenName) {
        Bundle params = userParams();
        params.putString(PARAM_SCREEN_NAME, screenName);
        if (activity != null) {
            params.putString(PARAM_SCREEN_CLASS, activity.getClass().getSimpleName());
        }
        logFirebase(activity, firebaseAnalytics, SCREEN_VIEW, params);
    }

    public static void CompleteWorkOutEvent(Context context, String workoutName, String workoutId,
                                            String workoutType, boolean completed) {
        Bundle params = workoutParams(workoutName, workoutId, workoutType);
        params.putString("completed", completed ? "1" : "0");
        logBoth(context, "COMPLETE_WORKOUT_ANDROID", params);
    }

    public static void ResumeWorkOutEvent(Context context, String workoutName, String workoutId, String workoutType) {
        logBoth(context, "RESUME_WORKOUT_ANDROID", workoutParams(workoutName, workoutId, workoutType));
    }

    public static void ShareWorkOutEvent(Context context, String workoutName, String workoutId, String workoutType) {
        logBoth(context, "SHARE_WORKOUT_ANDROID", workoutParams(workoutName, workoutId, workoutType));
    }

    public static void ForgotPasswordEvent(Context context, FirebaseAnalytics firebaseAnalytics, String email) {
        Bundle params = new Bundle();
        params.putString(PARAM_EMAIL, email);
        logFirebase(context, firebaseAnalytics, "FORGOT_PASSWORD_ANDROID", params);
    }

    public static void LogLanguageChangeEvent(Context context, String language) {
        Bundle params = userParams();
        params.putString("language", language);
        logBoth(context, "LANGUAGE_CHANGE_ANDROID", params);
    }

    public static void LogSimpleEvent(FirebaseAnalytics firebaseAnalytics, String email, String userId, String eventName) {
        Bundle params = new Bundle();
        params.putString(PARAM_EMAIL, email);
        params.putString(PARAM_USER_ID, userId);
        logFirebase(null, firebaseAnalytics, eventName, params);
    }

    public static void MyProgramWorkoutClickEvent(Context context, String workoutName, String workoutId,
                                                  String workoutType, String day) {
        Bundle params = workoutParams(workoutName, workoutId, workoutType);
        params.putString("day", day);
        logBoth(context, "MY_PROGRAM_WORKOUT_CLICK_ANDROID", params);
    }

    public static void CommonWorkoutClickEvent(Context context, String workoutName, String workoutId,
                                               String workoutType, String day) {
        Bundle params = workoutParams(workoutName, workoutId, workoutType);
        params.putString("day", day);
        logBoth(context, "COMMON_WORKOUT_CLICK_ANDROID", params);
    }

    public static void NotificationClickEvent(FirebaseAnalytics firebaseAnalytics, String email, String userId,
                                              String title, String notificationId) {
        Bundle params = new Bundle();
        params.putString(PARAM_EMAIL, email);
        params.putString(PARAM_USER_ID, userId);
        params.putString("notification_title", title);
        params.putString("notification_id", notificationId);
        logFirebase(null, firebaseAnalytics, "NOTIFICATION_CLICK_ANDROID", params);
    }

    public static void WebViewLogEvent(FirebaseAnalytics firebaseAnalytics, String eventName, String url) {
        Bundle params = userParams();
        params.putString("url", url);
        logFirebase(null, firebaseAnalytics, eventName, params);
    }

    public static void latestArticalEvent(Context context, String title) {
        Bundle params = userParams();
        params.putString("article_title", title);
        logBoth(context, "LATEST_ARTICLE_CLICK_ANDROID", params);
    }

    public static void purchasePlanEvent(String planName, String orderId, String eventName, String price) {
        Bundle params = userParams();
        params.putString("plan_name", planName);
        params.putString("order_id", orderId);
        params.putString("price", price);
        logBoth(null, eventName, params);
    }

    public static void receipeClickEvent(Context context, String title, String recipeId) {
        Bundle params = userParams();
        params.putString("recipe_title", title);
        params.putString("recipe_id", recipeId);
        logBoth(context, "RECIPE_CLICK_ANDROID", params);
    }

    public static void simpleLog(Context context, String eventName) {
        logBoth(context, eventName, userParams());
    }

    private static Bundle userParams() {
        Bundle params = new Bundle();
        params.putString(PARAM_USER_ID, Pref.getInstance().getValue(Constants.USER_ID, ""));
        return params;
    }

    private static Bundle workoutParams(String workoutName, String workoutId, String workoutType) {
        Bundle params = userParams();
        params.putString("workout_name", workoutName);
        params.putString("workout_id", workoutId);
        params.putString("workout_type", workoutType);
        return params;
    }

    private static void logBoth(Context context, String eventName, Bundle params) {
        logFirebase(context, null, eventName, params);
        logFacebook(context, eventName, params);
    }

    private static void logFirebase(Context context, FirebaseAnalytics firebaseAnalytics, String eventName, Bundle params) {
        if (firebaseAnalytics == null) {
            Context ctx = context != null ? context : App.getAppContext();
            if (ctx == null) {
                return;
            }
            firebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
        }
        firebaseAnalytics.logEvent(eventName, params);
    }

    private static void logFacebook(Context context, String eventName, Bundle params) {
        AppEventsLogger logger = context != null
                ? AppEventsLogger.newLogger(context)
                : App.getAppLoggerInstance();
        logger.logEvent(eventName, params);
    }
}
