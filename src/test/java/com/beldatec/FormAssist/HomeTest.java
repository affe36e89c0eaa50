package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.fragments.FragmentHome;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.beldatec.FormAssist.fragments.Fragment_Diet_Slider;
import com.beldatec.FormAssist.fragments.Fragment_Workoutmain;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewMessageActivity;
import com.beldatec.FormAssist.ui.NotificationListActivity;
import com.beldatec.FormAssist.ui.NewPaymentUi.GeneralPurchaseActivity;
import com.beldatec.FormAssist.ui.newtimeline.TimelineActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp", shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class HomeTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** Registers an account and signs in through LoginActivity; returns the home screen it opens, loaded. */
    static HomeNewActivity signIn(String email) {
        HomeNewActivity home = Backend.signIn("Deniz", "Kaya", email);
        Backend.waitFor(() -> feed(home) != null && feed(home).getAdapter().getItemCount() > 0);
        settle();
        return home;
    }

    /** Lets the frames that the last answers asked for be drawn. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static RecyclerView feed(HomeNewActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof FragmentHome
                ? home.findViewById(R.id.recyclerviewHome) : null;
    }

    /** Taps the text as a user would, once it shows: the nearest view around it that takes clicks. */
    static void tap(View root, String text) {
        Backend.waitFor(() -> find(root, text) != null);
        for (View v : findAll(root, text, new java.util.ArrayList<>())) {
            while (v != root && !v.isClickable()) v = (View) v.getParent();
            if (v != root) {
                v.performClick();
                Backend.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + text);
    }

    /** The shown views under v with exactly the text; what is typed in a field is left out. */
    static List<View> findAll(View v, String text, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return found;
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) found.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            findAll(((ViewGroup) v).getChildAt(i), text, found);
        }
        return found;
    }

    static View find(View v, String text) {
        List<View> found = findAll(v, text, new java.util.ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    static Intent started(Activity a) {
        Backend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).peekNextStartedActivity();
    }

    @Test
    public void homeShowsTheFeedAndAWebBannerOpensItsPage() {
        HomeNewActivity home = signIn("feed@example.com");
        View root = home.findViewById(R.id.frame_container);
        assertEquals(4, ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertNotNull(find(root, "Today"));
        assertNotNull(find(root, "0%"));
        RecyclerView feed = feed(home);
        assertEquals(4, feed.getAdapter().getItemCount());
        feed.scrollToPosition(2);
        Backend.waitFor(() -> feed.findViewHolderForAdapterPosition(2) != null);
        assertNotNull(feed.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imSlider));

        tap(root, "Questions?");
        NewWebViewActivity web = Backend.next(home, NewWebViewActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.WebPricing)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/webview/faq/en"));
    }

    @Test
    public void bannerAndAdvertisementActionsOpenTheirScreens() {
        HomeNewActivity home = signIn("banners@example.com");
        View root = home.findViewById(R.id.frame_container);
        tap(root, "Tell us about your goals");
        Intent chat = started(home);
        assertEquals(NewMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(10, chat.getIntExtra("from", 0));
        assertEquals(1, chat.getIntExtra("bot_location", 0));
        shadowOf(home).getNextStartedActivity();

        tap(root, "Gold plan");
        assertEquals(GeneralPurchaseActivity.class.getName(), started(home).getComponent().getClassName());
        shadowOf(home).getNextStartedActivity();

        RecyclerView feed = feed(home);
        feed.scrollToPosition(2);
        Backend.waitFor(() -> feed.findViewHolderForAdapterPosition(2) != null);
        feed.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imSlider).performClick();
        Intent web = started(home);
        assertEquals(NewWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/webview/marketing/en"));
    }

    @Test
    public void bottomNavigationToolbarAndNotificationExtras() {
        HomeNewActivity home = signIn("nav@example.com");
        home.findViewById(R.id.img_home_menu).performClick();
        assertEquals(NotificationListActivity.class.getName(), started(home).getComponent().getClassName());
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.rl_message).performClick();
        assertEquals(6, started(home).getIntExtra("from", 0));
        shadowOf(home).getNextStartedActivity();

        home.findViewById(R.id.navigation_workout).performClick();
        settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof Fragment_Workoutmain);
        home.findViewById(R.id.navigation_nutrition).performClick();
        settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof Fragment_Diet_Slider);
        home.findViewById(R.id.navigation_timeline).performClick();
        assertEquals(TimelineActivity.class.getName(), started(home).getComponent().getClassName());
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.navigation_message).performClick();
        assertEquals(NewMessageActivity.class.getName(), started(home).getComponent().getClassName());

        HomeNewActivity fromNotification = Robolectric.buildActivity(HomeNewActivity.class,
                new Intent(home, HomeNewActivity.class).putExtra("from", 1)).setup().get();
        Backend.waitFor(() -> fromNotification.navigation.getSelectedItemId() == R.id.navigation_workout);
    }

    @Test
    public void withoutNetworkHomeSaysSo() {
        HomeNewActivity home = signIn("offline@example.com");
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeNewActivity offline = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        settle();
        assertEquals(home.getString(R.string.no_internet_connection),
                ((TextView) offline.findViewById(R.id.txtNodata)).getText().toString());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Internet connection not available", message.getText().toString());
    }

    static androidx.appcompat.app.AlertDialog dialogSaying(String message) {
        Backend.waitFor(() -> message.equals(SignupTest.dialogMessage()));
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void anOlderAppIsAskedToUpdateAndMustWhenTheUpdateIsRequired() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.40";
        HomeNewActivity home = signIn("update@example.com");
        dialogSaying("A new version of FormAssist is available.").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertNull(shadowOf(home).getNextStartedActivity());

        ObjectNode version = Backend.data("app_version");
        version.put("forcefully_update", 1);
        try {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
            androidx.appcompat.app.AlertDialog required = dialogSaying("A required update is available. Please update FormAssist to continue.");
            assertEquals(View.GONE, required.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            required.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals("market://details?id=com.beldatec.FormAssist", started(home).getDataString());
        } finally {
            version.put("forcefully_update", 0);
        }
    }

    @Test
    public void anUnfinishedAfterSignupBotOpensItsChatInsteadOfHome() {
        ObjectNode bot = Backend.data("after_signup_video").with("bot_data");
        bot.put("bot_active", true);
        try {
            HomeNewActivity home = Backend.signIn("Deniz", "Kaya", "newcomer@example.com");
            Intent chat = started(home);
            assertEquals(NewMessageActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(1, chat.getIntExtra("bot_location", 0));
            assertTrue(home.isFinishing());
        } finally {
            bot.put("bot_active", false);
        }
    }
}
