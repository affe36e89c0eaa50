/*
 * Shows the results screen after a workout and reports the session to the server. onCreate reads
 * the elapsed seconds, calorie count and finish flags from the launching Intent, formats them into
 * the time and calorie labels, and wires up the share, main-menu and back buttons. The main-menu
 * button and the system back button both post the session through AddWorkOut, sending the label
 * texts, a completion flag and the rating code from the snapping seek bar. AddWorkOut's callbacks
 * then replace the whole task with the home screen. Sharing hides two buttons, screenshots the
 * window to external storage and opens a share chooser after a delay.
 */
package com.beldatec.FormAssist;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.resetapi.AddWorkOutApi;
import com.beldatec.FormAssist.resetapi.OnApiComplete;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.Pref;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Reads its inputs from the launching Intent's extras "second", "calory", "TotalMinute",
 * "is_workout_finish", "WorkOutName", "newdata", "wid", "wtype" and "workfrom".
 */
public class ExerciseFinishActivity extends AppCompatActivity {

    RelativeLayout BtnShareWorout;
    LinearLayout LinearMainWorkout;
    ProgressBar ProgressExcerciseFinish;
    SeekBar seekBar4;
    Toolbar toolbar;
    int totalMinute = 0;
    String WorkOutName = "";
    private TextView mSeconds, mCalories, txtRate;
    LinearLayout LinearScreenShots;
    private RelativeLayout mMainMenu;
    private RelativeLayout mRlBack;
    /**
     * Rating code sent as the last AddWorkOut argument; it starts at "0", the same code as the
     * no-comment step of the seek bar, and changes only when the user releases the bar.
     */
    private String strComment="0";
    private LinearLayout linSeekBar;
    private int seconds;
    /**
     * Chooses whether the back arrow is shown and which completion flag the system back button
     * sends.
     */
    private boolean isFinishWorkout;
    /**
     * Keeps the screen analytics event in onResume to one send per activity instance.
     */
    boolean isFirstTrack=false;

