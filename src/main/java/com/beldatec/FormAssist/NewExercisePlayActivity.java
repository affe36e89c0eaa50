package com.beldatec.FormAssist;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.adapters.NewExoplayerAdapter;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.NewDynamicExerciselistModel;
import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.DialogandApiCalling;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.Pref;
import com.bumptech.glide.Glide;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements MediaPlayer.OnPreparedListener, but the player built in WarmUpTimer registers its own
 * anonymous listener, so the activity-level onPrepared below does not start the preparation
 * countdown.
 */
public class NewExercisePlayActivity extends BaseActivity implements MediaPlayer.OnPreparedListener {
    /**
     * Channel id used both when the channel is created on Android O and later and when the
     * end-of-workout notification is built, so the two must match.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "FormAssistNotification_channel";
    public ViewPager viewPager;
    RelativeLayout mRelativePopUpview;
    LinearLayout mLinearBottom;
    ImageView rlPlay;
    RelativeLayout rlNext;
    ImageView imgStopWatch;
    ImageView backword;
    RelativeLayout relPlay;
    TextView txtEnd;
    ImageView imgBanner;
    ImageView imgSound;
    LinearLayout layTakeVideo;
    LinearLayout layInstruction;
    LinearLayout laySound;
    LinearLayout layCountinue;
    /**
     * Exercise countdown for the current page. Like the other three timers it is static, so it
     * outlives this activity instance and is shared with any other instance; onCreate resets only
     * mActualTimer.
     */
    private static CountDownTimer mWorloutTimer;
    /**
     * Set on the first tick of an exercise countdown so the delayed set1.resume() is posted once
     * per start; workoutTimerResume clears it so one more resume can be posted.
     */
    public boolean IsOneTime = false;
    private NewExoplayerAdapter adapter;
    private MediaPlayer mp;
    /**
     * Full session length in milliseconds, used whenever the session timer starts fresh rather
     * than resuming.
     */
    private long mMiliSeconds;
    private TextView mMinutesCounter;
    /**
     * Session time left at the last tick of mActualTimer; timerResume restarts from this value.
     */
    private long milliLeft;
    /**
     * Exercise time left at the last tick of mWorloutTimer, read by workoutTimerResume and by
     * CalcularCalaries.
     */
    private long workoutMilliLeft;
    private DonutProgress donutProgress;
    private DonutProgress donutProgress1;
    private ImageView imgCamera;
    private ImageView imgInfo;
    /**
     * Index of the last page (size minus one), used to wrap navigation in both directions.
     */
    private int viewPagerSize;
    /**
     * True once WarmUpTimer found the current page's media loaded; while false, End only shows a
     * toast and play retries WarmUpTimer.
     */
    private boolean isLoaded;
    private TextView txtPlay;
    private TextView txtStopWatch;
    /**
     * True while the timers are running and the button shows the pause icon; false when paused or
     * not yet started.
     */
    private boolean isPause;
    private TextView txtHeader;
    private TextView txtExeTime;
    /**
     * Seconds elapsed in the session, incremented on every tick of mActualTimer and sent as the
     * 'second' extra by the End and back paths.
     */
    int count = 0;
    /**
     * Set to 1 after End opens the finish screen, so the next onPause pauses the session timer and
     * marks the screen inactive; onPause and onResume reset it to 0.
     */
    int endclick = 0;
    /**
     * One record per exercise in page order, serialised into the 'userdata' and 'newdata' extras.
     */
    ArrayList<ModelInputData> inputListData = new ArrayList<>();
    /**
     * False after onStop, onDestroy or an End-triggered onPause, true again in onResume; it
     * decides between opening the finish screen and posting a notification, and lets WarmUpTimer
     * proceed while the screen is hidden.
     */
    boolean isactivate = true;
    /**
     * Calories per page as strings, index-aligned with mWorkouts; CalcularCalaries overwrites an
     * entry and FinalCalories sums them.
     */
    ArrayList<String> calorieslist = new ArrayList<>();
    /**
     * Guards the final CalcularCalaries call so the session-end paths compute the last page's
     * calories once; shared by ActualTimer's onFinish and GoAndExit.
     */
    boolean isfinish = false;
    /**
     * True after a new page is selected or an exercise finishes, false once an exercise countdown
     * ticks; the adapter callback starts a preparation step only while it is true.
     */
    boolean isworkoutchange = true;
    /**
     * 0 while sound is on, 1 while muted; manageSound toggles it.
     */
    int soundClick = 0;
    /**
     * Minutes and seconds derived from count by the background Timer T.
     */
    int min;
    int sec;
    int imagePlayPosition = 0;
    int imagePosistionY = 0;
    int REQUEST_EXERCISE_VIDEO = 36;
    /**
     * Holds the raw 'minutes' extra, forwarded unchanged as the 'TotalMinute' extra.
     */
    int totalSeconds;
    String WorkOutName;
    String WORKOUTTYPE = "0";
    /**
     * Set when the session ends so WramUpIntervel refuses to start another preparation countdown.
     */
    boolean isActualTimerFinished = false;
    /**
     * Donut animation for the exercise countdown; set, below, drives the preparation donut.
     */
    private AnimatorSet set1;
    private AnimatorSet set;
    private ArrayList<NewDynamicExerciselistModel> mWorkouts = new ArrayList<>();
    /**
     * False until the session timer has started for the first time; later starts resume it from
     * milliLeft instead of starting from mMiliSeconds.
     */
    private boolean isClickFirst = false;
    private String workOutID = "";
    /**
     * True while the current page is in, or waiting for, its preparation step; playExercise then
     * jumps straight to the exercise countdown.
     */
    private boolean isWarmUp;

    /**
     * Callback the adapter uses to report that page media has loaded; only isLoadedGif is acted on
     * here.
     */
    public interface LoadeGif {
        void isLoadedGif(ArrayList<NewDynamicExerciselistModel> mWorkouts);

        void isThumnailGet(String filepath);
    }

    /**
     * Preparation countdown for the current page, rebuilt each time WramUpIntervel runs.
     */
    private static CountDownTimer mWramUpTimer;
    /**
     * java.util.Timer that refreshes min and sec from count once a second on its own worker
     * thread, not the UI thread; each ActualTimer call replaces it.
     */
    private static Timer T;
    /**
     * Whole-session countdown; it stays null until first started, and CalcularCalaries uses that
     * to do nothing before the session begins.
     */
    private static CountDownTimer mActualTimer;

    ProgressBar progressBar;

