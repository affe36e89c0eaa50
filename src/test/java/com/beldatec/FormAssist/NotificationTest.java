package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewSettingActivity;
import com.beldatec.FormAssist.ui.NotificationListActivity;
import com.beldatec.FormAssist.ui.SubNotificationActivity;
import com.beldatec.FormAssist.ui.newProfileActivity;
import com.beldatec.FormAssist.ui.settings.NotificationSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class NotificationTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void theBellListsNotificationsByTypeAndReadingOneClearsItsBadge() {
        HomeNewActivity home = ChatTest.signIn("bell1@example.com");
        NotificationListActivity list = ChatTest.open(home, R.id.img_home_menu, NotificationListActivity.class);
        Backend.waitFor(() -> ChatTest.texts(list).contains("Workouts"));
        TextView unread = list.findViewById(R.id.txtNotificationBadge);
        assertEquals("3", unread.getText().toString());

        HomeTest.tap(list.getWindow().getDecorView(), "Workouts");
        SubNotificationActivity workouts = Backend.next(list, SubNotificationActivity.class);
        Backend.waitFor(() -> ChatTest.texts(workouts).contains("Your Day 1 workout is ready. Let's go!"));
        assertTrue(ChatTest.texts(workouts).contains("Great job finishing your workout yesterday."));
        assertFalse(ChatTest.texts(workouts).contains("lunch"));

        NotificationListActivity again = Robolectric.buildActivity(NotificationListActivity.class, list.getIntent()).setup().get();
        Backend.waitFor(() -> ChatTest.texts(again).contains("Workouts"));
        assertEquals("2", ((TextView) again.findViewById(R.id.txtNotificationBadge)).getText().toString());
    }

    @Test
    public void notificationSwitchesAreLoadedAndSaved() {
        HomeNewActivity home = ChatTest.signIn("bell2@example.com");
        newProfileActivity profile = ChatTest.open(home, R.id.imgUser, newProfileActivity.class);
        HomeTest.tap(profile.getWindow().getDecorView(), profile.getString(R.string.setting));
        NewSettingActivity settings = Backend.next(profile, NewSettingActivity.class);
        NotificationSettingActivity switches = ChatTest.open(settings, R.id.rlNotificationSetting, NotificationSettingActivity.class);
        RecyclerView rows = switches.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getChildCount() == 3);
        Switch news = rows.getChildAt(2).findViewById(R.id.switchNotification);
        assertTrue(news.isChecked());
        news.setPressed(true);
        news.performClick();
        switches.findViewById(R.id.btnSave).performClick();
        Backend.waitFor(() -> "Your notification settings were saved".equals(ShadowToast.getTextOfLatestToast()));

        NotificationSettingActivity reopened = Robolectric.buildActivity(NotificationSettingActivity.class, switches.getIntent()).setup().get();
        RecyclerView saved = reopened.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> saved.getChildCount() == 3);
        assertFalse(((Switch) saved.getChildAt(2).findViewById(R.id.switchNotification)).isChecked());
        assertTrue(((Switch) saved.getChildAt(0).findViewById(R.id.switchNotification)).isChecked());
    }
}
