package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.ui.AdvertiseAgreementActivity;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewEditProfileActivity;
import com.beldatec.FormAssist.ui.NewMessageActivity;
import com.beldatec.FormAssist.ui.NewSettingActivity;
import com.beldatec.FormAssist.ui.NewSubscriptionActivity;
import com.beldatec.FormAssist.ui.newProfileActivity;
import com.beldatec.FormAssist.utils.Pref;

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
import java.time.Duration;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class ProfileTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** Registers an account and signs in through LoginActivity. */
    static HomeNewActivity signIn(String email) {
        return Backend.signIn("Mert", "Kaya", email);
    }

    /** Opens the profile from the home avatar. */
    static newProfileActivity openProfile(HomeNewActivity home) {
        Backend.waitFor(() -> home.findViewById(R.id.imgUser) != null);
        home.findViewById(R.id.imgUser).performClick();
        return Backend.next(home, newProfileActivity.class);
    }

    static newProfileActivity openProfile(String email) {
        return openProfile(signIn(email));
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The laid-out row at the given position of a list, scrolled into view. */
    static android.view.View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(50);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** Taps the profile row with the given title. */
    static void tapItem(newProfileActivity profile, int title) {
        RecyclerView list = profile.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            android.view.View row = row(list, i);
            TextView text = row == null ? null : row.findViewById(R.id.txtItemTitle);
            if (text != null && text.getText().toString().equals(profile.getString(title))) {
                row.findViewById(R.id.rlItem).performClick();
                idle(600);
                return;
            }
        }
        throw new AssertionError("no row " + profile.getString(title));
    }

    static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void click(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(button).performClick();
        else if (d instanceof DatePickerDialog) ((DatePickerDialog) d).getButton(button).performClick();
        else ((android.app.AlertDialog) d).getButton(button).performClick();
        idle(50);
    }

    @Test
    public void profileShowsTheUserAndOpensEachItem() {
        newProfileActivity profile = openProfile("mert.items@example.com");
        assertEquals("Mert", ((TextView) profile.findViewById(R.id.TxtUserName)).getText().toString());

        Object[][] items = {
                {R.string.my_profile, NewEditProfileActivity.class}, {R.string.pro_str_subscription, NewSubscriptionActivity.class},
                {R.string.inbox, NewMessageActivity.class}, {R.string.pro_str_support, NewMessageActivity.class},
                {R.string.setting, NewSettingActivity.class}, {R.string.terms, TermsPage.class},
                {R.string.privacy_notice_menu, AdvertiseAgreementActivity.class}, {R.string.pro_str_aboutus, NewWebViewActivity.class}};
        for (Object[] item : items) {
            tapItem(profile, (Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), started(profile).getComponent().getClassName());
        }
        tapItem(profile, R.string.review_app);
        assertEquals("https://play.google.com/store/apps/details?id=" + profile.getPackageName(), started(profile).getDataString());

        tapItem(profile, R.string.contact_drover);
        Dialog contact = ShadowDialog.getLatestDialog();
        contact.findViewById(R.id.txt_dial_call).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(profile).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.findViewById(R.id.txt_dial_call).performClick();
        assertEquals(Intent.ACTION_CALL, started(profile).getAction());
    }

    @Test
    public void logOutClearsTheUserButKeepsTheLanguage() {
        newProfileActivity profile = openProfile("mert.logout@example.com");
        Pref.getInstance().setValue("language", "en");
        tapItem(profile, R.string.logout);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("mert.logout@example.com", Pref.getInstance().getValue("email", ""));

        tapItem(profile, R.string.logout);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), started(profile).getComponent().getClassName());
        assertEquals("", Pref.getInstance().getValue("email", ""));
        assertEquals("en", Pref.getInstance().getValue("language", ""));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void editProfileSavesTheNewValues() throws Exception {
        newProfileActivity profile = openProfile("mert.edit@example.com");
        tapItem(profile, R.string.my_profile);
        NewEditProfileActivity edit = Backend.next(profile, NewEditProfileActivity.class);
        EditText city = edit.findViewById(R.id.edittxt_city);
        EditText phone = edit.findViewById(R.id.edittxt_phone);
        assertTrue(!city.isEnabled());

        edit.findViewById(R.id.btn_update).performClick();
        edit.findViewById(R.id.edittxt_birthDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1992, 4, 17);
        click(DialogInterface.BUTTON_POSITIVE);
        edit.findViewById(R.id.edittxt_height).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.BtnOk).performClick();
        edit.findViewById(R.id.edittxt_weight).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.BtnOk).performClick();

        city.setText("");
        edit.findViewById(R.id.btn_update).performClick();
        assertEquals(edit.getString(R.string.EnterCity), ShadowToast.getTextOfLatestToast());
        city.setText("Izmir");
        phone.setText("55512");
        edit.findViewById(R.id.btn_update).performClick();
        assertEquals(edit.getString(R.string.phone_desc), ShadowToast.getTextOfLatestToast());
        phone.setText("5554443322");
        edit.findViewById(R.id.btn_update).performClick();
        Backend.waitFor(() -> "Izmir".equals(Pref.getInstance().getValue("city", "")));
        assertEquals("5554443322", Pref.getInstance().getValue("phone", ""));
        assertEquals("17-05-1992", Pref.getInstance().getValue("dob", ""));
        assertEquals("160", Pref.getInstance().getValue("height", ""));
        assertEquals("60", Pref.getInstance().getValue("weight", ""));
        assertTrue(!city.isEnabled());

        File photo = new File(edit.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.findViewById(R.id.txtUpload).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choose.getListView()).performItemClick(1);
        Intent pick = started(edit);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Backend.waitFor(() -> Pref.getInstance().getValue("profile_picture", "").contains("profile_"));
    }

    @Test
    public void promoCodeDialogChecksTheVoucher() {
        newProfileActivity profile = openProfile("mert.promo@example.com");
        profile.findViewById(R.id.txtPromoCode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.layDone).performClick();
        assertEquals(profile.getString(R.string.enter_promo_code), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.edtPromo)).setText("NOSUCHCODE");
        dialog.findViewById(R.id.layDone).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById(R.id.edtPromo) != null);
        Dialog notFound = ShadowDialog.getLatestDialog();
        assertTrue(notFound.isShowing());

        ((EditText) notFound.findViewById(R.id.edtPromo)).setText("FORMASSIST30");
        notFound.findViewById(R.id.layDone).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage) != null);
        assertEquals("Your voucher was applied: Gold Nutrition + Exercise for 30 days.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage)).getText().toString());
    }
}
