package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldatec.FormAssist.ui.AdvertiseAgreementActivity;
import com.beldatec.FormAssist.ui.ExoPlayerActivity;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.OtpVerificationActivity;
import com.beldatec.FormAssist.ui.SignupIntroScreen;
import com.beldatec.FormAssist.utils.Pref;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class SignupTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText());
    }

    /** The sign-up form, opened from the sign-up intro, filled in as a user does. */
    static RegisterActivity form(String email, String phone) {
        SignupIntroScreen intro = StartTest.signupIntro();
        tap(intro, R.id.btn_login);
        RegisterActivity register = Backend.next(intro, RegisterActivity.class);
        type(register, R.id.edtFirstName, "Selin");
        type(register, R.id.edtLastName, "Aksoy");
        type(register, R.id.edtEmail, email);
        type(register, R.id.edtPassword, "strongpass");
        ((CountryCodePicker) register.findViewById(R.id.ccp)).setCountryForPhoneCode(90);
        type(register, R.id.edtPhone, phone);
        return register;
    }

    /** Opens the terms from the form and answers with what the user does there. */
    static TermsPage terms(RegisterActivity register) {
        tap(register, R.id.rlCheckBox);
        return Backend.next(register, TermsPage.class);
    }

    /** Scrolls to the end; a device then reports the scroll to the window's observers as it draws the frame. */
    static void scrollToEnd(ScrollView scroll) {
        scroll.fullScroll(ScrollView.FOCUS_DOWN);
        try {
            java.lang.reflect.Method m = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
            m.setAccessible(true);
            m.invoke(scroll.getViewTreeObserver());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void returnTo(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    @Test
    public void signsUpWithPhoneCodeAndLandsHome() {
        RegisterActivity register = form("selin@example.com", "5321234567");
        TermsPage terms = terms(register);
        assertFalse(terms.findViewById(R.id.BtnAccept).isEnabled());
        scrollToEnd(terms.findViewById(R.id.scroll));
        assertTrue(terms.findViewById(R.id.BtnAccept).isEnabled());
        tap(terms, R.id.BtnAccept);
        returnTo(register, terms);
        assertTrue(((CheckBox) register.findViewById(R.id.ChkTermsAndCondition)).isChecked());

        PhoneAuthProvider.setTestCode("+905321234567", "246810");
        tap(register, R.id.btn_register);
        OtpVerificationActivity otp = Backend.next(register, OtpVerificationActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        type(otp, R.id.edtOtp, "111111");
        tap(otp, R.id.btnDone);
        assertEquals("Invalid OTP", toast());

        type(otp, R.id.edtOtp, "246810");
        tap(otp, R.id.btnDone);
        Backend.waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals("selin@example.com", Pref.getInstance().getValue("email", ""));
        ExoPlayerActivity video = Backend.next(otp, ExoPlayerActivity.class);
        Backend.waitFor(() -> ((PlayerView) video.findViewById(R.id.video_view)).getPlayer() != null);
        tap(video, R.id.rlskip);
        assertNotNull(Backend.next(video, HomeNewActivity.class));
    }

    @Test
    public void theFormRefusesEachMissingOrBadField() {
        RegisterActivity r = form("", "");
        String[][] steps = {
                {"edtFirstName", "", "EnterFirstName"}, {"edtFirstName", "Selin", "EnterLastName"},
                {"edtLastName", "Aksoy", "enter_mobile"}, {"edtPhone", "53212", "enter_valid_mobile"},
                {"edtPhone", "5321234567", "EnterEmailId"}, {"edtEmail", "selin@", "EnterCorrectEmailId"},
                {"edtEmail", "selin2@example.com", "PleaseEnterPassword"}, {"edtPassword", "short", "valid_password"},
                {"edtPassword", "longenough", "accept_terms"}};
        type(r, R.id.edtLastName, "");
        type(r, R.id.edtPassword, "");
        for (String[] s : steps) {
            type(r, r.getResources().getIdentifier(s[0], "id", r.getPackageName()), s[1]);
            tap(r, R.id.btn_register);
            assertEquals(s[2], r.getString(r.getResources().getIdentifier(s[2], "string", r.getPackageName())), toast());
        }
        assertNull(shadowOf(r).getNextStartedActivity());
    }

    @Test
    public void termsAndPrivacyPagesOpenFromTheForm() {
        RegisterActivity register = form("pia@example.com", "5321234567");
        tap(register, R.id.txtPrivacy);
        AdvertiseAgreementActivity privacy = Backend.next(register, AdvertiseAgreementActivity.class);
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.WebViewTerms)).getLastLoadedUrl().contains("/webview/privacy_notice/"));
        tap(register, R.id.TxtNews);
        AdvertiseAgreementActivity marketing = Backend.next(register, AdvertiseAgreementActivity.class);
        assertTrue(shadowOf((WebView) marketing.findViewById(R.id.WebViewTerms)).getLastLoadedUrl().contains("/webview/marketing/"));

        TermsPage terms = terms(register);
        tap(terms, R.id.rlHomeBack);
        returnTo(register, terms);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(terms).getResultCode());
        assertFalse(((CheckBox) register.findViewById(R.id.ChkTermsAndCondition)).isChecked());
    }

    @Test
    public void phoneCodeStepRefusesShortCodesTakenEmailsAndUnreachableNumbers() {
        Backend.register("Taken", "User", "taken@example.com", "secret123");
        RegisterActivity register = form("taken@example.com", "5329998877");
        ((CheckBox) register.findViewById(R.id.ChkTermsAndCondition)).setChecked(true);
        PhoneAuthProvider.setTestCode("+905329998877", "135790");
        tap(register, R.id.btn_register);
        OtpVerificationActivity otp = Backend.next(register, OtpVerificationActivity.class);
        type(otp, R.id.edtOtp, "135");
        tap(otp, R.id.btnDone);
        assertEquals("Please enter valid otp", toast());
        type(otp, R.id.edtOtp, "135790");
        tap(otp, R.id.btnDone);
        Backend.waitFor(() -> "This email address is already registered".equals(toast()));
        assertNull(shadowOf(otp).getNextStartedActivity());

        type(register, R.id.edtPhone, "5320000000");
        tap(register, R.id.btn_register);
        OtpVerificationActivity unreachable = Backend.next(register, OtpVerificationActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("We could not send a verification code to +905320000000.", toast());
        assertTrue(unreachable.isFinishing());
    }
}
