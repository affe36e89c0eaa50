package com.beldatec.FormAssist;

import static com.beldatec.FormAssist.ProfileTest.click;
import static com.beldatec.FormAssist.ProfileTest.openProfile;
import static com.beldatec.FormAssist.ProfileTest.started;
import static com.beldatec.FormAssist.ProfileTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewSettingActivity;
import com.beldatec.FormAssist.ui.newProfileActivity;
import com.beldatec.FormAssist.utils.Pref;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class SettingsTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    private static NewSettingActivity openSettings(String email) {
        newProfileActivity profile = openProfile(email);
        tapItem(profile, R.string.setting);
        return Backend.next(profile, NewSettingActivity.class);
    }

    @Test
    public void changingTheLanguageSavesItAndRestartsHome() {
        NewSettingActivity settings = openSettings("selin.lang@example.com");
        settings.findViewById(R.id.rl_Language).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(1);
        assertEquals("tr", Pref.getInstance().getValue("language", ""));
        assertTrue(Pref.getInstance().getValue("islangChange", false));
        Intent home = shadowOf(settings).peekNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertTrue(settings.isFinishing());
        Backend.next(settings, HomeNewActivity.class);
    }

    @Test
    public void deleteVideosRemovesTheDownloadedWorkouts() throws Exception {
        NewSettingActivity settings = openSettings("selin.videos@example.com");
        File dir = new File(settings.getFilesDir(), "FormAssist");
        assertTrue(dir.mkdirs() && new File(dir, "squats.mp4").createNewFile());
        settings.findViewById(R.id.rl_deletevid).performClick();
        assertFalse(dir.exists());
        assertEquals(settings.getString(R.string.delete_vid_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAccountAsksFirstThenRemovesTheAccount() {
        NewSettingActivity settings = openSettings("selin.delete@example.com");
        Pref.getInstance().setValue("language", "en");
        View delete = settings.findViewById(R.id.rlDeleteMyAccount);
        assertEquals(View.GONE, delete.getVisibility());
        settings.findViewById(R.id.rlMyAccount).performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());

        delete.performClick();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("selin.delete@example.com", Pref.getInstance().getValue("email", ""));
        settings.onBackPressed();
        assertEquals(View.GONE, delete.getVisibility());
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.rlMyAccount).performClick();
        delete.performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        Backend.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), started(settings).getComponent().getClassName());
        assertEquals("", Pref.getInstance().getValue("user_id", ""));
        assertEquals("en", Pref.getInstance().getValue("language", ""));
        assertTrue(Backend.register("Selin", "Ak", "selin.delete@example.com", "secret123").contains("\"success\":true"));
    }
}