    /**
     * Reads the exercise list and session length from the intent, seeds the per-page records, and
     * wires the navigation controls and the adapter callback that starts the first preparation
     * step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_workout_detail_1);
        // Bundled clip as the initial player; WarmUpTimer replaces it with a player for each
        // page's audio_clip.
        mp = MediaPlayer.create(NewExercisePlayActivity.this, R.raw.can_you_get_it);

        mp.setLooping(false);

        // Marks the workout as resumable; onRestart closes the screen if this preference has been
        // set to false in the meantime.
        Pref.getInstance().setValue("is_workout_resume", true);

        progressBar = findViewById(R.id.ProgressExcercise);

        // Two separate instances of the same animator are needed because the preparation donut and
        // the exercise donut are animated, cancelled and paused independently.
        set1 = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.progress_anim);
        set1.setInterpolator(new DecelerateInterpolator());
        set = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.progress_anim);
        set.setInterpolator(new DecelerateInterpolator());
        findviews();

        showBannerImage();

        ClickEvents();

        Log.e("workout minutes : ", getIntent().getIntExtra("minutes", 20) + " nn ");
        int minutesExtra = getIntent().getIntExtra("minutes", 20);
        totalSeconds = minutesExtra;
        Log.e("minutes :", minutesExtra + "");
        // The 'minutes' extra, which defaults to 20, is converted as a count of seconds: 90
        // becomes 90,000 ms and is displayed below as 01:30.
        mMiliSeconds = TimeUnit.SECONDS.toMillis(minutesExtra);
        ArrayList<String> excerlist = new ArrayList<>();
        if (getIntent().getExtras() != null) {

            // Without extras mWorkouts stays the empty list from the field initialiser, and the
            // loop below adds nothing.
            mWorkouts = getIntent().getParcelableArrayListExtra("workouts");
            Log.e("excersice size :", mWorkouts.size() + "");
            WorkOutName = getIntent().getStringExtra("WorkOutName");
            excerlist = getIntent().getStringArrayListExtra("excerlist");
            txtHeader.setText(WorkOutName);
            workOutID = getIntent().getStringExtra("wid");
        }

        // The static timer may still hold an instance from an earlier activity; clearing it keeps
        // CalcularCalaries idle until this session's timer starts.
        mActualTimer = null;
        mMinutesCounter = (TextView) findViewById(R.id.txt_minutes_counter);
        // Builds one input record (empty text, time '00') and one calorie slot of '0' per
        // exercise, so both lists line up with page indexes.
        for (int i = 0; i < mWorkouts.size(); i++) {
            ModelInputData modelInputData = new ModelInputData();
            modelInputData.setId(mWorkouts.get(i).getId());
            modelInputData.setInput_text("");
            modelInputData.setTime_spent("00");
            inputListData.add(modelInputData);
            calorieslist.add("0");
        }

        txtEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the session early: stores the current page's calories, pauses every timer
                // and animation, stops audio and opens the finish screen with is_workout_finish
                // false and the elapsed seconds. The activity is not finished, so it stays on the
                // back stack.
                if (isLoaded) {
                    Log.e("TAG", "isWarmUp = " + isWarmUp);
                    CalcularCalaries();
                    Log.e("calculated calories : ", FinalCalories() + " ");
                    rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
                    timerPause();
                    workoutTimerPause();
                    isPause = false;
                    // isfromend stops the adapter callback from starting a new preparation step
                    // while the finish screen is up.
                    Constants.isfromend = true;
                    Constants.isFromHalf = true;

                    if (mp != null) {
                        if (mp.isPlaying()) {
                            mp.stop();
                        }
                    }

                    // Two encodings of the same records are sent: a pretty-printed Jackson string
                    // as 'userdata' and a compact org.json array as 'newdata'.
                    String data_set = "";
                    JSONArray array = null;
                    try {
                        ObjectMapper Obj = new ObjectMapper();
                        Obj.enable(SerializationFeature.INDENT_OUTPUT);
                        data_set = Obj.writeValueAsString(inputListData);

                        System.out.println(data_set);
                        Log.e("dataaa : ", data_set);

                        array = new JSONArray();
                        for (int i = 0; i < inputListData.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("id", inputListData.get(i).getId());
                            jsonObject.put("input_text", inputListData.get(i).getInput_text());
                            jsonObject.put("time_spent", inputListData.get(i).getTime_spent());
                            array.put(jsonObject);
                        }

                        Log.e("Data : ", array.toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(NewExercisePlayActivity.this, ExerciseFinishActivity.class);
                    intent.putExtra("is_workout_finish", false);
                    intent.putExtra("second", count);
                    intent.putExtra("calory", String.format(Locale.ENGLISH,"%.2f", FinalCalories()));
                    intent.putExtra("WorkOutName", WorkOutName);
                    intent.putExtra("TotalMinute", totalSeconds);
                    intent.putExtra("workfrom", getIntent().getStringExtra("workfrom"));
                    intent.putExtra("wid", getIntent().getStringExtra("wid"));
                    intent.putExtra("wtype", getIntent().getStringExtra("wtype"));

                    intent.putExtra("userdata", data_set);
                    intent.putExtra("newdata", array.toString().trim());
                    startActivity(intent);
                    // Makes the following onPause pause the session timer and mark the screen
                    // inactive.
                    endclick = 1;
                } else {
                    Toast.makeText(NewExercisePlayActivity.this, "Please wait while exercise load", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // With 5 exercises this is 4; with an empty list it is -1.
        viewPagerSize = mWorkouts.size() - 1;
        Log.e("sizeeeeeee : ", viewPagerSize + " nn ");

        // Touch-down stops the current exercise and shows the loading state; touch-up records
        // calories for the page being left and moves one page forward, wrapping from the last page
        // to the first without animation.
        rlNext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mRelativePopUpview.getVisibility() == View.VISIBLE) {
                        mRelativePopUpview.setVisibility(View.GONE);
                    } else {
                        Constants.isfromend = false;
                        // Re-arms the adapter callback so the next page's preparation step can
                        // start once its media reports loaded.
                        isworkoutchange = true;
                        loading(true);
                        showBannerImage();
                        if (set.isStarted()) {
                            set.cancel();
                            Log.e("TAG", "set.cancel()");
                        }

                        // mWorloutTimer exists whenever set1 has started, because WorkoutTimer
                        // starts set1 only after WorloutIntervel has built the timer.
                        if (set1.isStarted()) {
                            set1.cancel();
                            mWorloutTimer.cancel();
                            Log.e("TAG", "set1.cancel()");
                        }
                    }

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    if (mRelativePopUpview.getVisibility() == View.VISIBLE) {
                        mRelativePopUpview.setVisibility(View.GONE);
                    } else {
                        // Calories must be computed before the page changes, because
                        // CalcularCalaries writes the slot of the current item.
                        CalcularCalaries();
                        if (viewPager.getCurrentItem() == viewPagerSize) {
                            // Wrap example: with viewPagerSize 4, pressing next on page 4 jumps to
                            // page 0.
                            viewPager.setCurrentItem(0, false);
                        } else {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                        }
                        adapter.notifyDataSetChanged();

                        rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
                        txtPlay.setText(getResources().getString(R.string.strstart));
                        // The new page starts in preparation, so a play press jumps straight to
                        // its exercise countdown.
                        isWarmUp = true;
                    }
                }
                return true;
            }
        });

        // Mirror of the next control: moves one page back, wrapping from page 0 to the last page,
        // and also cancels the preparation timer along with its animation.
        backword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    if (mRelativePopUpview.getVisibility() == View.VISIBLE) {
                        mRelativePopUpview.setVisibility(View.GONE);
                    } else {
                        Constants.isfromend = false;
                        isworkoutchange = true;

                        loading(true);
                        showBannerImage();
                        if (set.isStarted()) {
                            set.cancel();
                            mWramUpTimer.cancel();
                            Log.e("TAG", "set.cancel()");
                        }
                        if (set1.isStarted()) {
                            set1.cancel();
                            mWorloutTimer.cancel();
                            Log.e("TAG", "set1.cancel()");
                        }
                    }

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    if (mRelativePopUpview.getVisibility() == View.VISIBLE) {
                        mRelativePopUpview.setVisibility(View.GONE);
                    } else {
                        CalcularCalaries();
                        if (viewPager.getCurrentItem() == 0) {
                            viewPager.setCurrentItem(viewPagerSize, false);
                        } else {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                        }

                        adapter.notifyDataSetChanged();

                        rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
                        txtPlay.setText(getResources().getString(R.string.strstart));
                        isWarmUp = true;
                    }

                }
                return true;
            }
        });

        viewPager = (ViewPager) findViewById(R.id.pager);
        // A fake drag makes the ViewPager ignore real touch events, so pages change only through
        // setCurrentItem calls from the controls and timers.
        viewPager.beginFakeDrag();
        // When the adapter reports the current page ready, the list is replaced with the adapter's
        // list, and the preparation step starts unless the End flow is active or an exercise has
        // already ticked.
        adapter = new NewExoplayerAdapter(this, mWorkouts, excerlist, new LoadeGif() {
            @Override
            public void isLoadedGif(ArrayList<NewDynamicExerciselistModel> modelList) {
                if (mWorkouts.get(viewPager.getCurrentItem()).isGifLoaded) {
                    String activity_url = mWorkouts.get(viewPager.getCurrentItem()).audio_clip;

                    mWorkouts = modelList;
                    if (!Constants.isfromend && isworkoutchange) {
                        WarmUpTimer();
                    }
                }
            }

            @Override
            public void isThumnailGet(String filepath) {
            }

        });
        viewPager.setAdapter(adapter);

        // Keeps every exercise page alive so its media does not reload when paging back and forth.
        viewPager.setOffscreenPageLimit(mWorkouts.size());
        donutProgress = (DonutProgress) findViewById(R.id.donut_progress);
        donutProgress1 = (DonutProgress) findViewById(R.id.donut_progress1);
        // Hours are dropped: 125 gives 02:05, and 3725 also gives 02:05.
        int minute = minutesExtra % 3600 / 60;
        int seconds = minutesExtra % 60;
        mMinutesCounter.setText(String.format("%02d:%02d", minute, seconds));
        // Placeholder until the preparation countdown writes its own value.
        donutProgress.setText("05");


        // Play goes through the playExercise state machine.
        relPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playExercise();
            }
        });


        Log.e("image banner : ", getIntent().getStringExtra("type_image"));
        // Banner shown while loading, during preparation and while paused, loaded from the
        // 'type_image' extra.
        Glide.with(NewExercisePlayActivity.this).load(getIntent().getStringExtra("type_image")).into(imgBanner);

        AnalyticsEvent.SendEventToFacebook("WorkoutPlay_Screen_Android");

    }


    /**
     * Hides the popup on any touch outside its on-screen bounds, then dispatches normally, so the
     * control under the finger still receives the touch. Setting GONE on an already hidden popup
     * changes nothing.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Rect viewRect = new Rect();
        mRelativePopUpview.getGlobalVisibleRect(viewRect);
        if (!viewRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            mRelativePopUpview.setVisibility(View.GONE);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Binds the views, reads the workout type, and one second later pins the popup to the bottom
     * of its parent.
     */
    private void findviews() {
        txtEnd = findViewById(R.id.txt_end);
        mRelativePopUpview = findViewById(R.id.mRelativePopUpview);
        mLinearBottom = findViewById(R.id.mLinearBottom);
        rlPlay = findViewById(R.id.rl_play);
        rlNext = findViewById(R.id.rlNext);
        imgStopWatch = findViewById(R.id.imgStopWatch);
        imgBanner = findViewById(R.id.imgBanner);
        backword = findViewById(R.id.backword);
        relPlay = findViewById(R.id.relPlay);
        imgSound = findViewById(R.id.imgSound);
        layTakeVideo = findViewById(R.id.layTakeVideo);
        layInstruction = findViewById(R.id.layInstruction);
        laySound = findViewById(R.id.laySound);
        layCountinue = findViewById(R.id.layCountinue);
        txtPlay = findViewById(R.id.txtPlay);
        txtHeader = findViewById(R.id.txtHeader);
        txtStopWatch = findViewById(R.id.txtStopWatch);
        txtExeTime = findViewById(R.id.txtExeTime);
        imgInfo = findViewById(R.id.imgInfo);
        imgCamera = findViewById(R.id.imgCamera);

        WORKOUTTYPE = getIntent().getStringExtra("wtype");

        // The delay gives the bottom bar time to be measured. The popup's bottom margin is that
        // height minus 40 px; for example, a 200 px bar gives a 160 px margin, so the popup
        // overlaps the top 40 px of the bar.
        mRelativePopUpview.postDelayed(new Runnable() {
            @Override
            public void run() {
                int left = 0;
                int top = 0;
                int right = 0;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                int mlinearBottomH = mLinearBottom.getMeasuredHeight();
                int mlinearBottomHH = mLinearBottom.getHeight();

                params.setMargins(left, top, right, (mlinearBottomH - 40));

                mRelativePopUpview.setLayoutParams(params);
            }
        }, 1000);

    }