    /**
     * Captures the whole window, not just the passed view, because it draws from the root view's
     * drawing cache. The cache bitmap is copied before the cache is disabled, since disabling it
     * can release that bitmap.
     */
    public static Bitmap getScreenShot(View view) {
        View v = view.getRootView();
        v.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

    @Override
    protected void onCreate(Bundle mBundleInstanceState) {
        super.onCreate(mBundleInstanceState);
        setContentView(R.layout.new_workout_complete);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancels the notification with id 1125, if one is showing.
        notificationManager.cancel(1125);

        ProgressExcerciseFinish = findViewById(R.id.ProgressExcerciseFinish);
        mSeconds = findViewById(R.id.txt_seconds);
        mCalories = findViewById(R.id.txt_calories);
        BtnShareWorout = findViewById(R.id.BtnShareWorout);
        LinearMainWorkout = findViewById(R.id.LinearMainWorkout);
        LinearScreenShots = findViewById(R.id.lin_take_screen_shots);
        mRlBack = findViewById(R.id.rl_home_back);
        seekBar4 = findViewById(R.id.seekBar4);
        linSeekBar = findViewById(R.id.linSeekBar);
        txtRate = findViewById(R.id.txtRate);
        toolbar = findViewById(R.id.toolbar_exercise_finish);

        WorkOutName = getIntent().getStringExtra("WorkOutName");
        BtnShareWorout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 23 and above, a tap without write permission only asks for storage and
                // camera permission (request code 13) and stops, so the screenshot is taken on a
                // later tap once the permission is granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(ExerciseFinishActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        Log.e("TAG", "READ_EXTERNAL_STORAGE  PERMISSION_GRANT");
                        ActivityCompat.requestPermissions(ExerciseFinishActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 13);
                        return;
                    }
                }
                // Hides the menu and share buttons so they are left out of the screenshot; store
                // shows them again after its delay.
                mMainMenu.setVisibility(View.GONE);
                BtnShareWorout.setVisibility(View.GONE);
                store(getScreenShot(LinearScreenShots), "image_share.jpg");
            }
        });
        String calory = "";
        int mTotalSeconds = 0;
        // With no extras, calory stays empty and both totals stay 0.
        if (getIntent().getExtras() != null) {
            seconds = getIntent().getExtras().getInt("second");
            isFinishWorkout = getIntent().getBooleanExtra("is_workout_finish", false);
            calory = getIntent().getExtras().getString("calory");
            // Defaults to 20 when the extra is missing.
            totalMinute =  getIntent().getIntExtra("TotalMinute", 20);
            Log.e("total minutes : ", totalMinute + " nn ");
            // Counts the whole minutes above 60 seconds, at most totalMinute of them. For example,
            // seconds 150 and totalMinute 20 become 90 then 30, so mTotalSeconds is 2.
            int mSeconds_temp = seconds;
            for (int i = 0; i < totalMinute; i++) {
                if (mSeconds_temp > 60) {
                    mTotalSeconds++;
                    mSeconds_temp = mSeconds_temp - 60;
                }
            }
            int mMinutes = seconds / 60;
            int mSeconds_hh = seconds % 60;
            // Shows minutes and seconds with two digits each, so 150 seconds reads "02:30".
            mSeconds.setText(String.format(Locale.ENGLISH, "%02d:%02d", mMinutes, mSeconds_hh));
            // totalMinute is doubled for a loop that takes 30-second steps off seconds while it is
            // above 30, then halved again. With 40 passes, 150 drops to 30 and stops. Only seconds
            // changes, and nothing later in onCreate reads it.
            totalMinute = totalMinute * 2;
            for (int i = 0; i < totalMinute; i++) {
                if (seconds > 30) {
                    seconds = seconds - 30;
                }
            }
            Log.e("calory : ", calory);
            double mCaloryConsumed = Double.parseDouble(calory);
            // Shows the calories rounded to the nearest whole number, so "12.6" appears as "13".
            mCalories.setText("" + Math.round(mCaloryConsumed));
            totalMinute = totalMinute / 2;

        }
        // On a finished workout where totalMinute is at least the minute count, the time label is
        // overwritten with totalMinute split into minutes and seconds. With totalMinute 20 and
        // mTotalSeconds 2, it shows "00:20" instead of "02:30". The back arrow and the toolbar are
        // hidden, so leaving goes through the main menu or system back.
        if((isFinishWorkout)&&(totalMinute>=mTotalSeconds)){

            int mMinutes=totalMinute/60;
            int mSeconds_hh = (int) totalMinute  % 60;
            mSeconds.setText(String.format(Locale.ENGLISH, "%02d:%02d", mMinutes, mSeconds_hh));

            Log.e("calory : ", calory);
            double mCaloryConsumed = Double.parseDouble(calory);
            mCalories.setText("" + Math.round(mCaloryConsumed));

            mRlBack.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);

        }else{
            mRlBack.setVisibility(View.VISIBLE);
        }

        // Looked up only here, after the share listener is set, but before any click can run, so
        // the share handler always sees it.
        mMainMenu = findViewById(R.id.btn_main_menu);
        mMainMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date datenew = Calendar.getInstance().getTime();
                // The pattern has no time part, so the date sent is the day of the tap in the
                // device's default time zone, such as 2-digit month and day after a 4-digit year.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String strDate = sdf.format(datenew);

                String uDataTmp = getIntent().getStringExtra("newdata");
                String userinputs = uDataTmp.replaceAll("\\'", "'");
                Log.e("user input : ", userinputs + "");

                // Constants.isFromHalf picks the completion flag: "0" when set and "1" otherwise.
                // The same case is passed as the last analytics argument, false or true. Both
                // branches send the text now shown in the time and calorie labels.
                if (Constants.isFromHalf) {
                    Log.e("isfromhalf true: ", Constants.isFromHalf + "");
                    //Store api calling when finish button is pressed
                    AddWorkOut(Pref.getInstance().getValue("user_id", ""),
                            WorkOutName,
                            mSeconds.getText().toString(),
                            mCalories.getText().toString(),
                            strDate,
                            getIntent().getStringExtra("wid"),
                            getIntent().getStringExtra("wtype"),
                            getIntent().getStringExtra("workfrom"),
                            userinputs,
                            Constants.DAY1, "0", strComment

                    );

                    AnalyticsEvent.CompleteWorkOutEvent(ExerciseFinishActivity.this, WorkOutName, getIntent().getStringExtra("wid"), getIntent().getStringExtra("wtype"), false);
                } else {
                    Log.e("isfromhalf false: ", Constants.isFromHalf + "");
                    AddWorkOut(Pref.getInstance().getValue("user_id", ""),
                            WorkOutName,
                            mSeconds.getText().toString(),
                            mCalories.getText().toString(),
                            strDate,
                            getIntent().getStringExtra("wid"),
                            getIntent().getStringExtra("wtype"),
                            getIntent().getStringExtra("workfrom"),
                            userinputs,
                            Constants.DAY1, "1", strComment
                    );
                    AnalyticsEvent.CompleteWorkOutEvent(ExerciseFinishActivity.this, WorkOutName, getIntent().getStringExtra("wid"), getIntent().getStringExtra("wtype"), true);
                }
            }
        });

        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the workout to be resumed and closes this screen without posting anything
                // to the server.
                AnalyticsEvent.ResumeWorkOutEvent(ExerciseFinishActivity.this, WorkOutName, getIntent().getStringExtra("wid"), getIntent().getStringExtra("wtype"));
                Pref.getInstance().setValue("is_workout_resume", true);
                finish();
            }
        });

        setProgressListernet();
        Log.e("from data : ", "Name : " + WorkOutName + " calories : " + mCalories.getText().toString().trim() + " workout minutes : " + mSeconds.getText().toString().trim());

        // Sends the screen-name event to Facebook on each creation, while the Firebase screen
        // event waits for onResume.
        AnalyticsEvent.SendEventToFacebook("ExerciseFinishScreen_Android");


    }

    @Override
    public void onBackPressed() {
        // A finished workout follows the same isFromHalf rule as the main-menu button. An
        // unfinished one always sends "0" and logs no completion event.
        if(isFinishWorkout){

            Date datenew = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String strDate = sdf.format(datenew);

            String uDataTmp = getIntent().getStringExtra("newdata");
            String userinputs = uDataTmp.replaceAll("\\'", "'");

            if (Constants.isFromHalf) {
                AddWorkOut(Pref.getInstance().getValue("user_id", ""),
                        WorkOutName,
                        mSeconds.getText().toString(),
                        mCalories.getText().toString(),
                        strDate,
                        getIntent().getStringExtra("wid"),
                        getIntent().getStringExtra("wtype"),
                        getIntent().getStringExtra("workfrom"),
                        userinputs,
                        Constants.DAY1, "0", strComment

                );


            } else {

                AddWorkOut(Pref.getInstance().getValue("user_id", ""),
                        WorkOutName,
                        mSeconds.getText().toString(),
                        mCalories.getText().toString(),
                        strDate,
                        getIntent().getStringExtra("wid"),
                        getIntent().getStringExtra("wtype"),
                        getIntent().getStringExtra("workfrom"),
                        userinputs,
                        Constants.DAY1, "1", strComment
                );


            }
        }else{


            Date datenew = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String strDate = sdf.format(datenew);

            String uDataTmp = getIntent().getStringExtra("newdata");
            String userinputs = uDataTmp.replaceAll("\\'", "'");

            AddWorkOut(Pref.getInstance().getValue("user_id", ""),
                    WorkOutName,
                    mSeconds.getText().toString(),
                    mCalories.getText().toString(),
                    strDate,
                    getIntent().getStringExtra("wid"),
                    getIntent().getStringExtra("wtype"),
                    getIntent().getStringExtra("workfrom"),
                    userinputs,
                    Constants.DAY1, "0", strComment

            );



        }
    }

    /**
     * Posts one workout record and uses the progress bar to show the call is running. On success,
     * it resets Constants.isFromHalf and starts the home screen with the day extras. The NEW_TASK
     * and CLEAR_TASK flags drop this activity and the rest of the back stack. On a failed call it
     * only shows a toast, so the user stays here and can retry.
     */
    void AddWorkOut(String mUserId, String mWorkOutName, String mWorkoutMinute, String mCaloriesBurnt, String mCreatedOn, String wId,
                    String wtype, String wfrom, String userInput, String day, String isCompede, String msg) {
        AddWorkOutApi mObjList = new AddWorkOutApi(new OnApiComplete() {
            @Override
            public void OnPreExcecute() {
                ProgressExcerciseFinish.setVisibility(View.VISIBLE);
            }

            @Override
            public void OnPostExcecute(Object mData) {
                ProgressExcerciseFinish.setVisibility(View.GONE);
                Intent mIntent = new Intent(ExerciseFinishActivity.this, HomeNewActivity.class);
                mIntent.putExtra("from", 1);
                mIntent.putExtra("day1", Constants.DAY1);
                mIntent.putExtra("day", Constants.DDay);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Constants.isFromHalf = false;
                startActivity(mIntent);
            }

            @Override
            public void OnFail() {
                ProgressExcerciseFinish.setVisibility(View.GONE);
                Toast.makeText(ExerciseFinishActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }

            // An error message from the server still leads home, but without the "from" and day
            // extras and without resetting Constants.isFromHalf.
            @Override
            public void showErrorMessage(String mMessage) {
                ProgressExcerciseFinish.setVisibility(View.GONE);
                Intent mIntent = new Intent(ExerciseFinishActivity.this, HomeNewActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
            }
        });
        // The time label is prefixed with "00:" to form an hours field, so "02:30" is sent as
        // "00:02:30".
        mObjList.callWorkoutListApi(mUserId, mWorkOutName, "00:" + mWorkoutMinute, mCaloriesBurnt, mCreatedOn,
                wId, wtype, wfrom, userInput, day, isCompede, msg);

    }

    /**
     * Writes the bitmap to the Screenshots folder under external storage, replacing any earlier
     * file with the same name. PNG is lossless, so the quality value 85 has no effect. Any write
     * error is only printed, and the share step still runs.
     */
    public void store(Bitmap bm, final String fileName) {
        final String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
        File dir = new File(dirPath);
        if (!dir.exists())
            dir.mkdirs();
        final File file = new File(dirPath, fileName);
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Handler handler = new Handler();

        // The chooser opens one second later, and only then are the hidden buttons shown again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reset the VM policy so sharing a file:// Uri is allowed
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

                // Shares a file Uri, which newer Android versions allow only under the relaxed
                // policy set just above.
                Uri uri = Uri.fromFile(file);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_SUBJECT, "");
                share.putExtra(Intent.EXTRA_TEXT, "");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                try {
                    startActivity(Intent.createChooser(share, "Share Screenshot"));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(ExerciseFinishActivity.this, "No App Available", Toast.LENGTH_SHORT).show();
                }
                mMainMenu.setVisibility(View.VISIBLE);
                BtnShareWorout.setVisibility(View.VISIBLE);
                AnalyticsEvent.ShareWorkOutEvent(ExerciseFinishActivity.this, WorkOutName, getIntent().getStringExtra("wid"), getIntent().getStringExtra("wtype"));
            }
        }, 1000);

    }

    /**
     * Sizes the rating labels to the seek bar and turns bar positions into rating codes.
     */
    private void setProgressListernet() {
        ViewTreeObserver vto = seekBar4.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The width is read in a global layout callback because it is 0 before layout.
                // linSeekBar is set 60 pixels narrower than the bar, and the listener then removes
                // itself so this runs once.
                int width = seekBar4.getWidth() - 60;
                int height = seekBar4.getHeight();
                Log.e("widthhhhh : ", width + " nn ");


                linSeekBar.getLayoutParams().width = width;
                linSeekBar.requestLayout();

                seekBar4.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        seekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Keeps the last position reported while dragging, so onStopTrackingTouch can snap
            // from it.
            int progressChangedValue = 0;

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChangedValue = progress;

            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snap the rating to the nearest step and remember the matching comment code
                if (progressChangedValue < 15) {
                    seekBar4.setProgress(0);
                    txtRate.setText(R.string.no_comment);
                    strComment = "0";
                } else if (progressChangedValue < 36) {
                    seekBar4.setProgress(25);
                    txtRate.setText(R.string.too_easy);
                    strComment = "1";
                } else if (progressChangedValue < 65) {
                    seekBar4.setProgress(50);
                    txtRate.setText(R.string.all_completed_easily);
                    strComment = "2";
                } else if (progressChangedValue < 85) {
                    seekBar4.setProgress(75);
                    txtRate.setText(R.string.complete_lot_effort);
                    strComment = "3";

                } else {
                    seekBar4.setProgress(100);
                    txtRate.setText(R.string.too_hard);
                    strComment = "4";
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again each time the screen returns to the front, and the flag keeps the
        // Firebase screen event to the first time.
        if(!isFirstTrack){
            AnalyticsEvent.LogScreenEvent(App.firebaseAnalytics, this,"ExerciseFinishScreen_Android");
            isFirstTrack=true;
        }
    }
}
