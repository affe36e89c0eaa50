package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.beldatec.FormAssist.fragments.Fragment_Diet_Slider;
import com.beldatec.FormAssist.fragments.Fragment_Workoutmain;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewMessageActivity;
import com.beldatec.FormAssist.ui.NotificationListActivity;
import com.beldatec.FormAssist.ui.SplashActivity;
import com.beldatec.FormAssist.ui.newProfileActivity;
import com.beldatec.FormAssist.ui.newtimeline.TimelineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import retrofit2.ShadowRetrofitPlatform;

/** Walks from the launcher to the tabs by touches on a 360 x 740 dp phone, as drawn with native graphics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    /** Touches the control at its centre, as a finger would, once it has a size and lies on the screen. */
    private static void touch(Activity screen, int id) {
        View v = screen.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = screen.getWindow().getDecorView();
        String name = screen.getResources().getResourceEntryName(id) + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight();
        assertTrue(name + " shows", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " lies on the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor(() -> true);
    }

    @Test
    public void fromTheLauncherEveryTouchReachesItsControl() {
        Backend.start();
        Backend.register("Ada", "Demir", "phone@example.com", "secret123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity intro = Backend.next(splash, com.beldatec.FormAssist.ui.AppIntroActivity.class);
        touch(intro, R.id.btnGetStarted);
        Activity choice = Backend.next(intro, com.beldatec.FormAssist.ui.SignupIntroScreen.class);
        touch(choice, R.id.btn_login);
        Backend.next(choice, RegisterActivity.class);
        touch(choice, R.id.linSignin);
        LoginActivity login = Backend.next(choice, LoginActivity.class);
        touch(login, R.id.txtalready);
        Backend.next(login, com.beldatec.FormAssist.ui.ForgotPasswordActivity.class);
        touch(login, R.id.edittxt_username);
        ((EditText) login.findViewById(R.id.edittxt_username)).setText("phone@example.com");
        touch(login, R.id.edittxt_password);
        ((EditText) login.findViewById(R.id.edittxt_password)).setText("secret123");
        touch(login, R.id.btn_login);
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        HomeNewActivity home = Backend.next(login, HomeNewActivity.class);
        Backend.waitFor(() -> HomeTest.feed(home) != null && HomeTest.feed(home).getAdapter().getItemCount() > 0);
        touch(home, R.id.rl_message);
        Backend.next(home, NewMessageActivity.class);
        touch(home, R.id.img_home_menu);
        Backend.next(home, NotificationListActivity.class);
        touch(home, R.id.txtUserName);
        Backend.next(home, newProfileActivity.class);
        touch(home, R.id.navigation_workout);
        assertEquals(Fragment_Workoutmain.class, home.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass());
        touch(home, R.id.rl_message);
        Backend.next(home, NewMessageActivity.class);
        touch(home, R.id.navigation_nutrition);
        assertEquals(Fragment_Diet_Slider.class, home.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass());
        touch(home, R.id.img_home_menu);
        Backend.next(home, NotificationListActivity.class);
        touch(home, R.id.navigation_timeline);
        Backend.next(home, TimelineActivity.class);
        touch(home, R.id.navigation_message);
        Backend.next(home, NewMessageActivity.class);
    }
}
