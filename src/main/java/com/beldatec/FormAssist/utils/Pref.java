package com.beldatec.FormAssist.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldatec.FormAssist.models.LoginModel;

public class Pref {

    private static final String PREF_NAME = "FormAssistPref";

    private static Pref instance;

    private final Context context;
    private final SharedPreferences preferences;

    private Pref(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Called by App.onCreate: binds the preferences to the (new) application context.
     */
    public static synchronized Pref getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Pref(context);
        }
        return instance;
    }

    public static synchronized Pref getInstance() {
        if (instance == null) {
            instance = new Pref(App.getAppContext());
        }
        return instance;
    }

    public String getValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the signed-in user's profile under the keys the screens read.
     * Fields the response leaves out keep their stored value.
     */
    public void saveUserData(LoginModel user) {
        SharedPreferences.Editor editor = preferences.edit();
        putIfPresent(editor, Constants.USER_ID, user.mUser_id);
        putIfPresent(editor, "email", user.mEmail);
        putIfPresent(editor, "first_name", user.mFirst_name);
        putIfPresent(editor, "last_name", user.mLast_name);
        putIfPresent(editor, "full_name", user.mFull_name);
        putIfPresent(editor, "username", user.mUsername);
        putIfPresent(editor, "phone", user.mPhone);
        putIfPresent(editor, "city", user.mCity);
        putIfPresent(editor, "dob", user.mDob);
        putIfPresent(editor, "height", user.mHeight);
        putIfPresent(editor, "weight", user.mWeight);
        putIfPresent(editor, "profile_picture", user.mProfile_picture);
        editor.apply();
    }

    private static void putIfPresent(SharedPreferences.Editor editor, String key, String value) {
        if (value != null) {
            editor.putString(key, value);
        }
    }

    /**
     * Signs the user out: removes every stored value except the chosen language.
     */
    public void ClearAllPref() {
        String language = preferences.getString(Constants.LANGUAGETYPE, null);
        SharedPreferences.Editor editor = preferences.edit().clear();
        if (language != null) {
            editor.putString(Constants.LANGUAGETYPE, language);
        }
        editor.apply();
    }
}
