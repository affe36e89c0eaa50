package com.beldatec.FormAssist;

import static com.beldatec.FormAssist.DietTest.text;
import static com.beldatec.FormAssist.DietTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.newtimeline.TimelineActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2", qualifiers = "w411dp-h3000dp")
public class TimelineTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    private static void addWeight(HomeNewActivity home, String action, String weight) {
        DietTest.tapBanner(home, action);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtWeight)).setText(weight);
        dialog.findViewById(R.id.layDone).performClick();
        Backend.waitFor(() -> !dialog.isShowing());
        assertEquals("Your weight was saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesAnEmptyWeight() {
        HomeNewActivity home = DietTest.signIn("empty-weight@example.com");
        DietTest.tapBanner(home, "10");
        ShadowDialog.getLatestDialog().findViewById(R.id.layDone).performClick();
        assertEquals(home.getString(R.string.EnterWeight), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weightsAndABloodAnalysisShowOnTheTimelineByFilter() throws Exception {
        HomeNewActivity home = DietTest.signIn("measure@example.com");
        addWeight(home, "10", "72.5");
        addWeight(home, "16", "160");

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DietTest.tapBanner(home, "9");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent capture = shadowOf(home).peekNextStartedActivityForResult().intent;
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream f = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        Backend.waitFor(() -> "Your blood analysis was uploaded".equals(ShadowToast.getTextOfLatestToast()));

        home.findViewById(R.id.navigation_timeline).performClick();
        TimelineActivity timeline = Backend.next(home, TimelineActivity.class);
        waitForText(timeline, "Blood analysis");
        assertNotNull(text(timeline, "72.5 kg"));
        assertNotNull(text(timeline, "160 lb"));

        RecyclerView filters = timeline.findViewById(R.id.rvHeader);
        filters.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitForText(timeline, timeline.getString(R.string.no_result_found));
        assertNull(text(timeline, "72.5 kg"));
        filters.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitForText(timeline, "72.5 kg");

        timeline.findViewById(R.id.btnNext).performClick();
        Backend.waitFor(() -> timeline.findViewById(R.id.btnNext) == null);
        assertNotNull(text(timeline, "72.5 kg"));
    }
}
