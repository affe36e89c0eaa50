/*
 * Shows a preview of a chosen photo or video and uploads it with a typed comment, but only once
 * mSubscribedToInfiniteGas says the user has a qualifying subscription. onCreate registers with
 * EventBus, binds views, reads the workout and exercise ids from the Intent and styles the screen
 * by its "type" extra. It then asks the server for the user's plan if the shared
 * App.mBillingClient is ready. Three paths set the subscription flag: that plan's product id, the
 * Play Billing purchase query in checkInventory (run on every onResume) and a MediaPurchaseEvent.
 * Upload progress from ProgressRequestBody drives the ProgressDialog that CreateApi creates and
 * stores in progressDialog.
 */
package com.beldatec.FormAssist.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beldatec.FormAssist.EventBusModels.MediaPurchaseEvent;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.ModelSample;
import com.beldatec.FormAssist.models.ProfileModels.ModelPurchasePlan;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.resetapi.laterApis.PhotoApiClient;
import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.Pref;
import com.beldatec.FormAssist.utils.ProgressRequestBody;
import com.beldatec.FormAssist.utils.UploadProgressListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener and as the progress callback for the upload body, so all progress
 * and completion calls land on the shared progressDialog field.
 */
public class VideoPreviewActivity extends AppCompatActivity implements
        View.OnClickListener, ProgressRequestBody.UploadCallbacks, UploadProgressListener {

    RelativeLayout rl_home_back, relDetail, relTitle;
    ImageView MainImageItem,imgBlur;
    EditText edittxt_desc;
    Button btnDone,btnPucrchaseWorkout;
    TextView txtHeader, title, txtBack, txtCheckAllWorkout;
    String meal_id;
    ProgressDialog progressDialog;
    RelativeLayout layoutExercisePurchase;

    /**
     * Set together with the subscription flag when a matching purchase or a purchase event
     * arrives, and cleared when the store query finds none.
     */
    boolean mAutoRenewEnabled = false;

    // The SKU of the subscription the user owns, or an empty string if none.
    String mInfiniteGasSku = "";
    /**
     * Decides what the Done button does: false shows the purchase overlay, true uploads. It starts
     * false on every new instance, so it stays false until a server plan, store query or event
     * sets it.
     */
    boolean mSubscribedToInfiniteGas = false;

    /**
     * Only assigned to mInfiniteGasSku in getPurchaseData; PurchaseItemClick queries the same id
     * as a literal.
     */
    static final String SKU_INFINITE_GAS_MONTHLY = "com.gymapp.formassist.goldexercise2";
    static final String TAG = "WorkoutVideoPurchased";
    /**
     * Start empty and are replaced from the Intent when it has extras; getStringExtra gives null
     * for a missing key, so they can become null and are passed to the upload that way.
     */
    String workoutID = "", exerciseID = "";
    /**
     * Keeps the screen analytics event to one log per activity instance, even though onResume runs
     * on every return to the screen.
     */
    boolean isFirstTracked = false;

    /**
     * findiview must run before setupInapp, because the plan callback can hide
     * layoutExercisePurchase and the upload needs workoutID and exerciseID already read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acivity_photo_preview);

        EventBus.getDefault().register(this);
        findiview();
        initview();
        setupInapp();
    }

    private void findiview() {
        rl_home_back = findViewById(R.id.rlHomeBack);
        MainImageItem = findViewById(R.id.MainImageItem);
        edittxt_desc = findViewById(R.id.edittxt_desc);
        btnDone = findViewById(R.id.btnDone);
        txtHeader = findViewById(R.id.txtHeader);
        relDetail = findViewById(R.id.relDetail);
        relTitle = findViewById(R.id.relTitle);
        title = findViewById(R.id.title);
        txtCheckAllWorkout = findViewById(R.id.txtCheckAllWorkout);
        txtBack = findViewById(R.id.txtBack);
        layoutExercisePurchase = findViewById(R.id.layoutExercisePurchase);
        imgBlur = findViewById(R.id.imgBlur);
        btnPucrchaseWorkout = findViewById(R.id.btnPucrchaseWorkout);
        btnPucrchaseWorkout.setOnClickListener(this);
        imgBlur.setOnClickListener(this);
        rl_home_back.setOnClickListener(this);
        btnDone.setOnClickListener(this);
        txtCheckAllWorkout.setOnClickListener(this);

        // Without extras the ids keep their empty-string defaults.
        if(getIntent().getExtras() != null){
            workoutID = getIntent().getStringExtra("workout_id");
            exerciseID = getIntent().getStringExtra("e_id");
        }
    }

    private void initview() {
        // Any type other than "img" takes the video branch, which builds its preview from a frame
        // of the file at "path".
        if (getIntent().getStringExtra("type").equals("img")) {
            txtHeader.setText("Share your photo");
            btnDone.setText("Share with my dietician");
            Glide.with(this)
                    .load(getIntent().getStringExtra("path"))
                    .into(MainImageItem);

            // meal_id becomes an empty string rather than null when the extra is absent.
            if (getIntent().getStringExtra("meal_id") != null) {
                meal_id = getIntent().getStringExtra("meal_id");
            } else {
                meal_id = "";
            }
        } else {
            txtHeader.setText(getResources().getString(R.string.video_preview_title));
            txtBack.setText(getResources().getString(R.string.strexcesise));
            relDetail.setBackgroundResource(R.drawable.border_blue_semitransparent_dialog);
            relTitle.setBackgroundResource(R.drawable.border_blue_half_button);
            title.setText(getResources().getString(R.string.do_not_forgot_workout));
            title.setTextColor(getResources().getColor(R.color.blue));
            btnDone.setBackgroundResource(R.drawable.button_share_photo);
            btnDone.setTextColor(getResources().getColor(R.color.blue));
            btnDone.setText(getResources().getString(R.string.share_with_trainer));
            edittxt_desc.setHint(getResources().getString(R.string.workout_information_hint));
            edittxt_desc.setHintTextColor(getResources().getColor(R.color.blue));
            edittxt_desc.setTextColor(getResources().getColor(R.color.blue));
            // The frame comes from a file path; ThumbnailUtils returns null when it cannot read a
            // frame, which leaves the image view empty.
            Bitmap bamp = ThumbnailUtils
                    .createVideoThumbnail(new File(getIntent().getStringExtra("path")).getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
            MainImageItem.setImageBitmap(bamp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDone:
                // Without a recognised subscription the overlay with the purchase button appears
                // and nothing is uploaded.
                if (!mSubscribedToInfiniteGas) {
                    layoutExercisePurchase.setVisibility(View.VISIBLE);
                } else {
                    // A blank or whitespace-only comment makes the tap do nothing, with no message
                    // to the user.
                    if (!edittxt_desc.getText().toString().trim().isEmpty()) {
                        File originalFile = new File(getIntent().getStringExtra("path"));
                        ProgressRequestBody requestFile = new ProgressRequestBody(originalFile, this, "video");
                        // Both image and video previews upload under the "workout" type with the
                        // workout and exercise ids from the Intent.
                        CreateApi(
                                Pref.getInstance().getValue("user_id", ""),
                                edittxt_desc.getText().toString().trim()
                                , "workout",
                                workoutID, exerciseID,
                                requestFile
                        );
                    }
                }

                break;

            case R.id.btnPucrchaseWorkout:
                // The button is off for 3000 ms so a quick double tap cannot start two billing
                // queries and flows.
                btnPucrchaseWorkout.setEnabled(false);
                PurchaseItemClick();
                // A no-argument Handler posts to the looper of the calling thread, here the main
                // thread, so the button can be re-enabled from it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnPucrchaseWorkout.setEnabled(true);
                    }
                }, 3000);

                break;

            case R.id.rlHomeBack:
                onBackPressed();
                break;

            case R.id.txtCheckAllWorkout:
                startActivity(new Intent(VideoPreviewActivity.this, NewSubscriptionActivity.class));
                break;

            // Having a click listener makes imgBlur consume taps; this case only logs them.
            case R.id.imgBlur:
                Log.e("blank click : ", "blank click");
                break;
        }
    }

    /**
     * A ProgressDialog's default maximum is 100, so progress values are percentages; it cannot be
     * cancelled, so the user waits for the upload callback.
     */
    private ProgressDialog createDialog() {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage(getResources().getString(R.string.upload_vid_msg));
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        return pd;
    }


    /**
     * Every call replaces progressDialog with a new dialog, and the upload callbacks (transferred,
     * onProgressUpdate, onError, onFinish) act on whichever dialog is stored at that moment.
     */
    private void CreateApi(String user_id, String comment, String type, String workout_id, String e_id, RequestBody requestFile) {
        progressDialog = createDialog();
        progressDialog.show();

        PhotoApiClient.UploadVideoFeedApi(user_id, comment, type, workout_id, e_id, requestFile, new OnApiResponseListener<ModelSample>() {
            @Override
            public void onResponseComplete(ModelSample clsGson, int requestCode) {
                progressDialog.dismiss();
                // On success the activity closes; on failure it stays open with the comment kept,
                // so the user can tap Done again.
                if (clsGson.success) {
                    Toast.makeText(VideoPreviewActivity.this, clsGson.message, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(VideoPreviewActivity.this, "" + clsGson.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode, int errorCode) {
                progressDialog.dismiss();
                Toast.makeText(VideoPreviewActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Turns bytes sent into a percentage of the file size on disk: 2,500,000 of 10,000,000 bytes
     * gives 2,500,000 * 100 / 10,000,000 = 25. The product is computed in long, so large files
     * don't overflow before the division.
     */
    @Override
    public void transferred(long num) {
        long total = new File(getIntent().getStringExtra("path")).length();
        // A zero or unreadable length reports 0 instead of dividing by zero.
        Integer pro = total > 0 ? (int) (num * 100 / total) : 0;
        progressDialog.setProgress(pro);
    }

    /**
     * Any unmet condition skips the server plan check for this instance; only the store query in
     * onResume can then set the flag, and it has the same guards.
     */
    private void setupInapp() {
        if (App.mBillingClient == null) {
            return;
        }
        if (!App.mBillingClient.isReady()) {
            return;
        }
        if (!App.isSetupComplete) {
            return;
        }
        checkInAppForWebsite(Pref.getInstance().getValue("user_id", ""));
    }

    /**
     * Matches the registration in onCreate so EventBus stops delivering events to a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Logs the message at error level and also shows it to the user through alert.
     */
    void complain(String message) {
        Log.e(TAG, "**** TrivialDrive Error: " + message);
        alert("Error: " + message);
    }

    /**
     * The OK button has no listener, so it only closes the dialog.
     */
    void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(TAG, "Showing alert dialog: " + message);
        bld.create().show();
    }

    /**
     * Expects 0 to 100, the dialog's default range.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        progressDialog.setProgress(percentage);
    }

    @Override
    public void onError() {
        progressDialog.dismiss();
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }

    /**
     * Only the setup check tells the user why nothing happened; a missing or not-ready client
     * returns silently.
     */
    private void PurchaseItemClick() {
        if (!App.isSetupComplete) {
            Toast.makeText(this, "In-App purchase client is not setup yet",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        if (null == App.mBillingClient) {
            return;
        }

        if (!App.mBillingClient.isReady()) {
            return;
        }

        // Any exception from building the query or starting it is only printed, so the tap has no
        // visible effect.
        try {
            // Create SkuDetailsParams object
            ArrayList<String> skuList = new ArrayList<>();
            // Asks for details of this one product as a subscription; the flow is launched with
            // the first result.
            skuList.add("com.gymapp.formassist.goldexercise2");
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

            App.mBillingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                            // A null or empty list, including a failed query, shows a toast
                            // instead of the purchase screen. The purchase result is not read
                            // here; the activity learns of it only through getPurchaseData or a
                            // later checkInventory.
                            if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                                // Process the result.
                                Log.e("result : ", Arrays.toString(skuDetailsList.toArray()));
                                if (skuDetailsList.get(0) != null) {
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(0))
                                            .build();
                                    App.mBillingClient.launchBillingFlow(VideoPreviewActivity.this, flowParams);
                                }
                            } else {
                                Toast.makeText(VideoPreviewActivity.this,
                                        "Item detail is not fetch",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs checkInventory on every resume, so returning from the billing flow or from
     * NewSubscriptionActivity re-reads the store purchases.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(isFirstTracked == false){
            //code for analytics
            AnalyticsEvent.LogScreenEvent(App.firebaseAnalytics,this,"Share_workout_screen_Android");

            isFirstTracked = true;
        }
        checkInventory();
    }

    /**
     * Any successful reply without a usable product id, whether the plan is missing, the id is
     * empty or success is false, falls back to the store purchase query. A network error leaves
     * the flag unchanged.
     */
    private void checkInAppForWebsite(String userId) {
        NewApiClient.FetchInAppPlanApi(userId, new OnApiResponseListener<ModelPurchasePlan>() {
            @Override
            public void onResponseComplete(ModelPurchasePlan clsGson, int requestCode) {
                if (clsGson.success) {
                    if (clsGson.plan != null) {
                        if (!clsGson.plan.product_id.isEmpty()) {
                            checkforSubscription(clsGson.plan.product_id);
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
            public void onResponseError(String errorMessage, int requestCode, int errorCode) {
            }

        });

    }

    /**
     * Compares case-insensitively against ten product ids. Each match hides the purchase overlay
     * and sets the flag; any other id falls back to the store purchase query.
     */
    void checkforSubscription(String product_id) {
        if (product_id.equalsIgnoreCase("com.gymapp.formassist.goldboth")) {
            layoutExercisePurchase.setVisibility(View.GONE);
            mSubscribedToInfiniteGas = true;

        } else if (product_id.equalsIgnoreCase("com.gymapp.formassist.goldexercise")) {
            layoutExercisePurchase.setVisibility(View.GONE);
            mSubscribedToInfiniteGas = true;

        } else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platinumboth")) {
            layoutExercisePurchase.setVisibility(View.GONE);
            mSubscribedToInfiniteGas = true;

        } else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platiniumexercise")) {
            layoutExercisePurchase.setVisibility(View.GONE);
            mSubscribedToInfiniteGas = true;

        } else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platinumboth2")) {
            layoutExercisePurchase.setVisibility(View.GONE);
            mSubscribedToInfiniteGas = true;
        } else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platiniumexercise2")) {
            layoutExercisePurchase.setVisibility(View.GONE);
            mSubscribedToInfiniteGas = true;
        } else if (product_id.equalsIgnoreCase("com.gymapp.formassist.goldboth2")) {
            layoutExercisePurchase.setVisibility(View.GONE);
            mSubscribedToInfiniteGas = true;

        } else if (product_id.equalsIgnoreCase("com.gymapp.formassist.goldexercise2")) {
            layoutExercisePurchase.setVisibility(View.GONE);
            mSubscribedToInfiniteGas = true;
        } else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platinumtrialweek")) {
            layoutExercisePurchase.setVisibility(View.GONE);
            mSubscribedToInfiniteGas = true;
        } else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platinumtrialmonth")) {
            layoutExercisePurchase.setVisibility(View.GONE);
            mSubscribedToInfiniteGas = true;
        } else {
            checkInventory();
        }

    }

    /**
     * Checks only the first product of each subscription purchase, case-sensitively, against the
     * same ten ids. Unlike checkforSubscription, it does not hide or show the overlay; the flag
     * only changes what the next Done tap does.
     */
    private void checkInventory() {
        if (null == App.mBillingClient) {
            return;
        }

        if (!App.mBillingClient.isReady()) {
            return;
        }

        if (App.isSetupComplete) {
            App.mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.SUBS)
                    .build(), (billingResult, list) -> {
                // Each non-matching purchase clears the flags, but the loop goes on, so a later
                // match still wins: for the list [other, goldboth] the flag goes false, then true,
                // then the loop stops. An empty list clears them too. Because this runs on every
                // resume, a store result without a match also clears a flag that
                // checkforSubscription set from the server plan.
                if (!list.isEmpty()) {
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && (
                                purchase.getProducts().get(0).equals("com.gymapp.formassist.goldboth") ||
                                purchase.getProducts().get(0).equals("com.gymapp.formassist.goldexercise") ||
                                purchase.getProducts().get(0).equals("com.gymapp.formassist.platinumboth") ||
                                purchase.getProducts().get(0).equals("com.gymapp.formassist.platiniumexercise") ||
                                purchase.getProducts().get(0).equals("com.gymapp.formassist.goldboth2") ||
                                purchase.getProducts().get(0).equals("com.gymapp.formassist.goldexercise2") ||
                                purchase.getProducts().get(0).equals("com.gymapp.formassist.platiniumexercise2") ||
                                purchase.getProducts().get(0).equals("com.gymapp.formassist.platinumboth2") ||
                                purchase.getProducts().get(0).equals("com.gymapp.formassist.platinumtrialweek") ||
                                purchase.getProducts().get(0).equals("com.gymapp.formassist.platinumtrialmonth"))) {
                            mSubscribedToInfiniteGas = true;
                            mAutoRenewEnabled = true;
                            break;

                        } else {
                            mSubscribedToInfiniteGas = false;
                            mInfiniteGasSku = "";
                            mAutoRenewEnabled = false;
                        }
                    }
                } else {
                    mSubscribedToInfiniteGas = false;
                    mInfiniteGasSku = "";
                    mAutoRenewEnabled = false;
                }
            });
        }
    }

    /**
     * Delivered on the main thread so it can change the layout. It is the only place that gives
     * mInfiniteGasSku a non-empty value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPurchaseData(MediaPurchaseEvent dataEvent) {
        layoutExercisePurchase.setVisibility(View.GONE);
        mSubscribedToInfiniteGas = true;
        mAutoRenewEnabled = true;
        mInfiniteGasSku = SKU_INFINITE_GAS_MONTHLY;

    }

}
