package com.beldatec.FormAssist;

import static com.beldatec.FormAssist.SignupTest.dialogMessage;
import static com.beldatec.FormAssist.SignupTest.tap;
import static com.beldatec.FormAssist.SignupTest.toast;
import static com.beldatec.FormAssist.SignupTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.beldatec.FormAssist.ui.ExoPlayerActivity;
import com.beldatec.FormAssist.ui.ForgotPasswordActivity;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.SignupIntroScreen;
import com.beldatec.FormAssist.utils.Pref;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class LoginTest {

    private static final String NO_EMAIL = "Email not found. email is required to complete signup process";

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** The log-in screen, from the sign-up intro's "sign in". */
    static LoginActivity loginScreen() {
        SignupIntroScreen intro = StartTest.signupIntro();
        tap(intro, R.id.linSignin);
        return Backend.next(intro, LoginActivity.class);
    }

    static void signIn(LoginActivity login, String email, String password) {
        type(login, R.id.edittxt_username, email);
        type(login, R.id.edittxt_password, password);
        tap(login, R.id.btn_login);
    }

    /** Taps a Google button; the sign-in screen it opens answers with the configured account. */
    private static void google(Activity screen, int button) {
        while (shadowOf(screen).getNextStartedActivity() != null) ; // screens opened before this one
        tap(screen, button);
        Intent asked = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the terms sheet of a new social account, ticks the terms and signs up. */
    private static void acceptTermsSheet() {
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_register).performClick();
        assertEquals(sheet.getContext().getString(R.string.accept_terms), toast());
        sheet.findViewById(R.id.ChkTermsAndCondition).performClick();
        sheet.findViewById(R.id.btn_register).performClick();
    }

    private static String next(Activity from) {
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signsInWithEmailAndOpensHome() {
        Backend.register("Ayla", "Demir", "ayla@example.com", "secret123");
        LoginActivity login = loginScreen();
        tap(login, R.id.btn_login);
        assertEquals(login.getString(R.string.EnterEmailId), toast());

        signIn(login, "ayla@example.com", "wrongpass1");
        Backend.waitFor(() -> "Invalid email or password".equals(toast()));
        signIn(login, "ayla@example.com", "secret123");
        assertEquals(HomeNewActivity.class.getName(), next(login));
        assertEquals("ayla@example.com", Pref.getInstance().getValue("email", ""));
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() {
        Backend.register("Omer", "Sahin", "omer@example.com", "secret123");
        LoginActivity login = loginScreen();
        tap(login, R.id.txtalready);
        ForgotPasswordActivity forgot = Backend.next(login, ForgotPasswordActivity.class);
        tap(forgot, R.id.btn_login);
        assertEquals(forgot.getString(R.string.EnterEmailId), toast());
        type(forgot, R.id.edittxt_username, "omer@example");
        tap(forgot, R.id.btn_login);
        assertEquals(forgot.getString(R.string.EnterCorrectEmailId), toast());
        type(forgot, R.id.edittxt_username, "omer@example.com");
        tap(forgot, R.id.btn_login);
        Backend.waitFor(() -> "A reset link was sent to omer@example.com.".equals(dialogMessage()));
    }

    @Test
    public void newFacebookAccountSignsUpFromTheIntroThenLogsIn() {
        LoginManager.setAccount("fb-501", "{\"first_name\":\"Deniz\",\"last_name\":\"Kaya\",\"email\":\"deniz@example.com\"}");
        SignupIntroScreen intro = StartTest.signupIntro();
        tap(intro, R.id.btn_facebook);
        acceptTermsSheet();
        assertEquals(ExoPlayerActivity.class.getName(), next(intro));
        assertEquals("deniz@example.com", Pref.getInstance().getValue("email", ""));

        Pref.getInstance().ClearAllPref(); // logged out
        LoginActivity login = loginScreen();
        tap(login, R.id.btnFacebook);
        assertEquals(HomeNewActivity.class.getName(), next(login));
        assertEquals("Deniz", Pref.getInstance().getValue("first_name", ""));
    }

    @Test
    public void newGoogleAccountSignsUpFromLoginThenLogsInFromTheIntro() {
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("g-601", "tok-601", "ece@example.com", "Ece Tan",
                Uri.parse("http://127.0.0.1/ece.png")));
        LoginActivity login = loginScreen();
        google(login, R.id.btnGoogle);
        acceptTermsSheet();
        assertEquals(ExoPlayerActivity.class.getName(), next(login));
        assertEquals("Tan", Pref.getInstance().getValue("last_name", ""));

        Pref.getInstance().ClearAllPref(); // logged out
        SignupIntroScreen intro = StartTest.signupIntro();
        google(intro, R.id.btnGoogle);
        assertEquals(HomeNewActivity.class.getName(), next(intro));
    }

    @Test
    public void socialAccountsWithoutEmailAreRefused() {
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("g-602", "tok-602", null, "Mert", Uri.parse("http://127.0.0.1/m.png")));
        SignupIntroScreen intro = StartTest.signupIntro();
        google(intro, R.id.btnGoogle);
        assertEquals(NO_EMAIL, dialogMessage());

        LoginManager.setAccount("fb-502", "{\"first_name\":\"Mert\"}");
        LoginActivity login = loginScreen();
        tap(login, R.id.btnFacebook);
        assertEquals(NO_EMAIL, dialogMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
