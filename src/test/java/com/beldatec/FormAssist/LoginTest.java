package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.utils.Pref;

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
public class LoginTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void signsInWithEmailAndOpensHome() {
        Backend.register("Ayla", "Demir", "ayla@example.com", "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.EnterEmailId), ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) login.findViewById(R.id.edittxt_username)).setText("ayla@example.com");
        ((android.widget.EditText) login.findViewById(R.id.edittxt_password)).setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("ayla@example.com", Pref.getInstance().getValue("email", ""));
        assertNotNull(Backend.next(login, HomeNewActivity.class));
    }
}
