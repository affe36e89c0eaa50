/*
 * Hosts the app's main screen: a bottom navigation bar swaps the home, nutrition and workout
 * fragments in one container and opens separate screens for the timeline and messages. onCreate
 * applies the stored language, builds the navigation and badge, and registers with EventBus and a
 * local broadcast for message counts, then asks the server for the post-signup chatbot state. That
 * response either hands off to the message screen and finishes this one, or runs notification
 * redirection, language sync, billing setup and token upload. As the Play Billing listener it
 * routes each purchase by product id to a completion screen, a server report and an
 * acknowledgement. Workout launches first download every exercise media file into internal storage
 * through an AsyncTask, then open a player screen.
 */
package com.beldatec.FormAssist.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.beldatec.FormAssist.EventBusModels.MediaPurchaseEvent;
import com.beldatec.FormAssist.EventBusModels.MessagePurchaseEvent;
import com.beldatec.FormAssist.EventBusModels.ModelChatCountEvent;
import com.beldatec.FormAssist.EventBusModels.ReviewNotificationModel;
import com.beldatec.FormAssist.NewExercisePlayActivity;
import com.beldatec.FormAssist.NewWebViewActivity;
import com.beldatec.FormAssist.PhotoPreviewActivity;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.WorkoutType3Activity;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.fragments.FragmentHome;
import com.beldatec.FormAssist.fragments.Fragment_Diet_Slider;
import com.beldatec.FormAssist.fragments.Fragment_Workoutmain;
import com.beldatec.FormAssist.listener.Action;
import com.beldatec.FormAssist.listener.SubscriptionModelsData;
import com.beldatec.FormAssist.models.ChatModels.ModelAfterSignupChatbot;
import com.beldatec.FormAssist.models.ChatModels.ModelChatCount;
import com.beldatec.FormAssist.models.HomeModels.AdvetiseBanner_Model;
import com.beldatec.FormAssist.models.HomeModels.ChatbotInfo;
import com.beldatec.FormAssist.models.ModelSample;
import com.beldatec.FormAssist.models.NewWorkoutListModel;
import com.beldatec.FormAssist.models.singleworkoutmodel.SingleWorkoutModel;
import com.beldatec.FormAssist.resetapi.HomeApi.AppUpdateApi;
import com.beldatec.FormAssist.resetapi.HomeApi.appmodels.ModelAndroid;
import com.beldatec.FormAssist.resetapi.HomeApi.appmodels.ModelAppUpdate;
import com.beldatec.FormAssist.resetapi.OnApiComplete;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.ui.NewPaymentUi.PurchaseCompleteActivity;
import com.beldatec.FormAssist.ui.newtimeline.TimelineActivity;
import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.Camera;
import com.beldatec.FormAssist.utils.CommonMethods;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.DialogandApiCalling;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.LogUtil;
import com.beldatec.FormAssist.utils.Pref;
import com.beldatec.FormAssist.utils.ProgressRequestBody;
import com.beldatec.FormAssist.utils.RealPathFromUri;
import com.beldatec.FormAssist.utils.UploadProgressListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.jaeger.library.StatusBarUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the implemented callbacks, only transferred and onPurchasesUpdated do any work. The purchase
 * callback is reached because setupInapp registers this activity as the billing client's listener.
 */
