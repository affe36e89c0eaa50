package com.beldatec.FormAssist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.beldatec.FormAssist.adapters.adapter2.RcAdvertiseAdapter;
import com.beldatec.FormAssist.models.HomeModels.AdvetiseBanner_Model;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewPaymentUi.NutritionPurchaseActivity;
import com.beldatec.FormAssist.ui.NutritionWorkoutWebViewActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;
import java.util.function.Predicate;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2", qualifiers = "w411dp-h3000dp")
public class DietTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** Signs a new account in through LoginActivity and returns the home screen it opens. */
    static HomeNewActivity signIn(String email) {
        return Backend.signIn("Deniz", "Kaya", email);
    }

    /** The first visible view under root that the test accepts, or null. */
    static View find(View root, Predicate<View> test) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), test);
                if (v != null) return v;
            }
        }
        return null;
    }

    static View text(Activity a, String s) {
        return find(a.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(s));
    }

    static View waitForText(Activity a, String s) {
        Backend.waitFor(() -> text(a, s) != null);
        Backend.waitFor(() -> text(a, s) != null);
        return text(a, s);
    }

    /** Opens the nutrition tab and taps its banner with the given action. */
    static void tapBanner(HomeNewActivity home, String action) {
        home.findViewById(R.id.navigation_nutrition).performClick();
        Backend.waitFor(() -> find(home.getWindow().getDecorView(), v -> v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() instanceof RcAdvertiseAdapter) != null);
        RecyclerView banners = (RecyclerView) find(home.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof RcAdvertiseAdapter);
        List<AdvetiseBanner_Model> ads = ((RcAdvertiseAdapter) banners.getAdapter()).getArrayList();
        for (int i = 0; i < ads.size(); i++) {
            if (ads.get(i).actions.equals(action)) {
                banners.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imSlider).performClick();
                return;
            }
        }
        throw new AssertionError("no banner with action " + action);
    }

    @Test
    public void showsTheDietPlanByDayAndEditsAMealOnItsPage() {
        HomeNewActivity home = signIn("diet@example.com");
        home.findViewById(R.id.navigation_nutrition).performClick();
        waitForText(home, "2 boiled eggs");
        ((View) waitForText(home, "Day 2").getParent()).performClick();
        waitForText(home, "Oat porridge");

        home.findViewById(R.id.linAddEdit).performClick();
        Intent edit = shadowOf(home).peekNextStartedActivityForResult().intent;
        NutritionWorkoutWebViewActivity page = Backend.next(home, NutritionWorkoutWebViewActivity.class);
        Backend.waitFor(() -> !page.getCloseUrl().isEmpty());
        WebView web = page.findViewById(R.id.WebPricing);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/webview/user_tags"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(page.getCloseUrl()));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(home).receiveResult(edit, Activity.RESULT_OK, null);
        waitForText(home, "Oat porridge");
        ((View) waitForText(home, "Day 3").getParent()).performClick();
        Backend.waitFor(() -> text(home, "Oat porridge") == null);
    }

    @Test
    public void aNonSubscriberMeetsThePurchaseOverlay() {
        HomeNewActivity home = signIn("unpaid@example.com");
        home.findViewById(R.id.navigation_nutrition).performClick();
        waitForText(home, "2 boiled eggs");
        View overlay = home.findViewById(R.id.llInnerPurchaseView);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        home.findViewById(R.id.BtnPurchaseDiet).performClick();
        assertNotNull(Backend.next(home, NutritionPurchaseActivity.class));
    }

    @After
    public void unsubscribe() {
        BillingClient.setOwnedPurchases(null);
    }

    static void subscribe(String sku) {
        try {
            BillingClient.setOwnedPurchases(List.of(new Purchase("{\"productId\":\"" + sku
                    + "\",\"orderId\":\"GPA.1\",\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":true}", "")));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void sendsAMealPhotoToTheDietician() throws Exception {
        subscribe("com.gymapp.formassist.goldnutrition2");
        HomeNewActivity home = signIn("photo@example.com");
        home.findViewById(R.id.navigation_nutrition).performClick();
        waitForText(home, "2 boiled eggs");
        Backend.waitFor(() -> home.findViewById(R.id.llInnerPurchaseView).getVisibility() == View.GONE);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        home.findViewById(R.id.linTakePhoto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent capture = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream f = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);

        PhotoPreviewActivity preview = Backend.next(home, PhotoPreviewActivity.class);
        assertEquals("1", preview.getIntent().getStringExtra("meal_id"));
        Backend.waitFor(() -> preview.findViewById(R.id.btnDone).performClick()
                && "Please Enter Detail".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) preview.findViewById(R.id.edittxt_desc)).setText("Eggs and bread, no tomatoes");
        preview.findViewById(R.id.btnDone).performClick();
        Backend.waitFor(preview::isFinishing);
        assertEquals("Your meal photo was shared with your dietician", ShadowToast.getTextOfLatestToast());
    }

    /** What a WebView hands its client when the page navigates to url. */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }
}
