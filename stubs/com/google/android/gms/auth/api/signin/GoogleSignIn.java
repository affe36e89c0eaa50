// Stand-in for Google Sign-In: no Google account chooser can be shown, so the result of the sign-in
// screen is the account that a test or run configured with setSignedInAccount; with none configured
// the sign-in ends as canceled (ApiException with status 12501).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private static final int SIGN_IN_CANCELLED = 12501;

    private static volatile GoogleSignInAccount signedInAccount;

    private GoogleSignIn() {
    }

    // Configures the Google account that signs in; null means the user cancels.
    public static void setSignedInAccount(GoogleSignInAccount account) {
        signedInAccount = account;
    }

    public static GoogleSignInAccount getSignedInAccount() {
        return signedInAccount;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = signedInAccount;
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in action cancelled")));
        }
        return Tasks.forResult(account);
    }
}
