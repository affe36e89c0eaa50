package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.beldatec.FormAssist.ui.AppIntroActivity;
import com.beldatec.FormAssist.ui.SignupIntroScreen;
import com.beldatec.FormAssist.ui.SplashActivity;
import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheIntroThenSignUp() {
        assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals(AppIntroActivity.class.getName(), routeFromSplash().getComponent().getClassName());

        RuntimeEnvironment.getApplication().getSharedPreferences("AssistForm", 0).edit().putString("isfirstinstall", "1").commit();
        assertEquals(SignupIntroScreen.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