    /**
     * Popup entries and top icons. When the popup is open, the sound icon only closes it; the
     * popup's own entries close it and then act.
     */
    private void ClickEvents() {
        imgSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRelativePopUpview.getVisibility() == View.VISIBLE) {
                    mRelativePopUpview.setVisibility(View.GONE);
                } else {
                    manageSound();
                }
            }
        });

        layTakeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraClick();
            }
        });

        // Opens the instruction dialog only when the current page has instruction text; an empty
        // string gives a toast.
        layInstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRelativePopUpview.setVisibility(View.GONE);
                if (!mWorkouts.get(viewPager.getCurrentItem()).instruction.isEmpty()) {
                    ShowDialog(mWorkouts.get(viewPager.getCurrentItem()));
                } else {
                    Toast.makeText(NewExercisePlayActivity.this, getResources().getString(R.string.no_ins_avai), Toast.LENGTH_SHORT).show();
                }
            }
        });

        laySound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRelativePopUpview.setVisibility(View.GONE);
                manageSound();
            }
        });

        // Continue resumes through the same state machine as the play button.
        layCountinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRelativePopUpview.setVisibility(View.GONE);
                playExercise();
            }
        });

        // The camera icon pauses the session and exercise timers before recording, whereas the
        // popup's video entry records without pausing.
        imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtPlay.setText(getResources().getString(R.string.strstart));
                rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
                timerPause();
                workoutTimerPause();
                isPause = false;
                cameraClick();
            }
        });

        // Same check as the popup entry, but the dialog comes from the adapter.
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mWorkouts.get(viewPager.getCurrentItem()).instruction.isEmpty()) {
                    adapter.ShowDialog(mWorkouts.get(viewPager.getCurrentItem()));
                } else {
                    Toast.makeText(NewExercisePlayActivity.this, getResources().getString(R.string.no_ins_avai), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Mutes the current audio and sets soundClick to 1 so the next manageSound call restores
     * volume, then opens the recorder.
     */
    private void cameraClick() {

        mRelativePopUpview.setVisibility(View.GONE);
        soundClick = 1;
        imgSound.setImageResource(R.drawable.ic_equipment_withsound);

        if (mp != null) {
            if (mp.isPlaying()) {
                mp.setVolume(0, 0);
            }
        }

        recordVideo();
    }

    /**
     * Dialog with a transparent background and setCancelable(false): back and outside taps do not
     * close it, only the close icon does.
     */
    private void ShowDialog(NewDynamicExerciselistModel newDynamicExerciselistModel) {
        final Dialog dialog = new Dialog(NewExercisePlayActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_workout_instruction);
        TextView txtInstruction = dialog.findViewById(R.id.txtInstruction);
        txtInstruction.setText(newDynamicExerciselistModel.instruction);

        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Starts the session countdown from the given milliseconds with one-second ticks, writes mm:ss
     * into tv, counts elapsed seconds, and starts T alongside it. Each call creates new timers, so
     * callers cancel the previous ones through timerPause first. On finish it closes the session
     * the same way GoAndExit does.
     */
    public void ActualTimer(long milliseconds, final TextView tv) {
        mActualTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long l) {
                milliLeft = l;
                // Example: 125,400 ms left gives 125 s, shown as 02:05.
                int seconds = (int) (l / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                // Counts ticks, not wall time; a resumed timer keeps adding to the same total.
                count++;
                tv.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            @Override
            public void onFinish() {
                // Stops any later WramUpIntervel call from starting a new preparation step.
                isActualTimerFinished = true;
                mWramUpTimer.cancel();
                timerPause();
                workoutTimerPause();
                isPause = false;

                if (mActualTimer != null) {
                    mActualTimer.cancel();
                }
                T.cancel();
                mWramUpTimer.cancel();
                mWorloutTimer.cancel();
                Log.e("TAG", "set.cancel()");
                // Only the first end path computes the last page's calories.
                if (!isfinish) {
                    CalcularCalaries();
                    isfinish = true;
                    Log.e("in if cond", "in if cond");
                }

                String data_set = "";
                JSONArray array = null;
                try {
                    ObjectMapper Obj = new ObjectMapper();
                    // Here Jackson reads the private fields directly, whereas the other
                    // serialisation paths go through the public getters; both produce id,
                    // input_text and time_spent.
                    Obj.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
                    Obj.enable(SerializationFeature.INDENT_OUTPUT);
                    data_set = Obj.writeValueAsString(inputListData);

                    System.out.println(data_set);
                    Log.e("dataaa : ", data_set);

                    array = new JSONArray();
                    for (int i = 0; i < inputListData.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", inputListData.get(i).getId());
                        jsonObject.put("input_text", inputListData.get(i).getInput_text());
                        jsonObject.put("time_spent", inputListData.get(i).getTime_spent());
                        array.put(jsonObject);
                    }

                    Log.e("Data : ", array.toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.e("excersice finish :", "excersice finish");
                // If the screen is locked or the activity is not active, for example after onStop,
                // the result goes into a notification instead of opening the finish screen
                // directly.
                KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                boolean phoneLocked = myKM.inKeyguardRestrictedInputMode();
                Constants.isFromHalf = false;
                if (isactivate && !phoneLocked) {
                    // finish() only schedules the close; the intent below is still built and
                    // started.
                    finish();
                    Log.e("final calories : ", String.format(Locale.ENGLISH,"%.2f", FinalCalories()) + " ");
                    Intent intent1 = new Intent(NewExercisePlayActivity.this, ExerciseFinishActivity.class);
                    intent1.putExtra("is_workout_finish", true);
                    intent1.putExtra("calory",  String.format(Locale.ENGLISH,"%.2f", FinalCalories()));
                    intent1.putExtra("WorkOutName", WorkOutName);
                    intent1.putExtra("TotalMinute", totalSeconds);
                    intent1.putExtra("workfrom", getIntent().getStringExtra("workfrom"));
                    intent1.putExtra("wid", getIntent().getStringExtra("wid"));
                    intent1.putExtra("wtype", getIntent().getStringExtra("wtype"));

                    intent1.putExtra("userdata", data_set);
                    intent1.putExtra("newdata", array.toString().trim());
                    startActivity(intent1);
                } else {
                    sendNotification(data_set, array.toString().trim());
                }
            }
        }.start();
        // T first runs one second after creation and then refreshes min and sec from count every
        // second on a worker thread.
        T = new Timer();
        T.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                sec = count % 60;
                min = (count / 60) % 60;
            }
        }, 1000, 1000);
    }

    /**
     * Starts the preparation step for the current page on the UI thread. If the page's media is
     * not loaded, it only clears isLoaded. Otherwise it cancels all running timers, marks the page
     * loaded, and either plays the page's audio clip before starting the preparation countdown or,
     * with sound off, starts the countdown at once.
     */
    public void WarmUpTimer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                donutProgress.setVisibility(View.VISIBLE);
                imgStopWatch.setImageResource(R.drawable.stopwatch_red);
                txtStopWatch.setText(getResources().getString(R.string.preparation_time));
                txtStopWatch.setTextColor(getResources().getColor(R.color.workout_red));
                donutProgress1.setVisibility(View.GONE);
                if (mWorkouts != null && !mWorkouts.isEmpty()) {
                    txtExeTime.setText(mWorkouts.get(viewPager.getCurrentItem()).workout_counter + " " + getResources().getString(R.string.sstimer));
                }

                // While the screen is hidden, the media-loaded flag is forced true so the cycle
                // keeps advancing without waiting for the adapter.
                if (!isactivate) {
                    mWorkouts.get(viewPager.getCurrentItem()).setGifLoaded(true);
                }

                if (mWorkouts.get(viewPager.getCurrentItem()).isGifLoaded) {

                    if (mWorloutTimer != null) {
                        mWorloutTimer.cancel();
                    }
                    if (mActualTimer != null) {
                        mActualTimer.cancel();
                    }
                    if (mWramUpTimer != null) {
                        mWramUpTimer.cancel();
                    }
                    isLoaded = true;
                    try {
                        if (mWorkouts != null && mWorkouts.size() > 0) {
                            // The NotificationSound preference (default true) decides whether the
                            // page's audio clip accompanies the preparation step.
                            if (Pref.getInstance().getValue("NotificationSound", true)) {
                                // The short post lets the UI changes above take effect before the
                                // player is rebuilt.
                                rlPlay.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            // The old player is stopped and released only when the
                                            // screen is active and the player is playing; a new
                                            // player is created in every case.
                                            if (isactivate) {
                                                if (mp != null) {
                                                    if (mp.isPlaying()) {
                                                        mp.stop();
                                                        mp.release();
                                                        mp = null;
                                                    }
                                                }
                                            }

                                            mp = new MediaPlayer();
                                            mp.setDataSource(mWorkouts.get(viewPager.getCurrentItem()).audio_clip);
                                            // Preparation is asynchronous; once the clip is ready,
                                            // the listener below clears the loading state and
                                            // starts audio, countdown and animation together.
                                            mp.prepareAsync();
                                            mp.setLooping(false);
                                            donutProgress.setText(mWorkouts.get(viewPager.getCurrentItem()).preparation_time);
                                            donutProgress.setDonut_progress("100");
                                            // preparation_time holds seconds as text: '10' gives a
                                            // 10,000 ms animation.
                                            set.setDuration(Integer.parseInt(mWorkouts.get(viewPager.getCurrentItem()).preparation_time) * 1000);
                                            set.setTarget(donutProgress);


                                            // The loading indicator is skipped while the activity
                                            // is finishing.
                                            if (!isFinishing()) {
                                                loading(true);
                                            }
                                            showBannerImage();

                                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                @Override
                                                public void onPrepared(MediaPlayer mediaPlayer) {
                                                    loading(false);
                                                    hideBannerImage();
                                                    mediaPlayer.start();
                                                    WramUpIntervel(Integer.parseInt(mWorkouts.get(viewPager.getCurrentItem()).preparation_time) * 1000);
                                                    set.start();
                                                }
                                            });

                                        } catch (IOException e) {
                                            // If the clip cannot be set as a data source,
                                            // preparation is skipped: the exercise countdown
                                            // starts at once, and the session timer starts fresh
                                            // on the first run or resumes from milliLeft
                                            // afterwards.
                                            loading(false);
                                            hideBannerImage();
                                            donutProgress.setText(mWorkouts.get(viewPager.getCurrentItem()).preparation_time);
                                            donutProgress.setDonut_progress("100");
                                            set.setDuration(Integer.parseInt(mWorkouts.get(viewPager.getCurrentItem()).preparation_time) * 1000);
                                            set.setTarget(donutProgress);

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    long tttime;
                                                    // time_limit holds seconds as text: '30' gives
                                                    // 30,000 ms.
                                                    tttime = Long.parseLong(mWorkouts.get(viewPager.getCurrentItem()).getTime_limit()) * 1000L;
                                                    WorkoutTimer(tttime);
                                                    if (!isClickFirst) {
                                                        ActualTimer(mMiliSeconds, mMinutesCounter);
                                                        rlPlay.setImageResource(R.drawable.ic_pause_workout);
                                                        txtPlay.setText(getResources().getString(R.string.strstop));
                                                        isPause = true;
                                                        isClickFirst = true;
                                                    } else {
                                                        rlPlay.setImageResource(R.drawable.ic_pause_workout);
                                                        txtPlay.setText(getResources().getString(R.string.strstop));
                                                        timerResume();
                                                        isPause = true;
                                                    }
                                                    isWarmUp = false;
                                                }
                                            });
                                            set.start();
                                            e.printStackTrace();
                                        }
                                    }
                                }, 10);
                            } else {
                                // With sound disabled, countdown and animation start immediately,
                                // without the loading state.
                                donutProgress.setText(mWorkouts.get(viewPager.getCurrentItem()).preparation_time);
                                set.setDuration(Integer.parseInt(mWorkouts.get(viewPager.getCurrentItem()).preparation_time) * 1000);
                                set.setTarget(donutProgress);
                                WramUpIntervel(Integer.parseInt(mWorkouts.get(viewPager.getCurrentItem()).preparation_time) * 1000);
                                set.start();
                            }
                        }
                    } catch (IllegalStateException ex) {

                        // Fallback when an IllegalStateException escapes the block above: a fresh
                        // player is built for the clip and, with sound on, started together with
                        // the countdown and animation.
                        try {
                            mp = new MediaPlayer();

                            mp.setDataSource(mWorkouts.get(viewPager.getCurrentItem()).audio_clip);
                            mp.setLooping(false);
                            if (Pref.getInstance().getValue("NotificationSound", true)) {
                                mp.start();
                                donutProgress.setText(mWorkouts.get(viewPager.getCurrentItem()).preparation_time);
                                set.setDuration(Integer.parseInt(mWorkouts.get(viewPager.getCurrentItem()).preparation_time) * 1000);
                                set.setTarget(donutProgress);
                                WramUpIntervel(Integer.parseInt(mWorkouts.get(viewPager.getCurrentItem()).preparation_time) * 1000);
                                set.start();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Media not ready: play and End treat the page as not loaded until the adapter
                    // reports it.
                    isLoaded = false;
                }
            }
        });
    }

    /**
     * Switches the UI from preparation to exercise mode, enables End and play, sizes the set1
     * animation to the exercise length and starts the countdown with it. It is called after a
     * preparation step or directly from playExercise.
     */
    public void WorkoutTimer(final long milliseconds) {
        // Placeholder overwritten by the first tick of WorloutIntervel.
        donutProgress1.setText("30");
        donutProgress.setVisibility(View.GONE);
        donutProgress1.setVisibility(View.VISIBLE);
        imgStopWatch.setImageResource(R.drawable.stopwatch_3x);
        txtStopWatch.setText(getResources().getString(R.string.remaining_time));
        txtStopWatch.setTextColor(getResources().getColor(R.color.blue));

        txtEnd.setEnabled(true);
        try {
            if (mp != null) {
                mp.isPlaying();
            }
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }

        rlPlay.setEnabled(true);

        set1.setDuration(milliseconds);
        donutProgress.setDonut_progress("100");
        donutProgress1.setDonut_progress("100");
        set1.setTarget(donutProgress1);

        // runOnUiThread runs the block immediately when already on the UI thread, so countdown and
        // animation start together.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WorloutIntervel(milliseconds);
                set1.start();
            }
        });
    }

    /**
     * Counts the preparation step down in one-second ticks on the red donut, then hands over to
     * the exercise countdown; if the session counter reads 00:01 at that moment, the session ends
     * instead.
     */
    public void WramUpIntervel(long milliseconds) {
        showBannerImage();
        // No new preparation step once the session has ended.
        if (isActualTimerFinished) {
            return;
        }
        mWramUpTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long l) {
                int seconds = (int) (l / 1000);
                Log.e("second warmup : ", seconds + " " + seconds);

                // Cue sound when five seconds remain.
                if (seconds == 5) {
                    GeneralUtil.PlayRewardSound(NewExercisePlayActivity.this, R.raw.prep_time);
                }

                donutProgress.setText(String.format("%d", seconds));
                // Read by CalcularCalaries: during preparation the current page is credited with a
                // single second.
                Constants.Is_in_Warmup = true;
            }

            @Override
            public void onFinish() {
                donutProgress.setText("0");
                long tttime;
                tttime = Long.parseLong(mWorkouts.get(viewPager.getCurrentItem()).getTime_limit()) * 1000L;

                Constants.Is_in_Warmup = false;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // String check against the mm:ss text written by ActualTimer; for example,
                        // 1,800 ms left shows 00:01. At that point there is no time for another
                        // exercise, so GoAndExit closes the session.
                        if (mMinutesCounter.getText().toString().trim().equals("00:01")) {
                            GoAndExit();
                            Log.e("go and exit : ", "go and exit");

                        } else {
                            WorkoutTimer(tttime);
                            // The first start of the session runs the full mMiliSeconds; later
                            // starts resume from milliLeft.
                            if (!isClickFirst) {
                                ActualTimer(mMiliSeconds, mMinutesCounter);
                                rlPlay.setImageResource(R.drawable.ic_pause_workout);
                                txtPlay.setText(getResources().getString(R.string.strstart));
                                isPause = true;
                                isClickFirst = true;
                            } else {
                                rlPlay.setImageResource(R.drawable.ic_pause_workout);
                                txtPlay.setText(getResources().getString(R.string.strstart));
                                timerResume();
                                isPause = true;
                            }
                            isWarmUp = false;
                        }

                    }
                });
            }

        };
        mWramUpTimer.start();
    }

    /**
     * Runs the exercise countdown for the given milliseconds and updates donutProgress1 each
     * second. On finish it records calories, then either ends the session at 00:01 or advances one
     * page, wrapping, and starts the next preparation step through AynyData.
     */
    public void WorloutIntervel(final long milliseconds) {
        hideBannerImage();
        // Cancels any leftover preparation countdown so it cannot hand over a second time.
        if (mWramUpTimer != null) {
            mWramUpTimer.cancel();
        }

        mWorloutTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long l) {
                workoutMilliLeft = l;
                // The cast applies to l before the division; 29,600 ms left shows 29.
                int seconds = (int) l / 1000;
                Log.e("seconds : ", seconds + " nn ");
                donutProgress1.setText(String.format("%02d", seconds));
                if (seconds == 5) {
                    GeneralUtil.PlayRewardSound(NewExercisePlayActivity.this, R.raw.countdown);
                }
                // Once an exercise ticks, the adapter callback no longer starts a preparation step
                // for this page.
                isworkoutchange = false;
                Constants.Is_in_Warmup = false;

                // The first tick after a start or resume resumes set1 100 ms later, undoing the
                // pause from workoutTimerPause; IsOneTime keeps this from being posted on every
                // tick.
                if (!IsOneTime) {
                    IsOneTime = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            set1.resume();
                        }
                    }, 100);
                }
            }

            @Override
            public void onFinish() {
                // Re-arms the adapter callback for the next page.
                isworkoutchange = true;
                donutProgress.setText("0");
                // Calories for the finished page, computed while the pager still points at it.
                CalcularCalaries();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (mMinutesCounter.getText().toString().trim().equals("00:01")) {
                            GoAndExit();
                        } else {
                            if (viewPager.getCurrentItem() == viewPagerSize) {
                                viewPager.setCurrentItem(0, false);
                            } else {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                            }
                            // AynyData refreshes the adapter and calls WarmUpTimer on the UI
                            // thread for the new page.
                            new AynyData().execute();
                            isWarmUp = true;
                            // The session timer has been running, so the next start resumes it
                            // instead of restarting from full length.
                            isClickFirst = true;

                            rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
                        }

                    }
                });
            }
        };
        mWorloutTimer.start();
    }

    /**
     * Stops the session countdown and T, keeping milliLeft and count for timerResume, and shows
     * the banner. It does nothing unless both timers exist.
     */
    public void timerPause() {
        if (mActualTimer != null && T != null) {
            mActualTimer.cancel();
            T.cancel();
            imgBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts the session from milliLeft with a new countdown and a new T, and hides the banner.
     */
    private void timerResume() {
        ActualTimer(milliLeft, mMinutesCounter);
        imgBanner.setVisibility(View.GONE);
    }

    /**
     * The preparation countdown and its animation are cancelled outright, so a resume cannot
     * continue them partway. The exercise animation is paused and its countdown cancelled, keeping
     * workoutMilliLeft for workoutTimerResume.
     */
    public void workoutTimerPause() {
        if (mWramUpTimer != null) {
            if (set != null) {
                set.cancel();
                mWramUpTimer.cancel();
            }
        }
        if (set1 != null && mWorloutTimer != null) {
            set1.pause();
            mWorloutTimer.cancel();
        }
    }

    /**
     * Clearing IsOneTime lets the first new tick resume the paused set1 animation; the countdown
     * restarts from workoutMilliLeft.
     */
    private void workoutTimerResume() {
        IsOneTime = false;
        WorloutIntervel(workoutMilliLeft);
    }

    /**
     * Acts only after End has opened the finish screen (endclick 1): it pauses the session timer
     * if running and marks the screen inactive, so timer-driven endings post a notification.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("onpause : ", "onpause");
        if (endclick != 0) {

            if (isClickFirst) {
                if (isPause) {
                    rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
                    timerPause();
                    isPause = false;
                }
            }
            endclick = 0;
            isactivate = false;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Returning to this screen closes it if the 'is_workout_resume' preference was set to false
     * after onCreate set it to true.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!Pref.getInstance().getValue("is_workout_resume", true)) {
            finish();
        }

    }


    /**
     * Back closes the popup if it is open. Otherwise, while End is enabled (WorkoutTimer enables
     * it), it ends the session early like the End button. super is never called, so back does not
     * close the screen directly.
     */
    @Override
    public void onBackPressed() {

        if (mRelativePopUpview.getVisibility() == View.VISIBLE) {
            mRelativePopUpview.setVisibility(View.GONE);
        } else {
            if (txtEnd.isEnabled()) {
                rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
                timerPause();
                workoutTimerPause();
                // CalcularCalaries runs twice on this path; the second call writes the same value
                // because it overwrites the current slot.
                CalcularCalaries();
                isPause = false;
                if (mp != null) {
                    if (mp.isPlaying()) {
                        mp.stop();
                    }
                }

                String data_set = "";
                JSONArray array = null;
                try {
                    ObjectMapper Obj = new ObjectMapper();
                    Obj.enable(SerializationFeature.INDENT_OUTPUT);
                    data_set = Obj.writeValueAsString(inputListData);

                    Log.e("dataaa : ", data_set);

                    array = new JSONArray();
                    for (int i = 0; i < inputListData.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", inputListData.get(i).getId());
                        jsonObject.put("input_text", inputListData.get(i).getInput_text());
                        jsonObject.put("time_spent", inputListData.get(i).getTime_spent());
                        array.put(jsonObject);
                    }

                    Log.e("Data : ", array.toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                CalcularCalaries();
                Log.e("Final calories : ", FinalCalories() + " ");
                Constants.isFromHalf = true;
                Intent intent = new Intent(NewExercisePlayActivity.this, ExerciseFinishActivity.class);
                intent.putExtra("is_workout_finish", false);
                intent.putExtra("second", count);
                intent.putExtra("calory",  String.format(Locale.ENGLISH,"%.2f", FinalCalories()));
                intent.putExtra("WorkOutName", WorkOutName);
                intent.putExtra("TotalMinute", totalSeconds);
                intent.putExtra("workfrom", getIntent().getStringExtra("workfrom"));
                intent.putExtra("wid", getIntent().getStringExtra("wid"));
                intent.putExtra("wtype", getIntent().getStringExtra("wtype"));
                intent.putExtra("userdata", data_set);
                intent.putExtra("newdata", array.toString().trim());
                startActivity(intent);
            }
        }
    }

    /**
     * Stops and releases the player; stop() throws IllegalStateException in some player states,
     * and that is only logged. It then pauses the session timer and cancels the preparation
     * countdown.
     */
    @Override
    protected void onDestroy() {

        if (mp != null) {
            try {
                mp.stop();
                mp.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
        Log.e("ondestroy : ", "on destroy");
        timerPause();
        if (mWramUpTimer != null) {
            mWramUpTimer.cancel();
        }
        super.onDestroy();
        isactivate = false;
    }

    /**
     * Marks the screen inactive, so a session that ends while hidden posts a notification and
     * WarmUpTimer stops waiting for media.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isactivate = false;
        Log.e("stop called :", Constants.isfromend + "");
    }

    /**
     * The screen is active again: endclick is reset so a later onPause does nothing unless End is
     * pressed, and the screen view is logged to analytics.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.e("isfromend :", Constants.isfromend + "");
        endclick = 0;
        isactivate = true;

        AnalyticsEvent.LogScreenEvent(App.firebaseAnalytics, this, "WorkoutPlay_Screen_Android");

    }


    /**
     * Disables the navigation and play controls, then posts a notification whose tap opens the
     * finish screen with the same extras as the direct launch on completion.
     */
    private void sendNotification(String data_set, String newdata) {

        backword.setEnabled(false);
        relPlay.setEnabled(false);
        rlNext.setEnabled(false);
        rlPlay.setEnabled(false);


        Intent intentNotification = new Intent(this, ExerciseFinishActivity.class);
        intentNotification.putExtra("is_workout_finish", true);
        // NEW_TASK with CLEAR_TASK makes the finish screen the only activity in its task when it
        // is opened from the notification.
        intentNotification.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentNotification.putExtra("calory", String.format(Locale.ENGLISH,"%.2f", FinalCalories()));
        intentNotification.putExtra("WorkOutName", WorkOutName);
        intentNotification.putExtra("TotalMinute", totalSeconds);
        intentNotification.putExtra("workfrom", getIntent().getStringExtra("workfrom"));
        intentNotification.putExtra("wid", getIntent().getStringExtra("wid"));
        intentNotification.putExtra("wtype", getIntent().getStringExtra("wtype"));

        intentNotification.putExtra("userdata", data_set);
        intentNotification.putExtra("newdata", newdata);

        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added;
        // FLAG_ONE_SHOT lets the intent fire once.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intentNotification,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intentNotification,
                    PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id: a later post replaces this notification instead of adding another one.
        int notificationId = 1125;

        // Channels exist from Android O; creating an existing channel again updates its name and
        // description.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "My Notifications", importance);

            mChannel.setName(getString(R.string.app_name));
            mChannel.setDescription(getString(R.string.back_notification));
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.enableVibration(true);

            if (manager != null) {
                manager.createNotificationChannel(mChannel);
            }
        }

        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.img_0016);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.back_notification))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setChannelId(NOTIFICATION_CHANNEL_ID)
                .setContentIntent(pendingIntent);

        // From Lollipop the app drawable, the large bitmap and the accent colour are used; older
        // versions get the launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.img_0016);
            builder.setLargeIcon(bm);
            builder.setColor(getResources().getColor(R.color.colorPrimary));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }

        manager.notify(notificationId /* ID of notification */, builder.build());
    }

    /**
     * Writes calories for the current page as calories × (time_limit − seconds left + 1) / 60.
     * Example: calories 6, time_limit 30 and 10 s left give 6 × 21 / 60 = 2.1. During preparation
     * both terms are 0, so the page gets calories / 60. It does nothing before the session timer
     * first starts.
     */
    public void CalcularCalaries() {
        if (mActualTimer != null) {
            int calories = Integer.parseInt(mWorkouts.get(viewPager.getCurrentItem()).getCalories());
            // The int cast binds to workoutMilliLeft before dividing; 9,700 ms left gives 9.
            int left = Constants.Is_in_Warmup ? 0 : ((int) workoutMilliLeft / 1000);
            int limit = Constants.Is_in_Warmup ? 0 : (Integer.parseInt(mWorkouts.get(viewPager.getCurrentItem()).getTime_limit()));
            Log.e("forward : ", Integer.parseInt(String.format(Locale.ENGLISH,"%02d", left)) + " ");
            // Formatting with %02d and parsing back returns the same integer, so the factor is
            // limit − left + 1.
            double cal = (calories * (((limit - Integer.parseInt(String.format(Locale.ENGLISH,"%02d", left))) + 1)));
            Log.e("step 1 : ", cal + "");
            cal = cal / 60;
            Log.e("step 2 : ", cal + " ");
            Log.e("get calary current : ", cal + " " + calories + " " + (limit - Integer.parseInt(String.format(Locale.ENGLISH,"%02d", left)) + 1) + " " + limit);
            // Overwrites rather than adds, so repeated calls for the same page do not accumulate.
            calorieslist.set(viewPager.getCurrentItem(), cal + "");
        }
    }


    /**
     * Sums the per-page strings; for example, '2.1', '0' and '1.5' give 3.6, which callers format
     * as '3.60' with Locale.ENGLISH so the decimal separator is a dot.
     */
    public double FinalCalories() {
        double c = 0;
        for (int i = 0; i < calorieslist.size(); i++) {
            c += Double.parseDouble(calorieslist.get(i));
            Log.e("size : ", calorieslist.get(i));
        }
        return c;
    }

    /**
     * Ends the session when the counter reads 00:01 between steps: marks it finished, stops every
     * timer, computes the last calories once, and opens the finish screen or posts a notification,
     * as the session timer's onFinish does.
     */
    void GoAndExit() {
        isActualTimerFinished = true;
        timerPause();
        workoutTimerPause();
        isPause = false;
        mActualTimer.cancel();
        mWorloutTimer.cancel();
        mWramUpTimer.cancel();
        T.cancel();

        if (!isfinish) {
            CalcularCalaries();
            isfinish = true;
            Log.e("in if cond", "in if cond");
        }

        String data_set = "";
        JSONArray array = null;
        try {
            ObjectMapper Obj = new ObjectMapper();
            Obj.enable(SerializationFeature.INDENT_OUTPUT);
            data_set = Obj.writeValueAsString(inputListData);

            Log.e("dataaa : ", data_set);

            array = new JSONArray();
            for (int i = 0; i < inputListData.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", inputListData.get(i).getId());
                jsonObject.put("input_text", inputListData.get(i).getInput_text());
                jsonObject.put("time_spent", inputListData.get(i).getTime_spent());
                array.put(jsonObject);
            }

            Log.e("Data : ", array.toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("excersice finish :", "excersice finish");
        KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        boolean phoneLocked = myKM.inKeyguardRestrictedInputMode();
        Constants.isFromHalf = false;
        if (isactivate && !phoneLocked) {
            finish();
            Log.e("final calories : ",  String.format(Locale.ENGLISH,"%.2f", FinalCalories()) + " ");
            Intent intent = new Intent(NewExercisePlayActivity.this, ExerciseFinishActivity.class);
            intent.putExtra("is_workout_finish", true);
            intent.putExtra("calory",  String.format(Locale.ENGLISH,"%.2f", FinalCalories()));
            intent.putExtra("WorkOutName", WorkOutName);
            intent.putExtra("TotalMinute", totalSeconds);
            intent.putExtra("workfrom", getIntent().getStringExtra("workfrom"));
            intent.putExtra("wid", getIntent().getStringExtra("wid"));
            intent.putExtra("wtype", getIntent().getStringExtra("wtype"));
            intent.putExtra("userdata", data_set);
            intent.putExtra("newdata", array.toString().trim());
            startActivity(intent);
        } else {
            sendNotification(data_set, array.toString().trim());
        }
    }

    /**
     * Toggles soundClick and the icon. Volume changes reach the player only while it is playing,
     * and a player created later in WarmUpTimer starts at its default volume.
     */
    private void manageSound() {
        if (soundClick == 0) {
            soundClick = 1;
            imgSound.setImageResource(R.drawable.ic_equipment_workout);
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.setVolume(0, 0);
                }
            }
        } else {
            soundClick = 0;
            imgSound.setImageResource(R.drawable.ic_equipment_withsound);
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.setVolume(1, 1);
                }
            }
        }
    }

    /**
     * State machine behind play and continue. Not loaded: retry WarmUpTimer. Loaded but never
     * started: skip preparation, start the session timer from full and the exercise from its full
     * time_limit. Started and in preparation: cancel preparation, resume the session and start the
     * exercise. Running: pause both and show the popup. Paused: resume both.
     */
    private void playExercise() {
        // Clearing isfromend re-enables the adapter callback after an End that returned here.
        Constants.isfromend = false;

        if (isLoaded) {
            if (isClickFirst) {
                Log.e("TAG", "a");
                if (isWarmUp) {
                    if (set.isStarted()) {
                        set.cancel();
                        mWramUpTimer.cancel();
                        Log.e("TAG", "set.cancel()");
                    }
                    rlPlay.setImageResource(R.drawable.ic_pause_workout);
                    txtPlay.setText(getResources().getString(R.string.strstop));
                    timerResume();
                    // The exercise starts from its full time_limit, not from a stored remainder.
                    WorkoutTimer(Long.parseLong(mWorkouts.get(viewPager.getCurrentItem()).getTime_limit()) * 1000L);
                    isPause = true;
                    isWarmUp = false;

                } else {
                    if (isPause) {
                        Log.e("TAG", "b");
                        rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
                        // Pausing shows the popup with its continue, sound, video and instruction
                        // entries.
                        mRelativePopUpview.setVisibility(View.VISIBLE);
                        txtPlay.setText(getResources().getString(R.string.strstart));
                        timerPause();
                        workoutTimerPause();
                        isPause = false;
                    } else {
                        Log.e("TAG", "c");
                        rlPlay.setImageResource(R.drawable.ic_pause_workout);
                        txtPlay.setText(getResources().getString(R.string.strstop));
                        timerResume();
                        // Resuming uses workoutMilliLeft, so the exercise continues where it
                        // stopped.
                        workoutTimerResume();
                        isPause = true;
                    }
                }
            } else { // isClickFirst==false
                Log.e("TAG", "d");
                rlPlay.setImageResource(R.drawable.ic_pause_workout);
                txtPlay.setText(getResources().getString(R.string.strstop));
                if (set.isStarted()) {
                    set.cancel();
                    mWramUpTimer.cancel();
                    Log.e("TAG", "set.cancel()");
                }
                ActualTimer(mMiliSeconds, mMinutesCounter);
                donutProgress.setDonut_progress("100");
                donutProgress1.setDonut_progress("100");
                WorkoutTimer(Long.parseLong(mWorkouts.get(viewPager.getCurrentItem()).getTime_limit()) * 1000L);
                isClickFirst = true;
                isPause = true;
                isWarmUp = false;

            }
        } else {
            WarmUpTimer();
        }
    }


    /**
     * The background step only posts back to the UI thread, where the adapter is refreshed and the
     * next preparation step is started.
     */
    class AynyData extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                    WarmUpTimer();
                }
            });
            return null;
        }
    }


    /**
     * Empty; the anonymous listener in WarmUpTimer handles preparation of each page's clip.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    /**
     * Opens the Album camera for a video at quality 0, with a duration limit of 10 and a size
     * limit of 12 × 1024 × 1024 = 12,582,912 bytes. A non-empty result path goes to
     * VideoCompressAsyncTask with the workout id and the current page's exercise id; cancelling
     * shows a toast.
     */
    private void recordVideo() {
        Album.camera(this)
                .video()
                .quality(0)
                .limitDuration(10)
                .limitBytes(12 * 1024 * 1024)
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(String resultPath) {

                        Log.e("result : ", resultPath);

                        // Destination folder inside app-private storage, created when missing; a
                        // failure is only logged, and the compression task still receives the
                        // path.
                        File file = new File(NewExercisePlayActivity.this.getFilesDir().getAbsolutePath() + File.separator + "FormAssistVid");
                        if (!file.exists()) {
                            if (!file.mkdirs()) {
                                Log.e("TravellerLog :: ", "Problem creating Image folder");
                            }
                        }

                        if (resultPath != null) {
                            if (!resultPath.isEmpty()) {
                                new DialogandApiCalling.VideoCompressAsyncTask(NewExercisePlayActivity.this, workOutID, mWorkouts.get(viewPager.getCurrentItem()).id).execute(Uri.fromFile(new File(resultPath)).toString(), NewExercisePlayActivity.this.getFilesDir().getAbsolutePath() + File.separator + "FormAssistVid");
                            }
                        }
                    }
                }).onCancel(new Action<String>() {
            @Override
            public void onAction(String result) {
                Toast.makeText(NewExercisePlayActivity.this,
                        "cancelled",
                        Toast.LENGTH_LONG).show();
            }
        }).start();
    }


    /**
     * The banner covers the exercise while loading, during preparation and while paused.
     */
    private void showBannerImage() {
        imgBanner.setVisibility(View.VISIBLE);
    }

    private void hideBannerImage() {
        imgBanner.setVisibility(View.GONE);
    }

    /**
     * Per-exercise record sent to the finish screen; onCreate fills id from the page model, with
     * empty input_text and time_spent '00'. It is a non-static inner class, so each instance holds
     * a reference to the activity.
     */
    class ModelInputData {
        private String id;
        private String input_text;
        private String time_spent;

        public String getInput_text() {
            return input_text;
        }

        public void setInput_text(String input_text) {
            this.input_text = input_text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime_spent() {
            return time_spent;
        }

        public void setTime_spent(String time_spent) {
            this.time_spent = time_spent;
        }
    }
}
