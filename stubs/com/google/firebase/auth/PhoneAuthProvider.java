// Stand-in for Firebase Auth phone verification: no SMS can be sent, so the code "sent" to a number
// is the one a test or run configured with setTestCode. A number without a configured code fails
// verification. Answers are posted on the main thread, as the real callbacks arrive there.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final Map<String, String> TEST_CODES = new HashMap<>();
    private static final Map<String, String> SENT_CODES = new HashMap<>();
    private static final Map<String, String> SENT_NUMBERS = new HashMap<>();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    // Configures the SMS code that verifying phoneNumber sends; a null code removes it.
    public static synchronized void setTestCode(String phoneNumber, String code) {
        if (code == null) {
            TEST_CODES.remove(phoneNumber);
        } else {
            TEST_CODES.put(phoneNumber, code);
        }
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
            OnVerificationStateChangedCallbacks callbacks) {
        String code;
        String verificationId = UUID.randomUUID().toString();
        synchronized (PhoneAuthProvider.class) {
            code = TEST_CODES.get(phoneNumber);
            if (code != null) {
                SENT_CODES.put(verificationId, code);
                SENT_NUMBERS.put(verificationId, phoneNumber);
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        if (code == null) {
            handler.post(() -> callbacks.onVerificationFailed(
                    new FirebaseException("We could not send a verification code to " + phoneNumber + ".")));
        } else {
            handler.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
        }
    }

    static synchronized String sentCode(String verificationId) {
        return SENT_CODES.get(verificationId);
    }

    static synchronized String sentNumber(String verificationId) {
        return SENT_NUMBERS.get(verificationId);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
