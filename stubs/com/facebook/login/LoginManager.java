// Stand-in for the Facebook SDK login: no Facebook app or web page can be shown, so a login answers
// with the account that a test or run configured through setAccount (user id and the JSON of its
// Graph "me" profile: id, first_name, last_name, name, email, picture); with none configured the
// user is taken to have canceled.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();
    private static String accountUserId;
    private static String accountProfileJson;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    // Configures the Facebook account that logs in; a null userId removes it.
    public static synchronized void setAccount(String userId, String meProfileJson) {
        accountUserId = userId;
        accountProfileJson = userId == null ? null : meProfileJson;
    }

    // The configured account's "me" profile JSON if userId is that account, else null.
    public static synchronized String getAccountProfile(String userId) {
        return userId != null && userId.equals(accountUserId) ? accountProfileJson : null;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    // The answer is posted, as the real login answers after its own screen closes.
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String userId;
            synchronized (LoginManager.class) {
                userId = accountUserId;
            }
            FacebookCallback<LoginResult> current = callback;
            if (userId == null) {
                if (current != null) {
                    current.onCancel();
                }
                return;
            }
            AccessToken token = new AccessToken(UUID.randomUUID().toString(), userId);
            AccessToken.setCurrentAccessToken(token);
            if (current != null) {
                current.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
