package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewMessageActivity;
import com.beldatec.FormAssist.utils.Pref;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class ChatTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** Signs a new account in through the login screen and returns the home screen it opens. */
    static HomeNewActivity signIn(String email) {
        return Backend.signIn("Ayla", "Demir", email);
    }

    /** The chat screen as the home screen's message button opens it. */
    static NewMessageActivity openChat(HomeNewActivity home) {
        return open(home, R.id.rl_message, NewMessageActivity.class);
    }

    /** Taps a view and returns the screen it starts. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        Backend.waitFor(() -> from.findViewById(id) != null);
        from.findViewById(id).performClick();
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        T next = Backend.next(from, type);
        Backend.waitFor(() -> true);
        return next;
    }

    /** The texts a screen (or a part of it) shows, one a line; what is typed in a field is left out. */
    static String texts(Object screen) {
        StringBuilder out = new StringBuilder();
        collect(screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && !(v instanceof EditText)) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The texts of every row of a list, rendered by its adapter, one a line. */
    @SuppressWarnings("unchecked")
    static String rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            collect(row.itemView, out);
        }
        return out.toString();
    }

    /** Posts a JSON body to the backend as the app's JSON calls do. */
    static String post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("formassist.base_url") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Messages the signed-in user wrote earlier to a coach (each answered by the coach). */
    private static void earlierMessages(String userType, int count) {
        for (int i = 1; i <= count; i++) {
            post("userchat/chatlist", "{\"user_type\":\"" + userType + "\",\"user_from\":\"" + Pref.getInstance().getValue("user_id", "")
                    + "\",\"message\":\"Note " + i + "\",\"type\":\"string\",\"decrement_chat_count\":\"0\"}");
        }
    }

    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.edttxt_input)).setText(text);
        screen.findViewById(R.id.btn_send).performClick();
        Backend.waitFor(() -> true);
    }

    @Test
    public void sendsAMessageToTheDieticianAndReadsTheReply() {
        NewMessageActivity chat = openChat(signIn("chat1@example.com"));
        chat.findViewById(R.id.txtDietician).performClick();
        Backend.waitFor(() -> texts(chat).contains("Messages left: 3"));
        type(chat, "What should I eat tonight?");
        RecyclerView list = chat.findViewById(R.id.rc_chat);
        Backend.waitFor(() -> rows(list).contains("What should I eat tonight?"));
        assertTrue(rows(list).startsWith("Today\n"));
        assertTrue(texts(chat).contains("Messages left: 2"));

        chat.findViewById(R.id.txtTrainer).performClick();
        chat.findViewById(R.id.txtDietician).performClick();
        Backend.waitFor(() -> true);
        RecyclerView reloaded = chat.findViewById(R.id.rc_chat);
        Backend.waitFor(() -> rows(reloaded).contains("Hi Ayla, thanks for your message."));
        assertTrue(rows(reloaded).startsWith("Today\n"));
        assertTrue(rows(reloaded).contains("What should I eat tonight?"));
    }

    @Test
    public void trainerAndSupportGetTheirMessages() {
        NewMessageActivity chat = openChat(signIn("chat2@example.com"));
        chat.findViewById(R.id.txtTrainer).performClick();
        Backend.waitFor(() -> texts(chat).contains("Coach Deniz"));
        type(chat, "Is squatting daily fine?");
        Backend.waitFor(() -> texts(chat).contains("Is squatting daily fine?"));

        chat.findViewById(R.id.txtDestek).performClick();
        Backend.waitFor(() -> texts(chat).contains("FormAssist Support"));
        type(chat, "My video does not play");
        Backend.waitFor(() -> texts(chat).contains("My video does not play"));
        assertTrue(post("userchat/allchat", "{\"user_from\":\"" + Pref.getInstance().getValue("user_id", "")
                + "\",\"user_type\":\"admin\",\"offset\":0}").contains("thank you for contacting support"));
    }

    @Test
    public void emptyMessagesAreNotSentAndAFreeUserRunsOut() {
        NewMessageActivity chat = openChat(signIn("chat3@example.com"));
        chat.findViewById(R.id.txtDietician).performClick();
        Backend.waitFor(() -> texts(chat).contains("Messages left: 3"));
        type(chat, "   ");
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rc_chat)).getAdapter().getItemCount());

        for (int left = 2; left >= 0; left--) {
            type(chat, "Question " + left);
            String counter = "Messages left: " + left;
            Backend.waitFor(() -> texts(chat).contains(counter));
        }
        assertFalse(chat.findViewById(R.id.relAccount).isShown());
        type(chat, "One more question");
        assertTrue(chat.findViewById(R.id.relAccount).isShown());
        assertTrue(chat.findViewById(R.id.BtnPurchaseDiet).isShown());
        assertTrue(texts(chat).contains("Messages left: 0"));
    }

    @Test
    public void unreadRepliesShowOnTheirTabUntilRead() {
        HomeNewActivity home = signIn("chat4@example.com");
        earlierMessages("trainer", 1);
        NewMessageActivity chat = openChat(home);
        Backend.waitFor(() -> chat.badgeTrainer.isShown());
        assertEquals("1", ((TextView) chat.badgeTrainer).getText().toString());
        assertFalse(chat.badgeDietician.isShown());

        chat.findViewById(R.id.txtTrainer).performClick();
        Backend.waitFor(() -> !chat.badgeTrainer.isShown());
        assertTrue(post("userchat/get_chat_count", "{\"user_id\":\"" + Pref.getInstance().getValue("user_id", "")
                + "\",\"user_type\":\"android\"}").contains("\"trainer_count\":\"0\""));
    }

    @Test
    public void olderMessagesLoadAtTheTop() {
        HomeNewActivity home = signIn("chat5@example.com");
        earlierMessages("dietician", 11);
        NewMessageActivity chat = openChat(home);
        chat.findViewById(R.id.txtDietician).performClick();
        Backend.waitFor(() -> texts(chat).contains("Note 11"));
        assertFalse(texts(chat).contains("Note 1\n"));

        RecyclerView list = chat.findViewById(R.id.rc_chat);
        list.smoothScrollToPosition(0);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 21);
        assertTrue(rows(list).contains("Note 1\n"));
        assertTrue(rows(list).indexOf("Note 1\n") < rows(list).indexOf("Hi Ayla"));
    }
}
