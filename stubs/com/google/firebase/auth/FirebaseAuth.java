// Stand-in for Firebase Auth: signs in locally. A phone credential signs in when its code is the
// one sent for its verification id; a Google credential signs in when its id token is that of the
// Google account configured with GoogleSignIn.setSignedInAccount (the user's uid is the account id).
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = null;
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String sent = PhoneAuthProvider.sentCode(phone.getVerificationId());
            if (sent == null || !sent.equals(phone.getSmsCode())) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The sms verification code used to create the phone auth credential is invalid."));
            }
            String number = PhoneAuthProvider.sentNumber(phone.getVerificationId());
            String uid = UUID.nameUUIDFromBytes(number.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            user = new FirebaseUser(uid, null, null, null);
        } else if (credential instanceof GoogleAuthProvider.GoogleCredential) {
            String idToken = ((GoogleAuthProvider.GoogleCredential) credential).idToken;
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccount();
            if (account == null || idToken == null || !idToken.equals(account.getIdToken())) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The supplied auth credential is malformed or has expired."));
            }
            user = new FirebaseUser(account.getId(), account.getDisplayName(), account.getEmail(), account.getPhotoUrl());
        }
        if (user == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("This credential is not supported."));
        }
        FirebaseUser signedIn = user;
        synchronized (this) {
            currentUser = signedIn;
        }
        return Tasks.forResult(() -> signedIn);
    }
}