public class HomeNewActivity extends AppCompatActivity
        implements ProgressRequestBody.UploadCallbacks, UploadProgressListener, PurchasesUpdatedListener {
    /**
     * Static, so it is shared by every instance of this activity. It holds the launching intent's
     * "from" extra, becomes 3 when that extra is 83, and is compared with 77 in the delayed block
     * of setUpDateHomeRedirectionFromNotification.
     */
    public static int fromNoti;
    /**
     * Public so that fragments and this class can switch tabs with setSelectedItemId, which also
     * fires the listener installed by setClickPostion.
     */
    public BottomNavigationView navigation;
    /**
     * Read only in onActivityResult for request code 0. It is never assigned in this class, so it
     * must be set before that result arrives; otherwise the call on it throws inside the try and
     * is only printed.
     */
    public Camera camera;

    /**
     * Badge view inside the message tab. It starts at "0" and hidden, and is shown only when the
     * broadcast receiver gets a non-zero count.
     */
    TextView textMsgCount;
    public TextView txt_total_count;
    BottomNavigationMenuView menuView;

    /**
     * Read by onBackPressed, and public so fragments can set it; 1 on the home tab makes back
     * close the activity.
     */
    public int isAllHomeFragVisible = 0;

    AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Request codes 6 and 7 are handed to Constants.selectImage and matched again in
     * onActivityResult. They must differ from 0 and 1, which that method uses for diet photos.
     */
    int REQUEST_BLOOD_ANALYSIS_CAM = 6;
    int REQUEST_BLOOD_ANALYSIS_FILE = 7;

    /**
     * Keeps the last non-zero count received by the broadcast receiver; a "0" message does not
     * overwrite it.
     */
    String chatCountBadge = "";
    /**
     * Created lazily by loading() and reused on every later call, so only one spinner dialog
     * exists per activity.
     */
    ProgressDialog loadingDialog;

    /**
     * Lets getAppUpdateData run on the first onResume only. The update dialogs set it back to true
     * when the user goes to the store or declines, so the next resume checks the version again.
     */
    private boolean isActive = true;
    /**
     * Taken from the "fromChatBotComplete" extra (0 when absent) and sent unchanged to the chatbot
     * status API in onCreate.
     */
    private int CHATBOT_COMPLETE = 0;


    private final NavigationBarView.OnItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                Log.e("HomeNewActivity", "navigation_home");
                loadFragment(new FragmentHome());
                return true;
            case R.id.navigation_nutrition:
                Log.e("HomeNewActivity", "navigation_nutrition");
                loadFragment(new Fragment_Diet_Slider());
                return true;
            case R.id.navigation_workout:
                Log.e("HomeNewActivity", "navigation_workout");
                loadFragment(new Fragment_Workoutmain());
                return true;
            case R.id.navigation_timeline:
                startActivity(new Intent(HomeNewActivity.this, TimelineActivity.class));
                return false;
            case R.id.navigation_message:
                redirectToMessageActivity(6, false, false, 0);
                return false;
        }
        return false;
    };

    ProgressDialog progressDialog;

    /**
     * Each call replaces the shared progressDialog field with a new horizontal, non-cancelable
     * dialog. Its default maximum of 100 fits the percentages that transferred writes.
     */
    private ProgressDialog createDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.. Uploading File");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /*---------------------------- In app purchase ----------------------*/

    private void setupInapp() {
        // The client is stored in the static App.mBillingClient so other screens share it. Its
        // purchase listener is this activity, so purchases made through it arrive in
        // onPurchasesUpdated.
        App.mBillingClient = BillingClient.newBuilder(App.getAppContext())
                .setListener(HomeNewActivity.this)
                .enablePendingPurchases()
                .build();

        // Connecting is asynchronous; App.isSetupComplete becomes true only once the setup
        // callback reports OK, so callers must check that flag before using the client.
        App.mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e("disconnect billing : ", "billing client is onBillingSetupFinished");
                    App.isSetupComplete = true;
                    Log.e("disconnect billing : ", "billing client is onBillingSetupFinished--->Below");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("disconnect billing : ", "billing client is disconnected");
                App.isSetupComplete = false;
                Toast.makeText(HomeNewActivity.this, "Billing connection not established. Connect to a network and retry.", Toast.LENGTH_SHORT).show();
                App.endConnention();
                setupInapp();
            }
        });
    }

    /**
     * The order matters: the language has to be applied before setContentView so the layout
     * resolves strings in the chosen locale. findview must also run before the receiver
     * registration further down.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to "tr" when nothing is stored. changeLang then writes the value back, so
        // later reads with an "en" default return the stored language.
        String language = Pref.getInstance().getValue("language", "tr");     //language set
        changeLang(language);       // Change language

        setContentView(R.layout.new_home_screen);
        StatusBarUtil.setColor(this, Color.WHITE, 1);   //Status bar color

        CHATBOT_COMPLETE = getIntent().getIntExtra("fromChatBotComplete", 0);
        // onSaveInstanceState stores the process id. A different id, or a missing key (getString
        // returns null, which never equals a number string), means the saved state came from an
        // earlier process, so the task is cleared and restarted at the splash screen.
        if (savedInstanceState != null) {
            // Process was recreated: restart from the splash screen
            if (!("" + android.os.Process.myPid()).equals(savedInstanceState.getString("PID"))) {
                Intent iin = new Intent(App.getAppContext(), SplashActivity.class);
                iin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(iin);
                finish();
            }
        }

        // Holds the notification source code. setUpDateHomeRedirectionFromNotification reads the
        // same extra again directly.
        fromNoti = getIntent().getIntExtra("from", 0);
        // Cleared again in onDestroy, so the flag is true only while this activity exists.
        Constants.isHomeActivityVisible = true;
        // Must be paired with the unregister call in onDestroy. EventBus requires at least one
        // @Subscribe method, which onReviewNotificationReceived provides.
        EventBus.getDefault().register(this);


        /*Initialize Id*/
        findview();

        //Open Home Page or Fragment
        loadFragment(new FragmentHome());

        //Condtion to open diffrent fragment on clicking Bottom navigation
        setClickPostion();

        //Facebook event logging
        logger = AppEventsLogger.newLogger(this);
        // logger must already be assigned on the line above, because logSearchedEvent calls it
        // directly.
        logSearchedEvent("HomeScreen");
        //Firebase event logging
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // User email and id come from preferences with empty-string defaults, so the event is
        // still logged before sign-in data exists.
        AnalyticsEvent.LogHomeEvent(this, mFirebaseAnalytics, Pref.getInstance().getValue("email", ""), Pref.getInstance().getValue("user_id", ""));


        // A null tint list keeps each menu icon's own colours instead of recolouring them with the
        // selected or unselected tint.
        navigation.setItemIconTintList(null);

        // The receiver object is built by getMessageFromNotification inside findview. Registering
        // before findview would pass null.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiveMessageFromNotification,
                new IntentFilter("MessageSuccessHome"));

        // Everything else in the startup sequence (notification redirects, language sync, billing,
        // token upload) hangs off the chatbot response. Without a network none of it runs and only
        // the exit dialog appears.
        if (GeneralUtil.isNetworkAvailable(HomeNewActivity.this)) {
            getChatBotCompleteData(Pref.getInstance().getValue("user_id", ""), Pref.getInstance().getValue("language", "en"), CHATBOT_COMPLETE);  //Bot complete status change

        } else {
            GeneralUtil.showExitDialog(HomeNewActivity.this, "No Internet connection", "Internet connection not available");
        }


    }

    /**
     * Replaces any listener set earlier. Every matched branch returns true, so the message and
     * timeline tabs also become selected even though they open separate activities. The three
     * fragment tabs build a new fragment on each selection.
     */
    private void setClickPostion() {
        navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.navigation_home) {
                    loadFragment(new FragmentHome());
                    return true;
                } else if (item.getItemId() == R.id.navigation_nutrition) {

                    loadFragment(new Fragment_Diet_Slider());
                    return true;
                } else if (item.getItemId() == R.id.navigation_message) {

                    redirectToMessageActivity(6, false, false, 0);
                    return true;
                } else if (item.getItemId() == R.id.navigation_workout) {
                    loadFragment(new Fragment_Workoutmain());
                    return true;
                } else if (item.getItemId() == R.id.navigation_timeline) {
                    startActivity(new Intent(HomeNewActivity.this, TimelineActivity.class));
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs only from the chatbot response paths in getChatBotCompleteData. It maps the "from"
     * extra: 1 and 16 open the workout tab, 15 the nutrition tab, 83 the timeline tab (and sets
     * fromNoti to 3), and any other value reloads home.
     */
    private void setUpDateHomeRedirectionFromNotification() {
        //Activity Redirection From Notification
        if (getIntent().getIntExtra("from", 0) == 1) {
            loadFragment(new Fragment_Workoutmain());
            navigation.setSelectedItemId(R.id.navigation_workout);
        } else if (getIntent().getIntExtra("from", 0) == 15) {
            Log.e("notificationAction", String.valueOf(getIntent().getIntExtra("from", 0)));
            loadFragment(new Fragment_Diet_Slider());
            navigation.setSelectedItemId(R.id.navigation_nutrition);
        } else if (getIntent().getIntExtra("from", 0) == 16) {
            Log.e("notificationAction", String.valueOf(getIntent().getIntExtra("from", 0)));
            loadFragment(new Fragment_Workoutmain());
            navigation.setSelectedItemId(R.id.navigation_workout);
        } else if (getIntent().getIntExtra("from", 0) == 83) {
            navigation.setSelectedItemId(R.id.navigation_timeline);
            fromNoti = 3;
        } else {
            loadFragment(new FragmentHome());
        }
        // Sends the stored language to the server; a successful reply calls setupInapp again,
        // independently of the call on the next line.
        callLanguageApi(Pref.getInstance().getValue("user_id", ""), Pref.getInstance().getValue("language", "en"));
        setupInapp();

        // Runs two seconds later on the main looper, and only if the network is available then. A
        // fromNoti of 77 falls into the else branch above (home), and then also fetches the
        // workout named by a non-empty "workout_id" extra.
        new Handler().postDelayed(() -> {
            if (GeneralUtil.isNetworkAvailable(HomeNewActivity.this)) {
                FirebaseRegistrationToken();
                if (fromNoti == 77) {
                    String workout_id = getIntent().getStringExtra("workout_id");
                    if ((workout_id != null) && (!workout_id.isEmpty())) {
                        Log.e("workout id : ", workout_id);
                        fetchSingleWorkoutdata(Pref.getInstance().getValue("user_id", ""), Pref.getInstance().getValue("language", "en"), workout_id);
                    }
                }

            }
        }, 2000);
    }

    /**
     * Assumes the navigation view's first child is the menu view and that it has at least five
     * item views; indices 0 to 4 each get their own active text style.
     */
    private void findview() {
        //bottom bar id
        navigation = findViewById(R.id.navigation);
        BottomNavigationMenuView menuItems = ((BottomNavigationMenuView) navigation.getChildAt(0));
        for (int i = 0; i < menuItems.getChildCount(); i++) {
            Log.e("index : ", i + "");
            // Only the item at index 2 is enlarged. 40dp becomes 120 px at a display density of
            // 3.0.
            if (i == 2) {
                DisplayMetrics display = getResources().getDisplayMetrics();
                final NavigationBarItemView mexercise = (NavigationBarItemView) menuItems.getChildAt(i);
                int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, display);
                mexercise.setIconSize(iconSize);
            }
        }


        // The badge layout is inflated without attaching it and then added to the message item
        // itself, so it is drawn on top of that tab.
        BottomNavigationItemView itemView = (BottomNavigationItemView) navigation.findViewById(R.id.navigation_message);
        View badge = LayoutInflater.from(this)
                .inflate(R.layout.badge_count_bottom_navigation, navigation, false);
        textMsgCount = badge.findViewById(R.id.badge_text_view);
        textMsgCount.setText("0");
        itemView.addView(badge);

        txt_total_count = findViewById(R.id.txt_total_count);
        textMsgCount.setVisibility(View.GONE);


        NavigationBarItemView itemHome = ((NavigationBarItemView) menuItems.getChildAt(0));
        itemHome.setTextAppearanceActive(R.style.bottomNavigationTextAppearance1);

        NavigationBarItemView itemNutrition = ((NavigationBarItemView) menuItems.getChildAt(1));
        itemNutrition.setTextAppearanceActive(R.style.bottomNavigationTextAppearance2);

        NavigationBarItemView itemworkout = ((NavigationBarItemView) menuItems.getChildAt(2));
        itemworkout.setTextAppearanceActive(R.style.bottomNavigationTextAppearance2);

        NavigationBarItemView itemMessage = ((NavigationBarItemView) menuItems.getChildAt(3));
        itemMessage.setTextAppearanceActive(R.style.bottomNavigationTextAppearance3);

        NavigationBarItemView itemtimeline = ((NavigationBarItemView) menuItems.getChildAt(4));
        itemtimeline.setTextAppearanceActive(R.style.bottomNavigationTextAppearance4);

        // Only builds the receiver; onCreate registers it afterwards.
        getMessageFromNotification();
    }

    /**
     * On the home tab, a flag of 1 finishes the activity and anything else uses the default back
     * handling. On another tab, a flag of 0 or the message tab returns to home; otherwise the
     * default handling applies.
     */
    @Override
    public void onBackPressed() {
        if (navigation.getSelectedItemId() == R.id.navigation_home) {
            if (isAllHomeFragVisible == 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            if (isAllHomeFragVisible == 0) {
                navigation.setSelectedItemId(R.id.navigation_home);
            } else if (navigation.getSelectedItemId() == R.id.navigation_message) {
                navigation.setSelectedItemId(R.id.navigation_home);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The check runs before super.onResume and at most once until a dialog button resets isActive.
     */
    @Override
    protected void onResume() {
        if (isActive) {
            isActive = false;
            getAppUpdateData();
        }
        super.onResume();
    }

    /**
     * Clears the shared flags so other screens see the home screen and billing client as gone. It
     * then undoes the EventBus and broadcast registrations made in onCreate and ends the billing
     * connection.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Constants.isHomeActivityVisible = false;
        App.isSetupComplete = false;
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiveMessageFromNotification);
        App.endConnention();
    }

    /**
     * Sends the FCM registration token to the app's server.
     *
     * @param token The new token.
     */
    private void sendTokenToServer(String token) {
        //api for update access token
        NewApiClient.UpdateDeviceInfoApi(Pref.getInstance().getValue("user_id", ""), "android", token, new OnApiResponseListener<ModelSample>() {
            @Override
            public void onResponseComplete(ModelSample clsGson, int requestCode) {
                Log.e("response 1234 : ", clsGson.message);
            }

            @Override
            public void onResponseError(String error, int requestCode, int response) {

            }
        });
    }

    /**
     * Forced update prompt: it cannot be cancelled and has no negative button, so the only way on
     * is the store. isActive becomes true only if the store intent starts, so returning re-runs
     * the check and shows the prompt again while the app is still older.
     */
    void ShowAlertDialog2(String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(HomeNewActivity.this);

        builder.setTitle("Update App");

// Setting Dialog Message
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Update", (dialog, id) -> {
            try {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market: scheme opens the store app's page for this package.
                // ActivityNotFoundException is thrown when nothing handles it and is caught below.
                intent.setData(Uri.parse("market://details?id=" + this.getPackageName()));
                startActivity(intent);
                isActive = true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
        // Create the Alert dialog
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();
    }

    /**
     * Optional update prompt. Both buttons reset isActive, so the prompt returns on the next
     * onResume until the installed version matches or exceeds the server's.
     */
    void ShowAlertDialog1(String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(HomeNewActivity.this);

        builder.setTitle("Update App");

// Setting Dialog Message
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("YES", (dialog, id) -> {
            try {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + this.getPackageName()));
                startActivity(intent);
                isActive = true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
        builder.setNegativeButton("NO", (dialog, id) -> {
            dialog.dismiss(); //Dismiss the dialogue
            isActive = true;
        });
        // Create the Alert dialog
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();
    }

    /**
     * Pops the top back-stack entry before adding the new one, so entries made here never stack
     * up. For example, after home then nutrition the stack holds only the nutrition transaction.
     */
    public void loadFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        fm.popBackStackImmediate();
        ft.replace(R.id.frame_container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Four request codes are handled: 0 is a diet camera photo, 1 a picked diet image, 6 a
     * blood-analysis camera photo and 7 a picked blood-analysis file. Any other code or a non-OK
     * result is ignored, and exceptions are only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0 && resultCode == RESULT_OK) {

            try {
                // The diet preview also receives the meal and batch ids from
                // Fragment_Diet_Slider's static fields, so those must be set before the photo is
                // taken.
                String mCurrentPhotoPath = camera.getCameraBitmapPath();

                startActivity(new Intent(HomeNewActivity.this, PhotoPreviewActivity.class)
                        .putExtra("path", mCurrentPhotoPath).putExtra("type", "img")
                        .putExtra("from", "diet").putExtra("meal_id", Fragment_Diet_Slider.meal_period_id)
                        .putExtra("batch_id", Fragment_Diet_Slider.batch_update_id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_BLOOD_ANALYSIS_CAM && resultCode == RESULT_OK) {
            try {
                // Reads Constants.camera, a different object from the camera field used for
                // request code 0.
                String mCurrentPhotoPath = Constants.camera.getCameraBitmapPath();

                if (mCurrentPhotoPath != null) {
                    callAnalysisApi(mCurrentPhotoPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == REQUEST_BLOOD_ANALYSIS_FILE && resultCode == RESULT_OK) {
            try {
                Uri uri = data.getData();
                // The content Uri is turned into a file path because callAnalysisApi needs a File.
                // A null path skips the upload.
                String imageFilePathe = RealPathFromUri.getPath(this, uri);

                if (imageFilePathe != null) {
                    callAnalysisApi(imageFilePathe);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // Get the Uri of the selected file
                Uri uri = data.getData();
                String imageFilePath = RealPathFromUri.getPath(this, uri);

                if (imageFilePath == null) {
                    return;
                }
                Log.e("dsdsadsa : ", imageFilePath + " nn ");

                startActivity(new Intent(HomeNewActivity.this, PhotoPreviewActivity.class)
                        .putExtra("path", imageFilePath).putExtra("type", "img")
                        .putExtra("from", "diet").putExtra("meal_id", Fragment_Diet_Slider.meal_period_id)
                        .putExtra("batch_id", Fragment_Diet_Slider.batch_update_id));


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Size in bytes of the file being uploaded; transferred divides by it.
     */
    private long uploadFileLength;

    /**
     * File.length() is 0 for a missing file, which transferred handles through its lower bound of
     * 1. The progress dialog is shown first and then handed to Constants.uploadAnalysis together
     * with the progress-reporting body.
     */
    public void callAnalysisApi(String imagePath) {
        File file = new File(imagePath);
        uploadFileLength = file.length();
        Log.e("file path :", file.getPath());

        ProgressRequestBody fileBody = new ProgressRequestBody(file, HomeNewActivity.this, "image");
        progressDialog = createDialog();
        progressDialog.show();

        Constants.uploadAnalysis(HomeNewActivity.this, Pref.getInstance().getValue("user_id", ""), fileBody, progressDialog);
    }

    @Override
    public void transferred(long num) {
        // Multiplies before dividing in long arithmetic so large files do not overflow: 2,500,000
        // of 10,000,000 bytes gives 25. Math.max keeps a zero length from dividing by zero.
        progressDialog.setProgress((int) (num * 100 / Math.max(1, uploadFileLength)));
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProgressUpdate(int percentage) {

    }

    /*---------------------------------getting chat count---------------------------------*/

    public void fetchChatCount(String userId) {
        NewApiClient.ChatCountApi(userId, new OnApiResponseListener<ModelChatCount>() {
            @Override
            public void onResponseComplete(ModelChatCount clsGson, int requestCode) {
                Log.e("chat count res : ", clsGson.message);
                if (clsGson.success) {
                    //Notify Message Fragment To Show Badge Coming from Server
                    EventBus.getDefault().post(new ModelChatCountEvent(clsGson.chat_count, clsGson.notification_badge));
                }
            }

            @Override
            public void onResponseError(String error, int requestCode, int response) {

            }
        });
    }

    /*---------------------------------------getting message from notification-----------------------------------*/
    private void getMessageFromNotification() {
        Log.e("TAG", "Maren");
        // Receive message from Notification
        mReceiveMessageFromNotification = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only "MessageSuccessHome" is registered, so this branch handles every broadcast
                // this receiver gets.
                if (intent.getAction().equals("MessageSuccessHome")) {

                    if (intent.getExtras() != null) {
                        String message = intent.getStringExtra("message");
                        // "5" sets the badge text to 5 and shows it; "0", empty or missing leaves
                        // the badge as it was, so a zero does not hide a visible count.
                        if (message != null && !message.isEmpty()) {        //If Message is not empty
                            if (!message.equals("0")) {     //If Message is not equal to 0 then it will show count

                                chatCountBadge = message;
                                textMsgCount.setText(message);
                                textMsgCount.setVisibility(View.VISIBLE);
                                //Notify Message Fragment To Show Badge Coming from Server
                                EventBus.getDefault().post(new ModelChatCountEvent(message, "0"));
                            }
                        }
                    }
                } else if (intent.getAction().equals("MessageSuccessHome")) {
                    Toast.makeText(getApplicationContext(), "Firebase registration error!", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getApplicationContext(), "Error occurred", Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    /**
     * Tells the server the user's language; a successful reply rebuilds the billing client through
     * setupInapp, and errors are ignored.
     */
    private void callLanguageApi(String user_id, String language) {

        NewApiClient.ChangeLanguageApi(user_id, language, new OnApiResponseListener<ModelSample>() {
            @Override
            public void onResponseComplete(ModelSample clsGson, int requestCode) {
                Log.e("language in api", language);
                setupInapp();

            }

            @Override
            public void onResponseError(String error, int requestCode, int response) {
            }
        });
    }


    /*---------------------------------------------get app update from server---------------------------------------*/

    public void getAppUpdateData() {
        new AppUpdateApi(new OnApiComplete() {
            @Override
            public void OnPreExcecute() {

            }

            @Override
            public void OnPostExcecute(Object clsGson) {
                ModelAppUpdate modelAppUpdate = (ModelAppUpdate) clsGson;
                if (modelAppUpdate.getSuccess() == 1) {
                    if (modelAppUpdate.getVersions() != null && !modelAppUpdate.getVersions().isEmpty()) {
                        if (modelAppUpdate.getVersions().size() > 0) {
                            try {
                                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                                ModelAndroid modelAndroid = modelAppUpdate.getVersions().get(0).getAndroid();
                                if (!versionName.isEmpty()) {
                                    Log.e("version name : ", "" + versionName);
                                    double currentVersion = Double.parseDouble(versionName);
                                    double serverVersion = Double.parseDouble(modelAndroid.getVersion());
                                    Log.e("versions : ", "" + currentVersion + " " + serverVersion);
                                    if (!modelAndroid.getVersion().equals(versionName)) {
                                        if (serverVersion > currentVersion) {
                                            // A forcefully-update value of 1 picks the
                                            // non-cancelable prompt; any other value picks the
                                            // yes/no one.
                                            if (modelAndroid.getForcefullyUpdate() == 1) {
                                                ShowAlertDialog2(modelAndroid.getFfUpdateMsg());
                                            } else {
                                                ShowAlertDialog1(modelAndroid.getNUpdateMsg());
                                            }
                                        }
                                    }
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void OnFail() {

            }

            @Override
            public void showErrorMessage(String errMessage) {

            }
        }).CallAppVersionApi();
    }

    /*----------------------------------------------manage firebase registration token-----------------------------------*/

    private void FirebaseRegistrationToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {

                if (task == null) {
                    return;
                }
                try {
                    if (task.getResult() == null) {
                        return;
                    }
                    sendTokenToServer(task.getResult());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Assigned in getMessageFromNotification, registered in onCreate and unregistered in
     * onDestroy; all three must refer to the same instance.
     */
    private BroadcastReceiver mReceiveMessageFromNotification;

    /**
     * Logs the fixed event name "HOME" through the app events logger, whatever string is passed;
     * onCreate must set logger first.
     */
    public void logSearchedEvent(String searchString) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, searchString);
        logger.logEvent("HOME");

    }

    /**
     * The action code travels in the "from" extra. This class uses 6 for the message tab, 2 and 3
     * for chatbot actions, and 10 with a bot location for a specific bot.
     */
    public void redirectToMessageActivity(int action, boolean isFromForms, boolean fromMeasure, int botLocation) {
        startActivity(new Intent(HomeNewActivity.this, NewMessageActivity.class)
                .putExtra("from", action)
                .putExtra("fromForms", isFromForms)
                .putExtra("fromMeasure", fromMeasure)
                .putExtra("bot_location", botLocation));
    }

    /**
     * Passes this activity's request codes 6 and 7 so the chosen image comes back to the matching
     * branches of onActivityResult.
     */
    public void showBloodAnalysisDialog() {
        Constants.selectImage(HomeNewActivity.this, REQUEST_BLOOD_ANALYSIS_CAM, REQUEST_BLOOD_ANALYSIS_FILE);
    }

    /**
     * Chatbot action "10" passes false and "16" passes true.
     */
    public void showAddWeightDialog(Boolean isFromPound) {
        DialogandApiCalling.showAddWeightDialog(HomeNewActivity.this, isFromPound);
    }

    /*---------------------------------------------On purchase updated------------------------------*/

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if(Constants.isGeneralPurchaseVisible){
            return;
        }
        int responseCode = billingResult.getResponseCode();
        // OK with a null list matches neither of the next two branches and ends in the failure
        // screen, whose message then begins with the OK code.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("TAG", "User Canceled" + responseCode);
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.e("TAG", "User already purchased" + responseCode);
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }

        } else {
            startActivity(new Intent(this, PurchaseCompleteActivity.class).putExtra("msg", billingResult.getResponseCode() + "\n Transaction Failed").putExtra("from", 1));
            // Handle any other error codes.
            Log.d("TAG", "Other code" + billingResult.getResponseCode());
        }
    }

    /*----------------------------------------Worout Clicks--------------------------*/
    private int totalVideo;

    /**
     * Stores the day in Constants.DAY1 and collects every exercise's media URL. When the
     * "Sync_vid" preference (default true) is on and the folder exists, it counts local files
     * named like each URL's last segment. Only when that count equals the number of exercises does
     * it open the player without downloading.
     */
    public void workOutClickEvents(NewWorkoutListModel model) {
        Constants.DAY1 = model.day;

        vidArraylist = new ArrayList<>();
        String pathh = getFilesDir().getAbsolutePath() + File.separator + "FormAssist";
        File f = new File(pathh);
        Log.e("dataaa : ", f.getPath());

        if (Pref.getInstance().getValue("Sync_vid", true)) {


            if (f.exists()) {

                String path = this.getFilesDir().getAbsolutePath() + File.separator + "FormAssist";
                Log.d("Files", "Path: " + path);
                File directory = new File(path);
                File[] files = directory.listFiles();
                int countt = 0;
                for (int i = 0; i < model.mWorkouts.size(); i++) {

                    // Every directory entry is compared with every exercise, so the count grows by
                    // one for each matching pair.
                    for (File file : files) {

                        String lastPart = model.mWorkouts.get(i).gif_image;


                        // The file name is the part after the last slash: "a/b/clip.gif" gives
                        // "clip.gif".
                        if (file.getName().equals(lastPart.substring(lastPart.lastIndexOf("/") + 1))) {
                            Log.e("similar files :", file.getName());
                            countt++;
                        } else {
                            Log.e("other files :", file.getName());
                        }

                    }

                    vidArraylist.add(model.mWorkouts.get(i).gif_image);

                }
                String[] array = vidArraylist.toArray(new String[vidArraylist.size()]);

                totalVideo = array.length;

                // All files already downloaded: open directly
                if (countt == model.mWorkouts.size()) {

                    ArrayList<String> data = new ArrayList<>();
                    for (int i = 0; i < vidArraylist.size(); i++) {
                        Log.e("dadsadsad :", vidArraylist.get(i).substring(vidArraylist.get(i).lastIndexOf("/") + 1));

                        data.add(vidArraylist.get(i).substring(vidArraylist.get(i).lastIndexOf("/") + 1));
                    }

                    reDirectToExcersiseActivity(model, data);
                } else {

                    new DownloadFileAsync(array, model).execute(array);
                }

            } else {
                for (int i = 0; i < model.mWorkouts.size(); i++) {

                    vidArraylist.add(model.mWorkouts.get(i).gif_image);

                }
                String[] array = vidArraylist.toArray(new String[vidArraylist.size()]);

                totalVideo = array.length;

                new DownloadFileAsync(array, model).execute(array);

            }


        } else {

            for (int i = 0; i < model.mWorkouts.size(); i++) {

                vidArraylist.add(model.mWorkouts.get(i).gif_image);

            }
            String[] array = vidArraylist.toArray(new String[vidArraylist.size()]);

            totalVideo = array.length;

            new DownloadFileAsync(array, model).execute(array);
        }
    }

    /**
     * Workout types "1" and "3" open NewExercisePlayActivity; every other type opens
     * WorkoutType3Activity. time_limit must hold an integer or parseInt throws.
     */
    private void reDirectToExcersiseActivity(NewWorkoutListModel model, ArrayList<String> data) {
        if (model.workout_type.equals("1")) {
            redirectToNewExcersiceScreen(model, data);
        } else if (model.workout_type.equals("3")) {
            redirectToNewExcersiceScreen(model, data);
        } else {
            Intent intent = new Intent(HomeNewActivity.this, WorkoutType3Activity.class);
            intent.putExtra("minutes", Integer.parseInt(model.time_limit));
            intent.putExtra("calory", "0");
            intent.putParcelableArrayListExtra("workouts", model.mWorkouts);
            intent.putExtra("WorkOutName", model.workouts_name);
            intent.putStringArrayListExtra("excerlist", data);
            LogUtil.e("TAG", "SIZE = " + model.mWorkouts.size());
            intent.putExtra("workfrom", model.from);
            intent.putExtra("wid", model.workout_id);
            intent.putExtra("type_image", model.workout_type_image);
            intent.putExtra("wtype", model.workout_type);
            Constants.isfromend = false;
            startActivity(intent);
        }
    }

    /**
     * Sends the workout list, the downloaded file names and the workout metadata.
     * Constants.isfromend is cleared before the screen starts.
     */
    private void redirectToNewExcersiceScreen(NewWorkoutListModel model, ArrayList<String> data) {
        Intent intent = new Intent(HomeNewActivity.this, NewExercisePlayActivity.class);
        intent.putExtra("minutes", Integer.parseInt(model.time_limit));
        intent.putExtra("calory", "0");
        intent.putParcelableArrayListExtra("workouts", model.mWorkouts);
        intent.putExtra("WorkOutName", model.workouts_name);
        intent.putExtra("workfrom", model.from);
        intent.putExtra("wid", model.workout_id);
        intent.putExtra("wtype", model.workout_type);
        intent.putExtra("type_image", model.workout_type_image);
        intent.putStringArrayListExtra("excerlist", data);
        LogUtil.e("TAG", "SIZE = " + model.mWorkouts.size());

        Constants.isfromend = false;
        startActivity(intent);

    }

    /*-----------------------------------Download File Before opening----------------------------------*/
    private ArrayList<String> vidArraylist;

    /**
     * Downloads the given URLs one after another into the app's files folder, showing overall
     * progress, then opens the exercise screen. On any failure it stops and opens nothing.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {
        final String[] paths;
        ProgressDialog progressDialog;
        ProgressBar progressBar;
        TextView textView;
        /**
         * Index of the file being downloaded. It advances only after a file is written completely,
         * so the progress text shows it as the number of finished files.
         */
        int current = 0;
        boolean show = false;

        String fpath;
        final NewWorkoutListModel mWorkoutsListModel;

        public DownloadFileAsync(String[] paths, NewWorkoutListModel model) {
            this.paths = paths;
            this.mWorkoutsListModel = model;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(HomeNewActivity.this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            progressDialog.show();
            progressDialog.setContentView(R.layout.custom_downloading_progress);
            textView = (TextView) progressDialog.findViewById(R.id.txt_title);
            progressBar = progressDialog.findViewById(R.id.progress);


            // Each file owns 100 units of the bar, so three files give a maximum of 300.
            progressBar.setMax(paths.length * 100);
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            while (current < f_url.length) {
                try {
                    System.out.println("Current:  " + current + "\t\tRows: " + f_url.length);
                    fpath = GeneralUtil.getFileName(paths[current]);

                    URL url = new URL(paths[current]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 512-byte buffer
                    InputStream input = new BufferedInputStream(url.openStream(), 512);

                    // Output stream to write file
                    File f = new File(getFilesDir().getAbsolutePath() + File.separator + "FormAssist");
                    if (!f.exists()) {
                        f.mkdir();
                    }
                    String path = f + "/" + fpath;

                    Log.e("full path :", path + " ");
                    OutputStream output = new FileOutputStream(path);


                    byte data[] = new byte[512];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        total += count;

                        // publishing the progress....
                        Log.e("publishProgress : ", current + " " + lenghtOfFile + " " + total + " " + (int) ((total * 100) / lenghtOfFile));

                        // The first value is the current file's percentage, the second the overall
                        // position: the second of three files (current 1) half done gives 50 and
                        // 150 of 300.
                        int percentage = (int) ((total * 100) / lenghtOfFile);
                        int absolutePercentage = (current * 100) + (int) ((total * 100) / lenghtOfFile);
                        publishProgress("" + percentage, "" + absolutePercentage);


                        // writing data to file
                        output.write(data, 0, count);
                    }
                    show = true;
                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();

                    // Reached only after the file has been flushed and closed, so a failure
                    // part-way leaves current at the failed file.
                    current++;

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("error :", e.getMessage());
                    progressDialog.dismiss();
                    cancel(true);
                    return "ss1";

                }

            }
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage

            textView.setText(progress[0] + "% " + getResources().getString(R.string.DownloadingDialogTextCompleted) + " " + current + "/" + totalVideo);
            progressBar.setProgress(Integer.parseInt(progress[1]));


        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            System.out.println("unused: " + file_url);
            if (file_url != null) {
                if (file_url.equals("ss1")) {
                    return;
                }
            }


            Log.e("dataaa :", file_url + "  data ");

            ArrayList<String> data = new ArrayList<>();
            for (int i = 0; i < vidArraylist.size(); i++) {
                Log.e("dadsadsad :", vidArraylist.get(i).substring(vidArraylist.get(i).lastIndexOf("/") + 1));

                data.add(vidArraylist.get(i).substring(vidArraylist.get(i).lastIndexOf("/") + 1));
            }
            reDirectToExcersiseActivity(mWorkoutsListModel, data);

        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("PID", "" + android.os.Process.myPid());
        Log.e("PID : ", "" + android.os.Process.myPid());
    }

    /**
     * true shows the shared spinner and false hides it if visible. Exceptions, for example from a
     * window that no longer exists, are only printed.
     */
    public void loading(boolean loading) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage(getResources().getString(R.string.pleasewait));
                loadingDialog.setCancelable(false);
            }

            if (loading) {
                loadingDialog.show();
            } else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void warn(String message) {
        CommonMethods.INSTANCE.ShowToast(this, message);
    }

    /**
     * Shows the spinner while loading. On success with data it goes through the storage permission
     * check to download and open the workout; errors are shown as a toast.
     */
    private void fetchSingleWorkoutdata(String useId, String language, String workout_id) {
        loading(true);
        NewApiClient.SingleWorkOutApi(useId, language, workout_id, new OnApiResponseListener<SingleWorkoutModel>() {
            @Override
            public void onResponseComplete(SingleWorkoutModel clsGson, int requestCode) {
                loading(false);
                if (clsGson.success) {
                    if (clsGson.getData() != null) {
                        Log.e("single data found : ", clsGson.getData().day);
                        checkPermissionForStorage(clsGson.getData());

                    }
                }
            }

            @Override
            public void onResponseError(String error, int requestCode, int response) {
                loading(false);
                warn("" + error);
            }
        });

    }

    /**
     * Asks for read and write storage through TedPermission. Granting with a network starts the
     * download and launch; denial does nothing beyond the library's denied message.
     */
    private void checkPermissionForStorage(NewWorkoutListModel model) {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                if (GeneralUtil.isNetworkAvailable(HomeNewActivity.this)) {
                    workOutClickEvents(model);
                } else {
                    warn(getResources().getString(R.string.no_internet_connection));
                }
            }


            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
            }
        };

        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }

    /**
     * Delivered on the main thread, as the review flow needs the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewNotificationReceived(ReviewNotificationModel event) {
        askRatings();
    }

    /**
     * Requests review info and then launches the flow with it. Both outcomes are only logged, and
     * completion does not tell whether a review dialog actually appeared.
     */
    void askRatings() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(HomeNewActivity.this, reviewInfo);
                flow.addOnCompleteListener(task1 -> Log.e("task complete : ", "task completed"));
            } else {
                // There was some problem, log or handle the error code.
                Log.e("task faild : ", "task failed");
            }
        });
    }

    /**
     * Sets the process default locale, saves the code to preferences and updates the base
     * context's resources. Views inflated afterwards use the new language, which is why onCreate
     * calls this before setContentView.
     */
    public void changeLang(String lang) {
        Log.e("language 12 : ", lang);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        Pref.getInstance().setValue("language", lang);
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /*----------------------------------------Inapp Purchase Codes------------------------------------*/

    private void handlePurchase(Purchase purchase) {
        Log.d("==", "handlePurchase:" + purchase.getSkus());
        if (purchase.getSkus().contains("com.gymapp.formassist.basicnutrition")) {
            startActivity(new Intent(this, PurchaseCompleteActivity.class).putExtra("msg", getResources().getString(R.string.card_nutrition_basic_title)));
            if (purchase.getOrderId() != null) {
                Log.e("order json : ", purchase.getOriginalJson() + "");
                DialogandApiCalling.sendOrdertoServer(Pref.getInstance().getValue("user_id", ""), purchase.getOriginalJson());
                AnalyticsEvent.purchasePlanEvent("Basic Nutrition Plan", purchase.getOrderId(), "BASIC_NUTRITION_PURCHASE_EVENT_ANDROID", "59.99");
            }
            if (purchase.getPurchaseToken() != null) {
                handleNonConsumableProduct(purchase);
            }
        } else if (purchase.getSkus().contains("com.gymapp.formassist.goldnutrition2")) {
            // This product also posts a MediaPurchaseEvent so subscribed screens can react before
            // the completion screen opens.
            EventBus.getDefault().post(new MediaPurchaseEvent("purchase"));
            startActivity(new Intent(this, PurchaseCompleteActivity.class).putExtra("msg", getResources().getString(R.string.card_nutrition_basic_title)));
            if (purchase.getOrderId() != null) {
                Log.e("order json : ", purchase.getOriginalJson() + "");
                DialogandApiCalling.sendOrdertoServer(Pref.getInstance().getValue("user_id", ""), purchase.getOriginalJson());
                AnalyticsEvent.purchasePlanEvent("Gold Nutrition Plan", purchase.getOrderId(), "GOLD_NUTRITION_PURCHASE_EVENT_ANDROID", "29.99");
            }
            if (purchase.getPurchaseToken() != null) {
                handleNonConsumableProduct(purchase);
            }
        } else if (purchase.getSkus().contains("com.gymapp.formassist.platiniumnutrition2")) {
            // This product also sets Constants.isPlanPurchased and posts a MessagePurchaseEvent.
            Constants.isPlanPurchased = true;
            EventBus.getDefault().post(new MessagePurchaseEvent("purchase"));
            startActivity(new Intent(this, PurchaseCompleteActivity.class).putExtra("msg", getResources().getString(R.string.subscription_nutrition_third)));
            if (purchase.getOrderId() != null) {
                Log.e("order json : ", purchase.getOriginalJson() + "");
                DialogandApiCalling.sendOrdertoServer(Pref.getInstance().getValue("user_id", ""), purchase.getOriginalJson());
                AnalyticsEvent.purchasePlanEvent("Platinum Nutrition Plan", purchase.getOrderId(), "Platinum_NUTRITION_PURCHASE_ANDROID", "59.99");
            }
            if (purchase.getPurchaseToken() != null) {
                handleNonConsumableProduct(purchase);
            }
        } else if (purchase.getSkus().contains("com.gymapp.formassist.basicboth")) {
            startActivity(new Intent(this, PurchaseCompleteActivity.class).putExtra("msg", getResources().getString(R.string.card_basic_both_title)));
            if (purchase.getOrderId() != null) {
                Log.e("order json : ", purchase.getOriginalJson() + "");
                DialogandApiCalling.sendOrdertoServer(Pref.getInstance().getValue("user_id", ""), purchase.getOriginalJson());
                AnalyticsEvent.purchasePlanEvent("Basic Both Plan", purchase.getOrderId(), "BASIC_BOTH_PURCHASE_PLAN", "79.99");
            }
            if (purchase.getPurchaseToken() != null) {
                handleNonConsumableProduct(purchase);
            }
        } else if (purchase.getSkus().contains("com.gymapp.formassist.goldboth2")) {
            startActivity(new Intent(this, PurchaseCompleteActivity.class).putExtra("msg", getResources().getString(R.string.card_gold_both_title)));
            if (purchase.getOrderId() != null) {
                Log.e("order json : ", purchase.getOriginalJson() + "");
                DialogandApiCalling.sendOrdertoServer(Pref.getInstance().getValue("user_id", ""), purchase.getOriginalJson());
                AnalyticsEvent.purchasePlanEvent("Gold Both Plan", purchase.getOrderId(), "GOLD_BOTH_PURCHASE_PLAN", "39.99");
            }
            if (purchase.getPurchaseToken() != null) {
                handleNonConsumableProduct(purchase);
            }
        } else if (purchase.getSkus().contains("com.gymapp.formassist.platinumboth2")) {
            Constants.isPlanPurchased = true;
            startActivity(new Intent(this, PurchaseCompleteActivity.class).putExtra("msg", getResources().getString(R.string.card_both_platinum_title)));
            if (purchase.getOrderId() != null) {
                Log.e("order json : ", purchase.getOriginalJson() + "");
                DialogandApiCalling.sendOrdertoServer(Pref.getInstance().getValue("user_id", ""), purchase.getOriginalJson());
                AnalyticsEvent.purchasePlanEvent("Platinum Both Plan", purchase.getOrderId(), "PLATINUM_BOTH_PURCHASE_PLAN", "79.99");
            }
            if (purchase.getPurchaseToken() != null) {
                handleNonConsumableProduct(purchase);
            }
        } else if (purchase.getSkus().contains("com.gymapp.formassist.basicexercise")) {
            startActivity(new Intent(this, PurchaseCompleteActivity.class).putExtra("msg", getResources().getString(R.string.card_basic_exercise_title)));
            if (purchase.getOrderId() != null) {
                Log.e("order json : ", purchase.getOriginalJson() + "");
                DialogandApiCalling.sendOrdertoServer(Pref.getInstance().getValue("user_id", ""), purchase.getOriginalJson());
                AnalyticsEvent.purchasePlanEvent("Basic Workout Plan", purchase.getOrderId(), "BASIC_WORKOUT_PURCHASE_ANDROID", "49.99");
            }
            if (purchase.getPurchaseToken() != null) {
                handleNonConsumableProduct(purchase);
            }

        } else if (purchase.getSkus().contains("com.gymapp.formassist.goldexercise2")) {
            EventBus.getDefault().post(new MediaPurchaseEvent("purchase"));
            startActivity(new Intent(this, PurchaseCompleteActivity.class).putExtra("msg", getResources().getString(R.string.card_gold_exercise_title)));
            if (purchase.getOrderId() != null) {
                Log.e("order json : ", purchase.getOriginalJson() + "");
                DialogandApiCalling.sendOrdertoServer(Pref.getInstance().getValue("user_id", ""), purchase.getOriginalJson());
                AnalyticsEvent.purchasePlanEvent("Gold Workout Plan", purchase.getOrderId(), "GOLD_WORKOUT_PURCHASE_ANDROID", "24.99");
            }
            if (purchase.getPurchaseToken() != null) {
                handleNonConsumableProduct(purchase);
            }

        } else if (purchase.getSkus().contains("com.gymapp.formassist.platiniumexercise2")) {
            Constants.isPlanPurchased = true;
            EventBus.getDefault().post(new MessagePurchaseEvent("purchase"));
            startActivity(new Intent(this, PurchaseCompleteActivity.class).putExtra("msg", getResources().getString(R.string.card_platinum_exercise_title)));
            if (purchase.getOrderId() != null) {
                Log.e("order json : ", purchase.getOriginalJson() + "");
                DialogandApiCalling.sendOrdertoServer(Pref.getInstance().getValue("user_id", ""), purchase.getOriginalJson());
                AnalyticsEvent.purchasePlanEvent("Platinum Workout Plan", purchase.getOrderId(), "PLATINUM_WORKOUT_PURCHASE_ANDROID", "49.99");
            }
            if (purchase.getPurchaseToken() != null) {
                handleNonConsumableProduct(purchase);
            }

        } else {
            Toast.makeText(HomeNewActivity.this, "error in Item purchased", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Acknowledges only completed purchases that are not yet acknowledged, so pending or repeated
     * purchases are skipped. Play Billing refunds purchases that stay unacknowledged, and the
     * result here is only logged.
     */
    private void handleNonConsumableProduct(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams.Builder acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());

            App.mBillingClient.acknowledgePurchase(acknowledgePurchaseParams.build(), billingResult -> {
                Log.e("result acknowledge : ", billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            });
        }
    }

    void complain(String message) {
        Log.e("TAG", "**** TrivialDrive Error: " + message);
        alert("Error: " + message);
    }

    /**
     * The neutral button has no listener, so pressing it just closes the dialog.
     */
    void alert(String message) {
        android.app.AlertDialog.Builder bld = new android.app.AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d("TAG", "Showing alert dialog: " + message);
        bld.create().show();
    }

    /*------------------------------------------------------Perform Action from Chat Bots Button Click--------------------------------------------*/

    public void performTaskByAction(String action, ChatbotInfo chatbotInfo, ArrayList<NewWorkoutListModel> workoutListModel, String subscription_plan_id) {
        if (action.equals("1")) {
            Action.action = 1;
            navigation.setSelectedItemId(R.id.navigation_workout);
        } else if (action.equals("2")) {
            Action.action = 2;
            navigation.setSelectedItemId(R.id.navigation_workout);
        } else if (action.equals("3")) {
            // Codes 3 to 6 open the message screen after 500 ms, with message codes 6, 2, 3 and 10
            // respectively.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    redirectToMessageActivity(6, false, false, 0);
                }
            }, 500);

        } else if (action.equals("4")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    redirectToMessageActivity(2, false, false, 0);
                }
            }, 500);
        } else if (action.equals("5")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    redirectToMessageActivity(3, false, false, 0);
                }
            }, 500);
        } else if (action.equals("6")) {
            // Needs chatbot info whose bot_id parses as an integer; without info nothing happens.
            if (chatbotInfo != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        redirectToMessageActivity(10, true, false, Integer.parseInt(chatbotInfo.bot_id));
                    }
                }, 500);
            }
        } else if (action.equals("7")) {
            startActivity(new Intent(this, NewBloglistActivity.class));
        } else if (action.equals("8")) {
            navigation.setSelectedItemId(R.id.navigation_timeline);
        } else if (action.equals("9")) {
            showBloodAnalysisDialog();
        } else if (action.equals("10")) {
            showAddWeightDialog(false);
        } else if (action.equals("11")) {
            // Opens only the first workout in the list, after storage and camera permissions are
            // granted; an empty or null list does nothing.
            if ((workoutListModel != null) && (workoutListModel.size() > 0)) {

                PermissionListener permissionlistener = new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        workOutClickEvents(workoutListModel.get(0));
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                    }
                };

                TedPermission.with(this)
                        .setPermissionListener(permissionlistener)
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .check();
            }
        } else if (action.equals("12")) {
            startActivity(new Intent(this, NewEditProfileActivity.class));
        } else if (action.equals("13")) {
            // A null or empty plan id does nothing; otherwise SubscriptionModelsData opens the
            // matching plan screen.
            if (subscription_plan_id == null) {
                return;
            }
            if (!subscription_plan_id.isEmpty()) {
                SubscriptionModelsData.redirectToSubscriptionPlan(this, subscription_plan_id);
            }
        } else if (action.equals("14")) {
            navigation.setSelectedItemId(R.id.navigation_nutrition);
        } else if (action.equals("15")) {
            startActivity(new Intent(this, ReceipeFilterActivity.class));
        } else if (action.equals("16")) {
            showAddWeightDialog(true);
        }
    }

    /*------------------------------------Advertisement Item Click------------------------------------*/
    public void advertisementItemClick(AdvetiseBanner_Model model) {
        if (!model.actions.equals("0")) {
            performTaskByAction(model.actions, model.chatbotInfo, model.workoutListModel, model.subscription_plan_id);
        } else {
            if (!model.advertise_link.isEmpty()) {
                AnalyticsEvent.WebViewLogEvent(FirebaseAnalytics.getInstance(this), "ADVERTISE_ANDROID", model.advertise_link);
                startActivity(new Intent(this, NewWebViewActivity.class).putExtra("url", model.advertise_link));
            }
        }
    }

    /**
     * Shows the spinner, then branches on the reply. A successful reply with a non-empty bot id
     * opens that bot in the message screen after 500 ms and finishes this activity. Otherwise,
     * including errors, home setup continues through setUpDateHomeRedirectionFromNotification.
     */
    private void getChatBotCompleteData(String user_id, String language, int botComplete) {
        loading(true);
        NewApiClient.getAfterSignUpChatBot(user_id, language, botComplete, new OnApiResponseListener<ModelAfterSignupChatbot>() {
            @Override
            public void onResponseComplete(ModelAfterSignupChatbot clsGson, int requestCode) {
                loading(false);
                if (clsGson.getSuccess()) {
                    if (!clsGson.getBotId().isEmpty()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(HomeNewActivity.this, NewMessageActivity.class)
                                        .putExtra("from", 10)
                                        .putExtra("fromForms", true)
                                        .putExtra("fromMeasure", false)
                                        .putExtra("fromVids", 1)
                                        .putExtra("bot_location", Integer.parseInt(clsGson.getBotId())));
                                finish();
                            }
                        }, 500);

                    } else {
                        setUpDateHomeRedirectionFromNotification();
                    }
                } else {
                    setUpDateHomeRedirectionFromNotification();
                }
            }

            @Override
            public void onResponseError(String error, int requestCode, int response) {
                loading(false);
                setUpDateHomeRedirectionFromNotification();
            }
        });
    }
}
