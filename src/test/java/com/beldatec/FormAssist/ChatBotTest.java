package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewMessageActivity;
import com.beldatec.FormAssist.ui.NewPaymentUi.GeneralPurchaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class ChatBotTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    private static void answer(NewMessageActivity chat, String question, String answer) {
        Backend.waitFor(() -> ChatTest.texts(chat).contains(question));
        HomeTest.tap(chat.getWindow().getDecorView(), answer);
    }

    /** Types into the answer box the bot opens and taps its button. */
    private static void write(String text) {
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.edtcode)).setText(text);
        box.findViewById(R.id.btn_camera).performClick();
        Backend.waitFor(() -> true);
    }

    @Test
    public void answersEachKindOfQuestionUpToThePlans() throws IOException {
        NewMessageActivity chat = ChatTest.openChat(ChatTest.signIn("bot1@example.com"));
        View screen = chat.getWindow().getDecorView();

        answer(chat, "What is your main goal?", "Read about our method");
        Intent link = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/webview/marketing/en"));
        HomeTest.tap(screen, "Lose weight");

        answer(chat, "How tall are you?", "Please give details");
        write(" ");
        assertEquals("Please write something", ShadowToast.getTextOfLatestToast());
        write("172");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer(chat, "Would you like to share your current form?", "Upload a photo");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        File photo = new File(chat.getCacheDir(), "form.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowDialog.getLatestDialog().findViewById(R.id.BtnDone).performClick();

        Backend.waitFor(() -> ChatTest.texts(chat).contains("Which equipment do you have at home?"));
        chat.findViewById(R.id.btnSubmit).performClick();
        assertEquals(chat.getString(R.string.select_answer), ShadowToast.getTextOfLatestToast());
        HomeTest.tap(screen, "Dumbbells");
        HomeTest.tap(screen, "Yoga mat");
        chat.findViewById(R.id.btnSubmit).performClick();

        while (shadowOf(chat).getNextStartedActivity() != null) ; // the picture's gallery request
        answer(chat, "Would you like a personal coaching plan?", "Show me the plans");
        Backend.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals("5", Backend.next(chat, GeneralPurchaseActivity.class).getIntent().getStringExtra("planId"));
    }

    @Test
    public void aBotPushRunsThatBotToItsEnd() {
        ChatTest.signIn("bot2@example.com");
        Intent intent = PushMessageTest.opens(PushMessageTest.deliver(Map.of("type", "action", "notification_action", "6",
                "bot_id", "2", "message", "Time to check in", "title", "Check-in")));
        NewMessageActivity chat = Robolectric.buildActivity(NewMessageActivity.class, intent).setup().get();
        answer(chat, "What is your weight today?", "Please give details");
        write("70");
        answer(chat, "How did you sleep last night?", "Well");
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog end = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Thanks, your measurements were recorded.", ((TextView) end.findViewById(android.R.id.message)).getText().toString());
        end.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Backend.waitFor(chat::isFinishing);
        assertEquals(0, Backend.next(chat, HomeNewActivity.class).getIntent().getIntExtra("fromChatBotComplete", -1));
    }

    @Test
    public void goesBackAQuestionAndAMissingBotShowsTheServersMessage() {
        NewMessageActivity chat = ChatTest.openChat(ChatTest.signIn("bot3@example.com"));
        View previous = chat.findViewById(R.id.mRlPrevious);
        answer(chat, "What is your main goal?", "Build muscle");
        Backend.waitFor(() -> ChatTest.texts(chat).contains("How tall are you?"));
        assertTrue(previous.isShown());
        previous.performClick();
        Backend.waitFor(() -> ChatTest.texts(chat).contains("What is your main goal?"));
        assertFalse(previous.isShown());

        NewMessageActivity gone = Robolectric.buildActivity(NewMessageActivity.class,
                new Intent().putExtra("from", 10).putExtra("bot_location", 99)).setup().get();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("No chatbot was found", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(gone).getNextStartedActivity());
    }
}
