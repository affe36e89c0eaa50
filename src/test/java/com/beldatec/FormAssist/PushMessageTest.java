package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewMessageActivity;
import com.beldatec.FormAssist.ui.NewPaymentUi.FreeTrialPurchaseActivity;
import com.beldatec.FormAssist.ui.NewPaymentUi.GeneralPurchaseActivity;
import com.beldatec.FormAssist.ui.NotificationListActivity;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.Pref;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class PushMessageTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** Hands a push message to the app's declared messaging service, as Android does; returns the notification it posts. */
    static Notification deliver(Map<String, String> data) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        Backend.waitFor(() -> true);
        return shadowOf(manager).getAllNotifications().isEmpty() ? null : shadowOf(manager).getAllNotifications().get(0);
    }

    /** The screen a notification opens when tapped. */
    static Intent opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static Intent opens(Map<String, String> data, Class<?> screen) {
        Intent intent = opens(deliver(data));
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aCoachReplyNotifiesBadgesHomeAndOpensItsChat() {
        HomeNewActivity home = ChatTest.signIn("push1@example.com");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-42");
        assertEquals("token-42", Pref.getInstance().getValue("device_token", ""));

        Constants.isMessageActivityVisible = false;
        Intent intent = opens(Map.of("badge", "1", "user_type", "Deitician", "message", "Your plan is ready", "message_details", "{}"),
                NewMessageActivity.class);
        assertEquals("1", ((TextView) home.findViewById(R.id.badge_text_view)).getText().toString());
        assertTrue(home.findViewById(R.id.badge_text_view).isShown());

        NewMessageActivity chat = Robolectric.buildActivity(NewMessageActivity.class, intent).setup().get();
        Backend.waitFor(() -> ChatTest.texts(chat).contains("Dietician Elif"));
    }

    @Test
    public void aReplyToTheOpenChatJoinsItsList() {
        ChatTest.signIn("push2@example.com");
        ActivityController<NewMessageActivity> screen = Robolectric.buildActivity(NewMessageActivity.class, new Intent().putExtra("from", 3));
        NewMessageActivity chat = screen.setup().get();
        Backend.waitFor(() -> ChatTest.texts(chat).contains("Coach Deniz"));
        screen.pause().resume();
        String details = "{\"date\":\"2026-01-05\",\"date_label\":\"Today\",\"message\":\"Keep your back straight\",\"image\":\"\","
                + "\"timestamp\":\"10:00\",\"nickname\":\"Coach Deniz\",\"user_from\":\"9002\",\"profile_image\":\"\","
                + "\"time\":\"1767607200\",\"subscription_plan_id\":\"\"}";
        assertNull(deliver(Map.of("badge", "1", "user_type", "Trainer", "message", "Keep your back straight", "message_details", details)));
        String rows = ChatTest.rows(chat.findViewById(R.id.rc_chat));
        assertTrue(rows.contains("Keep your back straight"));
        assertEquals(rows.indexOf("Keep your back straight"), rows.lastIndexOf("Keep your back straight"));
    }

    @Test
    public void eachMessageTypeOpensItsScreen() {
        Constants.isMessageActivityVisible = false;
        Constants.isHomeActivityVisible = false;
        assertEquals(2, opens(Map.of("type", "auto", "message", "Hi"), NotificationListActivity.class).getIntExtra("fromNoti", 0));
        assertEquals(83, opens(Map.of("type", "timeline", "message", "Hi", "title", "T"), HomeNewActivity.class).getIntExtra("from", 0));
        Intent workout = opens(Map.of("type", "7", "message", "Hi", "title", "T", "workout_id", "3"), HomeNewActivity.class);
        assertEquals("3", workout.getStringExtra("workout_id"));
        assertEquals(77, workout.getIntExtra("from", 0));
        assertEquals("5", opens(Map.of("type", "action", "notification_action", "13", "subscription_plan_id", "5", "message", "Hi",
                "title", "T"), GeneralPurchaseActivity.class).getStringExtra("planId"));
        assertEquals("10", opens(Map.of("type", "action", "notification_action", "13", "subscription_plan_id", "10", "message", "Hi",
                "title", "T"), FreeTrialPurchaseActivity.class).getStringExtra("planId"));
        Intent bot = opens(Map.of("type", "action", "notification_action", "6", "bot_id", "2", "message", "Hi", "title", "T"),
                NewMessageActivity.class);
        assertEquals(10, bot.getIntExtra("from", 0));
        assertEquals(2, bot.getIntExtra("bot_location", 0));
        assertEquals("https://example.org/tips", opens(Map.of("type", "action", "notification_action", "14", "message", "Hi",
                "title", "T", "redirection_link", "https://example.org/tips"), NewWebViewActivity.class).getStringExtra("url"));
        assertEquals(16, opens(Map.of("type", "action", "notification_action", "16", "message", "Hi", "title", "T"),
                HomeNewActivity.class).getIntExtra("from", 0));
        assertEquals(Intent.ACTION_VIEW, opens(deliver(Map.of("type", "review", "message", "Hi", "title", "T"))).getAction());
        assertEquals(1, opens(Map.of("badge", "2", "user_type", "Admin", "message", "Hi", "message_details", "{}"), NewMessageActivity.class).getIntExtra("from", 0));
        assertEquals(3, opens(Map.of("badge", "2", "user_type", "Trainer", "message", "Hi", "message_details", "{}"), NewMessageActivity.class).getIntExtra("from", 0));
    }
}
