package com.beldatec.FormAssist;

import static com.beldatec.FormAssist.ProfileTest.idle;
import static com.beldatec.FormAssist.ProfileTest.openProfile;
import static com.beldatec.FormAssist.ProfileTest.row;
import static com.beldatec.FormAssist.ProfileTest.signIn;
import static com.beldatec.FormAssist.ProfileTest.started;
import static com.beldatec.FormAssist.ProfileTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.beldatec.FormAssist.fragments.ExercisePaymentFragment;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewPaymentUi.ExercisePurchaseActivity;
import com.beldatec.FormAssist.ui.NewPaymentUi.GeneralPurchaseActivity;
import com.beldatec.FormAssist.ui.NewPaymentUi.NutritionPurchaseActivity;
import com.beldatec.FormAssist.ui.NewPaymentUi.PurchaseCompleteActivity;
import com.beldatec.FormAssist.ui.NewSubscriptionActivity;
import com.beldatec.FormAssist.ui.newProfileActivity;
import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.Constants;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class PurchaseTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @After
    public void noPurchases() {
        BillingClient.setOwnedPurchases(null);
    }

    /** Signs in and waits until home has connected its billing client. */
    private static HomeNewActivity homeWithBilling(String email) {
        BillingClient before = App.mBillingClient;
        com.beldatec.FormAssist.utils.Constants.isGeneralPurchaseVisible = false; // a fresh process: no plan screen open
        HomeNewActivity home = signIn(email);
        Backend.waitFor(() -> App.mBillingClient != before && App.mBillingClient != null && App.mBillingClient.isReady());
        return home;
    }

    private static Purchase purchase(String product, String token) throws Exception {
        return new Purchase("{\"orderId\":\"GPA." + token + "\",\"packageName\":\"com.beldatec.FormAssist\",\"productId\":\""
                + product + "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"" + token
                + "\",\"acknowledged\":false}", "");
    }

    private static String activePlan(newProfileActivity profile) {
        return ((TextView) profile.findViewById(R.id.txtActivePlan)).getText().toString();
    }

    @Test
    public void subscriptionTabsListPricesBuyingStaysUnpaidAndRestoreSendsOwnedPlans() throws Exception {
        HomeNewActivity home = homeWithBilling("deniz.subs@example.com");
        newProfileActivity profile = openProfile(home);
        tapItem(profile, R.string.pro_str_subscription);
        NewSubscriptionActivity subs = Backend.next(profile, NewSubscriptionActivity.class);
        idle(1000);
        Fragment tab = null;
        for (Fragment f : subs.getSupportFragmentManager().getFragments()) if (f instanceof ExercisePaymentFragment) tab = f;
        RecyclerView list = tab.getView().findViewById(R.id.recyclerview);
        View basicBoth = row(list, 0);
        assertEquals(subs.getString(R.string.card_basic_both_title), ((TextView) basicBoth.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(((TextView) basicBoth.findViewById(R.id.txtPurchasePrice)).getText().toString().startsWith("\u20ba"));

        basicBoth.findViewById(R.id.btnPurchase).performClick();
        idle(500);
        assertNull(shadowOf(home).peekNextStartedActivity());
        assertEquals("", ((TextView) subs.findViewById(R.id.txtActivePlan)).getText().toString());

        BillingClient.setOwnedPurchases(List.of(purchase("com.gymapp.formassist.basicboth", "restore1")));
        row(list, 3).findViewById(R.id.btnRestore).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        Backend.waitFor(() -> !progress.isShowing());
        BillingClient.setOwnedPurchases(null);
        newProfileActivity again = openProfile(home);
        Backend.waitFor(() -> again.getString(R.string.basic_both).equals(activePlan(again)));
    }

    @Test
    public void aCompletedPurchaseIsAcknowledgedSentToTheServerAndShownAsThePlan() throws Exception {
        HomeNewActivity home = homeWithBilling("deniz.buy@example.com");
        Purchase bought = purchase("com.gymapp.formassist.goldboth2", "buy1");
        BillingClient.setOwnedPurchases(List.of(bought));
        home.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), List.of(bought));
        PurchaseCompleteActivity done = Backend.next(home, PurchaseCompleteActivity.class);
        assertTrue(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith(done.getString(R.string.card_gold_both_title)));
        Backend.waitFor(bought::isAcknowledged);

        BillingClient.setOwnedPurchases(null);
        newProfileActivity profile = openProfile(home);
        Backend.waitFor(() -> profile.getString(R.string.goldboth).equals(activePlan(profile)));
    }

    @Test
    public void homeOfferBannerOpensItsPlanAndBuyingItStaysUnpaid() {
        HomeNewActivity home = homeWithBilling("deniz.offer@example.com");
        Backend.waitFor(() -> offer(home) != null);
        offer(home).performClick();
        ActivityController<GeneralPurchaseActivity> screen = Robolectric.buildActivity(GeneralPurchaseActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        GeneralPurchaseActivity plan = screen.get();
        idle(500);
        View card = row(plan.findViewById(R.id.purchaseRecyerlview), 0);
        assertEquals(plan.getString(R.string.card_gold_exercise_title), ((TextView) card.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.txtPurchasePrice)).getText().toString().startsWith("\u20ba"));

        int dialogs = ShadowDialog.getShownDialogs().size();
        card.findViewById(R.id.btnPurchase).performClick();
        idle(500);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        plan.findViewById(R.id.txtSeeAllPlan).performClick();
        assertEquals(NewSubscriptionActivity.class.getName(), started(plan).getComponent().getClassName());
        screen.pause().stop().destroy();
        assertFalse(Constants.isGeneralPurchaseVisible);
    }

    @Test
    public void workoutAndDietOverlaysOpenTheirPlansAndBuyingStaysUnpaid() {
        HomeNewActivity home = homeWithBilling("deniz.overlay@example.com");
        home.findViewById(R.id.navigation_workout).performClick();
        Backend.waitFor(() -> home.findViewById(R.id.btnPucrchaseWorkout) != null);
        home.findViewById(R.id.btnPucrchaseWorkout).performClick();
        ExercisePurchaseActivity exercise = Backend.next(home, ExercisePurchaseActivity.class);
        idle(1000);
        View card = row(exercise.findViewById(R.id.exerciseRecyerlview), 0);
        assertTrue(((TextView) card.findViewById(R.id.txt_card_price)).getText().toString().startsWith("\u20ba"));
        card.findViewById(R.id.BtnPurchaseDiet).performClick();
        idle(500);
        assertNull(shadowOf(home).peekNextStartedActivity());
        exercise.findViewById(R.id.txtSeeAllPlan).performClick();
        assertEquals(NewSubscriptionActivity.class.getName(), started(exercise).getComponent().getClassName());

        home.findViewById(R.id.navigation_nutrition).performClick();
        Backend.waitFor(() -> home.findViewById(R.id.BtnPurchaseDiet) != null);
        home.findViewById(R.id.BtnPurchaseDiet).performClick();
        NutritionPurchaseActivity diet = Backend.next(home, NutritionPurchaseActivity.class);
        idle(1000);
        TextView price = diet.findViewById(R.id.txtPrice);
        assertTrue(price.getText().toString().startsWith("\u20ba"));
        diet.findViewById(R.id.BtnPurchaseDiet).performClick();
        idle(500);
        assertNull(shadowOf(home).peekNextStartedActivity());
    }

    private static View offer(HomeNewActivity home) {
        ViewGroup pager = home.findViewById(R.id.view_pager);
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            TextView desc = pager.getChildAt(i).findViewById(R.id.txtdesc1);
            if (desc != null && "Gold plan".contentEquals(desc.getText())) return pager.getChildAt(i);
        }
        return null;
    }
}
