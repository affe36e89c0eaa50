/*
 * Shows a three-tab subscription screen and drives Google Play Billing for it through the shared
 * client held in App. Creation builds the pager of three plan fragments. When billing is set up
 * and ready, it asks the backend for the user's plan and, 900 ms later, queries store prices into
 * each fragment's list. The active-plan label comes from the backend plan id, or from the store's
 * active subscriptions queried in checkInventory, which also runs on every resume. Public methods
 * start a purchase (purchaseItem) and restore current purchases to the backend
 * (restoreSubscription, then callRestoreApi), with loading showing one shared progress dialog
 * meanwhile.
 */
package com.beldatec.FormAssist.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.ViewPagerAdapter;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.fragments.ExercisePaymentFragment;
import com.beldatec.FormAssist.fragments.LastSubscriptionFragment;
import com.beldatec.FormAssist.fragments.NutritionPaymentFragment;
import com.beldatec.FormAssist.models.ModelSubscription;
import com.beldatec.FormAssist.models.ProfileModels.ModelPurchasePlan;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.Pref;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSubscriptionActivity extends AppCompatActivity {
    ViewPager viewPager;
    TabLayout tabLayout;
    ViewPagerAdapter adapter;
    ProgressDialog progressDialog;


    RelativeLayout rl_home_back;
    /**
     * Created in findview and read by the price listener, which writes prices into each one's
     * arrayList and refreshes its adapter; onDestroy sets all three to null.
     */
    NutritionPaymentFragment nutritionPaymentFragment;
    LastSubscriptionFragment lastSubscriptionFragment;
    ExercisePaymentFragment exercisePaymentFragment;


    /**
     * Written by both checkforSubscription and checkInventory; whichever of their callbacks runs
     * last sets the visible text.
     */
    public TextView txtActivePlan;
    /**
     * Receives the price query sent by getPriceFromGoogle. Each returned id is matched by
     * substring against nine ids, and its localized price is written to a fixed slot: index 0 for
     * basic, 1 for gold, 2 for platinum. Nutrition ids go to nutritionPaymentFragment, the "both"
     * ids to exercisePaymentFragment and the exercise ids to lastSubscriptionFragment. Each
     * fragment's arrayList must already hold at least three entries and its adapter must exist, or
     * the set and notify calls throw.
     */
    SkuDetailsResponseListener skuDetailsResponseListener = new SkuDetailsResponseListener() {
        @Override
        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
            if (skuDetailsList != null) {
                // onDestroy clears the fragment fields, so returning here keeps a late reply from
                // using them once the activity is finishing.
                if (isFinishing()) return;

                // An empty reply changes no price and triggers no adapter refresh.
                if (skuDetailsList.size() > 0) {
                    for (int i = 0; i < skuDetailsList.size(); i++) {
                        // Nutrition Update
                        if (skuDetailsList.get(i).getSku().contains("com.gymapp.formassist.basicnutrition"))
                            nutritionPaymentFragment.arrayList.get(0).setPrice(skuDetailsList.get(i).getPrice());
                        // Only the gold and platinum ids ending in 2 are requested, so those are
                        // the ones that can match here; the unsuffixed gold and platinum ids are
                        // never priced.
                        if (skuDetailsList.get(i).getSku().contains("com.gymapp.formassist.goldnutrition2"))
                            nutritionPaymentFragment.arrayList.get(1).setPrice(skuDetailsList.get(i).getPrice());
                        if (skuDetailsList.get(i).getSku().contains("com.gymapp.formassist.platiniumnutrition2"))
                            nutritionPaymentFragment.arrayList.get(2).setPrice(skuDetailsList.get(i).getPrice());

                        //Both Update
                        if (skuDetailsList.get(i).getSku().contains("com.gymapp.formassist.basicboth"))
                            exercisePaymentFragment.arrayList.get(0).setPrice(skuDetailsList.get(i).getPrice());
                        if (skuDetailsList.get(i).getSku().contains("com.gymapp.formassist.goldboth2"))
                            exercisePaymentFragment.arrayList.get(1).setPrice(skuDetailsList.get(i).getPrice());
                        if (skuDetailsList.get(i).getSku().contains("com.gymapp.formassist.platinumboth2"))
                            exercisePaymentFragment.arrayList.get(2).setPrice(skuDetailsList.get(i).getPrice());

                        // Exercise Update
                        if (skuDetailsList.get(i).getSku().contains("com.gymapp.formassist.basicexercise"))
                            lastSubscriptionFragment.arrayList.get(0).setPrice(skuDetailsList.get(i).getPrice());
                        if (skuDetailsList.get(i).getSku().contains("com.gymapp.formassist.goldexercise2"))
                            lastSubscriptionFragment.arrayList.get(1).setPrice(skuDetailsList.get(i).getPrice());
                        if (skuDetailsList.get(i).getSku().contains("com.gymapp.formassist.platiniumexercise2"))
                            lastSubscriptionFragment.arrayList.get(2).setPrice(skuDetailsList.get(i).getPrice());
                    }

                    // Adapters are refreshed once after the loop, not once per price, so all nine
                    // updates appear together.
                    nutritionPaymentFragment.adapter.notifyDataSetChanged();
                    exercisePaymentFragment.adapter.notifyDataSetChanged();
                    lastSubscriptionFragment.adapter.notifyDataSetChanged();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_subscription);
        // findview must run first, because clickEvents and setupInapp both use rl_home_back and
        // the price listener uses the fragments it creates.
        findview();
        clickEvents();
        setupInapp();
        AnalyticsEvent.SendEventToFacebook("SubscriptionList_Screen_ANDROID");

    }


    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsEvent.LogScreenEvent(FirebaseAnalytics.getInstance(NewSubscriptionActivity.this), NewSubscriptionActivity.this, "SubscriptionList_Screen_ANDROID");
        // Runs on every resume, including the first one after onCreate, so the label is refreshed
        // from the store even while the backend plan request from setupInapp is still pending.
        checkInventory();
    }

    private void findview() {
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.vp_slider);
        rl_home_back = findViewById(R.id.rlHomeBack);
        txtActivePlan = findViewById(R.id.txtActivePlan);

        nutritionPaymentFragment = new NutritionPaymentFragment();
        exercisePaymentFragment = new ExercisePaymentFragment();
        lastSubscriptionFragment = new LastSubscriptionFragment();
        // The adapter is given the fragments in this order, so tab 0 is nutrition, tab 1 is
        // exercisePaymentFragment and tab 2 is lastSubscriptionFragment.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(nutritionPaymentFragment, getResources().getString(R.string.subs_tab_first));
        adapter.addFragment(exercisePaymentFragment, getResources().getString(R.string.subs_tab_second));
        adapter.addFragment(lastSubscriptionFragment, getResources().getString(R.string.subs_tab_third));
        viewPager.setAdapter(adapter);
        // Opens on the middle tab, index 1, which holds exercisePaymentFragment.
        viewPager.setCurrentItem(1);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 3 keeps all three pages alive when they are off screen, rather than letting
        // the pager destroy them.
        viewPager.setOffscreenPageLimit(3);

    }


    /**
     * All three gates must pass or the screen does neither the backend plan lookup nor the price
     * query. checkInventory, called from onResume, repeats its own checks independently.
     */
    private void setupInapp() {
        if (App.mBillingClient == null)
            return;

        if (!App.isSetupComplete)
            return;

        if (!App.mBillingClient.isReady()) {
            return;
        }

        // The user id is read from preferences with an empty string as the default and passed on
        // unchanged.
        checkInAppForWebsite(Pref.getInstance().getValue("user_id", ""));

        // Posting on a view runs the price query on the main thread after 900 ms; the finishing
        // check skips it if the user has already left.
        rl_home_back.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing())
                    getPriceFromGoogle();
            }
        }, 900);


    }


    private void clickEvents() {
        rl_home_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Teardown detaches the pager adapter and clears the tabs before the references are
        // dropped, so the views no longer point at the adapter's fragments.
        if (tabLayout != null) {
            tabLayout.removeAllTabs();
            tabLayout.removeAllViewsInLayout();
            tabLayout = null;
        }
        if (viewPager != null) {
            viewPager.setAdapter(null);
            viewPager.removeAllViewsInLayout();
            viewPager = null;
        }

        if (nutritionPaymentFragment != null)
            nutritionPaymentFragment = null;

        if (lastSubscriptionFragment != null)
            lastSubscriptionFragment = null;

        if (exercisePaymentFragment != null)
            exercisePaymentFragment = null;

        // Nulling the field does not cancel a price query already in flight, because the billing
        // client keeps its own reference to the listener; the isFinishing check inside the
        // listener covers that case.
        if (skuDetailsResponseListener != null)
            skuDetailsResponseListener = null;


        super.onDestroy();
    }

    /**
     * Asks the backend which plan the user holds. A successful reply with a non-empty product_id
     * is passed to checkforSubscription. An unsuccessful reply, a null plan or an empty id falls
     * back to the store through checkInventory. On an error nothing happens, so the label stays as
     * onResume's checkInventory left it. The reply and its product_id must be non-null for these
     * checks to run.
     */
    private void checkInAppForWebsite(String userid) {
        NewApiClient.FetchInAppPlanApi(userid, new OnApiResponseListener<ModelPurchasePlan>() {
            @Override
            public void onResponseComplete(ModelPurchasePlan result, int apiId) {
                if (result.success) {
                    if (result.plan != null) {
                        if (!result.plan.product_id.isEmpty()) {
                            checkforSubscription(result.plan.product_id);
                        } else {
                            checkInventory();
                        }
                    } else {
                        checkInventory();
                    }
                } else {
                    checkInventory();
                }
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode, int responseCode) {

            }
        });
    }

    /**
     * Maps a backend product id, ignoring case, to a label string. The unsuffixed id and its "2"
     * variant share one label; for example, both gold nutrition ids show gold_nutrition. An id not
     * in this table, including an unexpected one, defers to the store through checkInventory. The
     * two trial ids have their own labels.
     */
    void checkforSubscription(String productId) {

        if (productId.equalsIgnoreCase("com.gymapp.formassist.basicnutrition")) {
            txtActivePlan.setText(getResources().getString(R.string.basic_nutrition));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldnutrition")) {
            txtActivePlan.setText(getResources().getString(R.string.gold_nutrition));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platiniumnutrition")) {
            txtActivePlan.setText(getResources().getString(R.string.platinum_nutrition));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.basicboth")) {
            txtActivePlan.setText(getResources().getString(R.string.basic_both));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldboth")) {
            txtActivePlan.setText(getResources().getString(R.string.goldboth));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platinumboth")) {
            txtActivePlan.setText(getResources().getString(R.string.platinumboth));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.basicexercise")) {
            txtActivePlan.setText(getResources().getString(R.string.basicexercise));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldexercise")) {
            txtActivePlan.setText(getResources().getString(R.string.goldexercise));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platiniumexercise")) {
            txtActivePlan.setText(getResources().getString(R.string.platinumexercise));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldnutrition2")) {
            txtActivePlan.setText(getResources().getString(R.string.gold_nutrition));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldboth2")) {
            txtActivePlan.setText(getResources().getString(R.string.goldboth));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldexercise2")) {
            txtActivePlan.setText(getResources().getString(R.string.goldexercise));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platiniumnutrition2")) {
            txtActivePlan.setText(getResources().getString(R.string.platinum_nutrition));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platinumboth2")) {
            txtActivePlan.setText(getResources().getString(R.string.platinumboth));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platiniumexercise2")) {
            txtActivePlan.setText(getResources().getString(R.string.platinumexercise));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platinumtrialweek")) {
            txtActivePlan.setText(getResources().getString(R.string.name_platinum_weekly));
        } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platinumtrialmonth")) {
            txtActivePlan.setText(getResources().getString(R.string.name_monthly_free_platinum2));
        } else {
            checkInventory();
        }

    }


    /**
     * Queries the store's active subscriptions and sets the label from them. If setup is not
     * complete it shows a toast; a null or not-ready client returns silently. Each purchase's
     * productId is read from its original JSON. A known id sets the label and the loop moves on,
     * so with several purchases the last known one in list order wins. Unknown ids and an empty
     * list leave the label unchanged.
     */
    private void checkInventory() {
        if (App.isSetupComplete) {
            if (App.mBillingClient == null) {
                return;
            }

            if (!App.mBillingClient.isReady()) {
                return;
            }

            // A one-element array, so the lambda below can assign to it while the variable itself
            // stays effectively final.
            final String[] productName = {"Freemium"};

            App.mBillingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("subs")
                            .build(), (billingResult, list) -> {

                        // Logs the purchase count and list under the tag ATG; list must be
                        // non-null here.
                        Log.e("ATG", String.valueOf(list.size()));
                        Log.e("ATG", String.valueOf(list));

                        if (!list.isEmpty()) {
                            for (Purchase purchase : list) {

                                String productId = null;
                                try {
                                    // A purchase whose JSON cannot be parsed, or has no productId,
                                    // is rethrown as an unchecked RuntimeException from inside the
                                    // billing callback.
                                    productId = new JSONObject(purchase.getOriginalJson()).getString("productId");
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }

                                // Ids are compared ignoring case, and each branch sets the same
                                // label as the matching case in checkforSubscription.
                                if (productId.equalsIgnoreCase("com.gymapp.formassist.basicboth")) {
                                    txtActivePlan.setText(getResources().getString(R.string.basic_both));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.basicnutrition")) {
                                    txtActivePlan.setText(getResources().getString(R.string.basic_nutrition));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.basicexercise")) {
                                    txtActivePlan.setText(getResources().getString(R.string.basicexercise));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldboth")) {
                                    txtActivePlan.setText(getResources().getString(R.string.goldboth));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldexercise")) {
                                    txtActivePlan.setText(getResources().getString(R.string.goldexercise));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldnutrition")) {
                                    txtActivePlan.setText(getResources().getString(R.string.gold_nutrition));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platinumboth")) {
                                    txtActivePlan.setText(getResources().getString(R.string.platinumboth));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platiniumexercise")) {
                                    txtActivePlan.setText(getResources().getString(R.string.platinumexercise));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platiniumnutrition")) {
                                    txtActivePlan.setText(getResources().getString(R.string.platinum_nutrition));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platiniumnutrition2")) {
                                    txtActivePlan.setText(getResources().getString(R.string.platinum_nutrition));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platinumboth2")) {
                                    txtActivePlan.setText(getResources().getString(R.string.platinumboth));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platiniumexercise2")) {
                                    txtActivePlan.setText(getResources().getString(R.string.platinumexercise));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldboth2")) {
                                    txtActivePlan.setText(getResources().getString(R.string.goldboth));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldexercise2")) {
                                    txtActivePlan.setText(getResources().getString(R.string.goldexercise));
                                    continue;
                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.goldnutrition2")) {
                                    txtActivePlan.setText(getResources().getString(R.string.gold_nutrition));
                                    continue;

                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platinumtrialweek")) {
                                    txtActivePlan.setText(getResources().getString(R.string.name_platinum_weekly));
                                    continue;

                                } else if (productId.equalsIgnoreCase("com.gymapp.formassist.platinumtrialmonth")) {
                                    txtActivePlan.setText(getResources().getString(R.string.name_monthly_free_platinum2));
                                    continue;

                                } else {
                                    // Unrecognized ids only reset productName and leave the label
                                    // text untouched.
                                    productName[0] = "Freemium";
                                }
                            }
                        }
                    }
            );
        } else {
            // Only this failure case shows a message; a missing or not-ready client above returns
            // silently.
            Toast.makeText(NewSubscriptionActivity.this, "In-App Purchase setup not finished", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Requests prices for nine subscription ids, three tiers for each of three plan groups. Basic
     * uses the unsuffixed ids, while gold and platinum use the ids ending in 2. The reply goes to
     * skuDetailsResponseListener. There is no client null check here; the only caller, setupInapp,
     * has already checked it.
     */
    private void getPriceFromGoogle() {
        if (App.isSetupComplete) {
            final List<String> skuList = new ArrayList<>();
            skuList.add("com.gymapp.formassist.basicnutrition");
            skuList.add("com.gymapp.formassist.goldnutrition2");
            skuList.add("com.gymapp.formassist.platiniumnutrition2");
            skuList.add("com.gymapp.formassist.basicboth");
            skuList.add("com.gymapp.formassist.goldboth2");
            skuList.add("com.gymapp.formassist.platinumboth2");
            skuList.add("com.gymapp.formassist.basicexercise");
            skuList.add("com.gymapp.formassist.goldexercise2");
            skuList.add("com.gymapp.formassist.platiniumexercise2");

            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // Type "subs" limits the query to subscription products, so one-time products with
            // these ids would not be returned.
            params.setSkusList(skuList).setType("subs");
            App.mBillingClient.querySkuDetailsAsync(params.build(), skuDetailsResponseListener);

        }
    }

    /**
     * Uses the same three gates as setupInapp, checked in a different order, and returns silently
     * if any fails. Otherwise it starts queryHistoryTask, which shows the progress dialog for the
     * duration.
     */
    public void restoreSubscription() {
        if (App.mBillingClient == null) {
            return;
        }
        if (App.mBillingClient.isReady() == false) {
            return;
        }
        if (!App.isSetupComplete) {
            return;
        }
        queryHistoryTask task = new queryHistoryTask();
        task.execute();
    }

    /**
     * Creates one non-cancelable dialog on first use and reuses it for every later show or hide.
     * Any exception from creating, showing or dismissing it is printed and swallowed.
     */
    public void loading(boolean show) {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getResources().getString(R.string.pleasewait));
                progressDialog.setCancelable(false);
            }

            if (show) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onPreExecute shows the dialog on the main thread. doInBackground starts the store purchase
     * query and returns the list that the query callback appends to. onPostExecute hides the
     * dialog and, if that list is non-empty, sends every purchase's original JSON to the backend
     * as one JSON array.
     */
    class queryHistoryTask extends AsyncTask<Void, Void, List<Purchase>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading(true);
        }

        @Override
        protected List<Purchase> doInBackground(Void... voids) {
            final List<Purchase> purchaseHistoryList = new ArrayList<>();


            App.mBillingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("subs")
                            .build(), (billingResult, list) -> {
                        // Every purchase the callback receives is added to the list returned by
                        // doInBackground.
                        purchaseHistoryList.addAll(list);
                    }
            );
            return purchaseHistoryList;
        }


        @Override
        protected void onPostExecute(List<Purchase> purchaseHistoryRecordList) {
            super.onPostExecute(purchaseHistoryRecordList);
            loading(false);

            if (purchaseHistoryRecordList != null) {
                if (purchaseHistoryRecordList == null) return;

                if (!purchaseHistoryRecordList.isEmpty()) {
                    try {
                        // Holds each raw purchase JSON string; it is used only for the size check
                        // below, and its size always equals the array's length.
                        ArrayList<String> orderIds = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray();
                        for (Purchase purchase : purchaseHistoryRecordList) {
                            orderIds.add(purchase.getOriginalJson());
                            // A parse failure on any purchase jumps to the catch, so nothing is
                            // sent for any of them.
                            jsonArray.put(new JSONObject(purchase.getOriginalJson()));


                        }
                        Log.e("ddd dd : ", jsonArray.toString());

                        if (orderIds.size() > 0) {
                            // Uses the same preference key and empty default as setupInapp.
                            String userid = Pref.getInstance().getValue("user_id", "");
                            callRestoreApi(userid, jsonArray.toString());
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }


        /**
         * Field names match the keys of a purchase's original JSON: package, order, product,
         * token, time, state and the two flags.
         */
        class ModelPurchase {
            String packageName;
            String orderId;
            String productId;
            String purchaseToken;
            String purchaseTime;
            String purchaseState;
            boolean acknowledged;
            boolean autoRenewing;
        }
    }

    /**
     * Shows the dialog again, since onPostExecute has just hidden it, then posts the user id and
     * the purchase JSON array string. The dialog is hidden on both success and error; on error
     * nothing else happens.
     */
    private void callRestoreApi(String userid, String purchaseJson) {
        loading(true);
        NewApiClient.RestorePurchaseApi(userid, purchaseJson, new OnApiResponseListener<JsonElement>() {
            @Override
            public void onResponseComplete(JsonElement response, int apiId) {
                loading(false);
                Log.e("response : ", response.getAsString());
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode, int responseCode) {
                loading(false);
            }
        });


    }


    /**
     * Starts a store purchase for one subscription. A null or not-ready client shows a toast,
     * while incomplete setup does nothing silently. It first queries the product details for the
     * model's sku as a subscription, then launches the billing flow with the first returned entry.
     * A null or empty reply launches nothing.
     */
    public void purchaseItem(final ModelSubscription mDetail) {
        if (App.mBillingClient == null) {
            Toast.makeText(NewSubscriptionActivity.this, "Billing client not init yet", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!App.mBillingClient.isReady()) {
            Toast.makeText(NewSubscriptionActivity.this, "Billing client not ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        if (App.isSetupComplete) {
            // The try only covers building and sending the query; the callback runs later, outside
            // this block, so exceptions thrown there are not caught here.
            try {

                final List<String> skuList = new ArrayList<>();
                skuList.add(mDetail.getProductsku());
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType("subs");
                App.mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (skuDetailsList != null) {
                            if (skuDetailsList.size() > 0) {
                                if (skuDetailsList.get(0) != null && skuDetailsList.size() > 0) {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(0))
                                            .build();
                                    // The flow is launched from this activity; the purchase result
                                    // goes to whatever listener the shared client was built with,
                                    // not back to this method.
                                    App.mBillingClient.launchBillingFlow(NewSubscriptionActivity.this, billingFlowParams);
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


}
