package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.ui.AppIntroActivity;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.SignupIntroScreen;
import com.beldatec.FormAssist.ui.SplashActivity;
import com.beldatec.FormAssist.utils.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class StartTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    private static SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    private static String routeFromSplash() {
        return shadowOf(splash()).getNextStartedActivity().getComponent().getClassName();
    }

    /** The sign-up intro, reached from the launcher once the intro was seen. */
    static SignupIntroScreen signupIntro() {
        RuntimeEnvironment.getApplication().getSharedPreferences("AssistForm", 0).edit().putString("isfirstinstall", "1").commit();
        return Backend.next(splash(), SignupIntroScreen.class);
    }

    @Test
    public void firstRunShowsTheIntroThenSignUp() {
        assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
        AppIntroActivity intro = Backend.next(splash(), AppIntroActivity.class);
        assertEquals(3, ((ViewPager) intro.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) intro.findViewById(R.id.dotsIndicator)).getChildCount());
        SignupTest.tap(intro, R.id.btnGetStarted);
        assertEquals(SignupIntroScreen.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        assertEquals(SignupIntroScreen.class.getName(), routeFromSplash());
    }

    @Test
    public void signedInStartOpensHomeWhichRestartsInANewProcess() {
        Backend.register("Eren", "Yildiz", "eren@example.com", "secret123");
        LoginActivity login = LoginTest.loginScreen();
        LoginTest.signIn(login, "eren@example.com", "secret123");
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeNewActivity.class.getName(), routeFromSplash());

        Bundle saved = new Bundle();
        saved.putString("PID", "-1");
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).create(saved).get();
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }
}
