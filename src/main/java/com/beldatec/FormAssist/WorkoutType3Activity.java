package com.beldatec.FormAssist;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.adapters.WorkoutType3Adapter;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.databinding.ActivityWorkouttype2Binding;
import com.beldatec.FormAssist.models.NewDynamicExerciselistModel;
import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.DialogandApiCalling;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.Pref;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plays a workout whose type is neither "1" nor "3" (HomeNewActivity.reDirectToExcersiseActivity):
 * the same flow as NewExercisePlayActivity on the activity_workouttype2 layout, with
 * WorkoutType3Adapter as the pager adapter. Each exercise has a preparation countdown, then its
 * exercise countdown; the total time counts down while exercises run.
 */
public class WorkoutType3Activity extends BaseActivity {
    private static final String NOTIFICATION_CHANNEL_ID = "FormAssistNotification_channel";
    private static final int NOTIFICATION_ID = 1125;

    public ViewPager pager;
    private ActivityWorkouttype2Binding binding;
    private WorkoutType3Adapter adapter;
    private ArrayList<NewDynamicExerciselistModel> mWorkouts = new ArrayList<>();
    private final ArrayList<String> calorieslist = new ArrayList<>();
    private MediaPlayer mp;
    private CountDownTimer mActualTimer;
    private CountDownTimer mWramUpTimer;
    private CountDownTimer mWorloutTimer;
    private AnimatorSet set;
    private AnimatorSet set1;
    private String WorkOutName;
    private String workOutID = "";
    private int totalSeconds;
    private long mMiliSeconds;
    private long milliLeft;
    private long workoutMilliLeft;
    private int count = 0;
    private int soundClick = 0;
    private boolean isLoaded;
    private boolean isClickFirst;
    private boolean isWarmUp;
    private boolean isPause;
    private boolean isworkoutchange = true;
    private boolean isactivate = true;
    private boolean isfinish;
    private boolean isActualTimerFinished;

    public interface LoadeGif {
        void isLoadedGif(ArrayList<NewDynamicExerciselistModel> mWorkouts);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorkouttype2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pager = binding.pager;

        set = loadProgressAnimator();
        set1 = loadProgressAnimator();

        // The "minutes" extra is the workout's time limit in seconds
        totalSeconds = getIntent().getIntExtra("minutes", 20);
        mMiliSeconds = TimeUnit.SECONDS.toMillis(totalSeconds);
        ArrayList<String> excerlist = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            mWorkouts = getIntent().getParcelableArrayListExtra("workouts");
            WorkOutName = getIntent().getStringExtra("WorkOutName");
            excerlist = getIntent().getStringArrayListExtra("excerlist");
            workOutID = getIntent().getStringExtra("wid");
        }
        for (int i = 0; i < mWorkouts.size(); i++) {
            calorieslist.add("0");
        }

        binding.txtHeader.setText(WorkOutName);
        binding.txtMinutesCounter.setText(String.format(Locale.ENGLISH, "%02d:%02d", totalSeconds % 3600 / 60, totalSeconds % 60));
        binding.donutProgress.setText("05");
        showBannerImage();
        Glide.with(this).load(getIntent().getStringExtra("type_image")).into(binding.imgBanner);

        pager.beginFakeDrag();
        adapter = new WorkoutType3Adapter(this, mWorkouts, excerlist, modelList -> {
            if (mWorkouts.get(pager.getCurrentItem()).isGifLoaded) {
                mWorkouts = modelList;
                if (!Constants.isfromend && isworkoutchange) {
                    WarmUpTimer();
                }
            }
        });
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(mWorkouts.size());

        ClickEvents();

        AnalyticsEvent.SendEventToFacebook("WorkoutPlay_Screen_Android");
    }

    private AnimatorSet loadProgressAnimator() {
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.progress_anim);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        return animatorSet;
    }

    private void ClickEvents() {
        binding.relPlay.setOnClickListener(v -> playExercise());
        binding.rlNext.setOnClickListener(v -> changeExercise(1));
        binding.backword.setOnClickListener(v -> changeExercise(-1));
        binding.imgSound.setOnClickListener(v -> manageSound());
        binding.homeBack.setOnClickListener(v -> onBackPressed());

        binding.imgInfo.setOnClickListener(v -> {
            NewDynamicExerciselistModel item = mWorkouts.get(pager.getCurrentItem());
            if (!item.instruction.isEmpty()) {
                adapter.ShowDialog(item);
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_ins_avai), Toast.LENGTH_SHORT).show();
            }
        });

        binding.imgCamera.setOnClickListener(v -> {
            pauseExercise();
            if (soundClick == 0) {
                manageSound();
            }
            recordVideo();
        });

        binding.txtEnd.setOnClickListener(v -> {
            if (isLoaded) {
                endWorkout();
            } else {
                Toast.makeText(this, "Please wait while exercise load", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*------------------------------- play / pause / next / previous -------------------------------*/

    private void playExercise() {
        Constants.isfromend = false;
        if (!isLoaded) {
            WarmUpTimer();
        } else if (isWarmUp || !isClickFirst) {
            // skip the preparation time
            set.cancel();
            if (mWramUpTimer != null) {
                mWramUpTimer.cancel();
            }
            startExercise();
        } else if (isPause) {
            pauseExercise();
        } else {
            binding.rlPlay.setImageResource(R.drawable.ic_pause_workout);
            binding.txtPlay.setText(getResources().getString(R.string.strstop));
            timerResume();
            workoutTimerResume();
            isPause = true;
        }
    }

    private void pauseExercise() {
        binding.rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
        binding.txtPlay.setText(getResources().getString(R.string.strstart));
        timerPause();
        workoutTimerPause();
        isPause = false;
    }

    private void startExercise() {
        WorkoutTimer(Long.parseLong(mWorkouts.get(pager.getCurrentItem()).getTime_limit()) * 1000L);
        if (!isClickFirst) {
            ActualTimer(mMiliSeconds);
            isClickFirst = true;
        } else {
            timerResume();
        }
        binding.rlPlay.setImageResource(R.drawable.ic_pause_workout);
        binding.txtPlay.setText(getResources().getString(R.string.strstop));
        isPause = true;
        isWarmUp = false;
    }

    private void changeExercise(int step) {
        Constants.isfromend = false;
        isworkoutchange = true;
        showBannerImage();
        set.cancel();
        set1.cancel();
        if (mWramUpTimer != null) {
            mWramUpTimer.cancel();
        }
        if (mWorloutTimer != null) {
            mWorloutTimer.cancel();
        }
        CalcularCalaries();
        int last = mWorkouts.size() - 1;
        int current = pager.getCurrentItem();
        if (step > 0) {
            if (current == last) pager.setCurrentItem(0, false);
            else pager.setCurrentItem(current + 1, true);
        } else {
            if (current == 0) pager.setCurrentItem(last, false);
            else pager.setCurrentItem(current - 1, true);
        }
        // pages are rebuilt; the new page's video calls isLoadedGif, which starts its preparation
        adapter.notifyDataSetChanged();

        binding.rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
        binding.txtPlay.setText(getResources().getString(R.string.strstart));
        isWarmUp = true;
    }

    private void manageSound() {
        soundClick = soundClick == 0 ? 1 : 0;
        binding.imgSound.setImageResource(soundClick == 1 ? R.drawable.ic_equipment_workout : R.drawable.ic_equipment_withsound);
        if (mp != null) {
            try {
                if (mp.isPlaying()) {
                    float volume = soundClick == 1 ? 0 : 1;
                    mp.setVolume(volume, volume);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /*------------------------------------------- timers -------------------------------------------*/

    // Preparation time of the current exercise, once its video is loaded
    public void WarmUpTimer() {
        binding.donutProgress.setVisibility(View.VISIBLE);
        binding.donutProgress1.setVisibility(View.GONE);
        NewDynamicExerciselistModel item = mWorkouts.get(pager.getCurrentItem());
        binding.txtExeTime.setText(item.workout_counter + " " + getResources().getString(R.string.sstimer));

        if (!isactivate) {
            item.setGifLoaded(true);
        }
        if (!item.isGifLoaded) {
            isLoaded = false;
            return;
        }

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
        playAudioClip(item.audio_clip);

        binding.donutProgress.setText(item.preparation_time);
        binding.donutProgress.setDonut_progress("100");
        long preparation = Integer.parseInt(item.preparation_time) * 1000L;
        set.setDuration(preparation);
        set.setTarget(binding.donutProgress);
        WramUpIntervel(preparation);
        set.start();
    }

    public void WramUpIntervel(long milliseconds) {
        showBannerImage();
        if (isActualTimerFinished) {
            return;
        }
        mWramUpTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long l) {
                int seconds = (int) (l / 1000);
                if (seconds == 5) {
                    GeneralUtil.PlayRewardSound(WorkoutType3Activity.this, R.raw.prep_time);
                }
                binding.donutProgress.setText(String.format(Locale.ENGLISH, "%d", seconds));
                Constants.Is_in_Warmup = true;
            }

            @Override
            public void onFinish() {
                binding.donutProgress.setText("0");
                Constants.Is_in_Warmup = false;
                if (binding.txtMinutesCounter.getText().toString().trim().equals("00:01")) {
                    GoAndExit();
                } else {
                    startExercise();
                }
            }
        }.start();
    }

    public void WorkoutTimer(long milliseconds) {
        binding.donutProgress1.setText(String.format(Locale.ENGLISH, "%02d", milliseconds / 1000));
        binding.donutProgress.setVisibility(View.GONE);
        binding.donutProgress1.setVisibility(View.VISIBLE);
        binding.txtEnd.setEnabled(true);
        binding.rlPlay.setEnabled(true);

        set1.setDuration(milliseconds);
        binding.donutProgress.setDonut_progress("100");
        binding.donutProgress1.setDonut_progress("100");
        set1.setTarget(binding.donutProgress1);
        WorloutIntervel(milliseconds);
        set1.start();
    }

    public void WorloutIntervel(long milliseconds) {
        hideBannerImage();
        if (mWramUpTimer != null) {
            mWramUpTimer.cancel();
        }
        mWorloutTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long l) {
                workoutMilliLeft = l;
                int seconds = (int) (l / 1000);
                binding.donutProgress1.setText(String.format(Locale.ENGLISH, "%02d", seconds));
                if (seconds == 5) {
                    GeneralUtil.PlayRewardSound(WorkoutType3Activity.this, R.raw.countdown);
                }
                isworkoutchange = false;
                Constants.Is_in_Warmup = false;
            }

            @Override
            public void onFinish() {
                isworkoutchange = true;
                binding.donutProgress.setText("0");
                CalcularCalaries();
                if (binding.txtMinutesCounter.getText().toString().trim().equals("00:01")) {
                    GoAndExit();
                } else {
                    if (pager.getCurrentItem() == mWorkouts.size() - 1) {
                        pager.setCurrentItem(0, false);
                    } else {
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    }
                    adapter.notifyDataSetChanged();
                    WarmUpTimer();
                    isWarmUp = true;
                    isClickFirst = true;
                    binding.rlPlay.setImageResource(R.drawable.ic_ellipsis_v_play);
                }
            }
        }.start();
    }

    // Total workout time; runs while exercises run
    public void ActualTimer(long milliseconds) {
        mActualTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long l) {
                milliLeft = l;
                int seconds = (int) (l / 1000);
                count++;
                binding.txtMinutesCounter.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                GoAndExit();
            }
        }.start();
    }

    public void timerPause() {
        if (mActualTimer != null) {
            mActualTimer.cancel();
            showBannerImage();
        }
    }

    private void timerResume() {
        if (mActualTimer != null) {
            mActualTimer.cancel();
        }
        ActualTimer(milliLeft);
        hideBannerImage();
    }

    public void workoutTimerPause() {
        if (mWramUpTimer != null) {
            set.cancel();
            mWramUpTimer.cancel();
        }
        if (mWorloutTimer != null) {
            set1.pause();
            mWorloutTimer.cancel();
        }
    }

    private void workoutTimerResume() {
        WorloutIntervel(workoutMilliLeft);
        set1.resume();
    }

    private void cancelAllTimers() {
        if (mActualTimer != null) {
            mActualTimer.cancel();
        }
        if (mWramUpTimer != null) {
            mWramUpTimer.cancel();
        }
        if (mWorloutTimer != null) {
            mWorloutTimer.cancel();
        }
        set.cancel();
        set1.cancel();
    }

    /*------------------------------------------ audio clip ------------------------------------------*/

    private void playAudioClip(String url) {
        releasePlayer();
        if (!Pref.getInstance().getValue("NotificationSound", true)) {
            return;
        }
        try {
            mp = new MediaPlayer();
            mp.setDataSource(url);
            mp.setLooping(false);
            mp.setOnPreparedListener(mediaPlayer -> {
                if (soundClick == 1) {
                    mediaPlayer.setVolume(0, 0);
                }
                mediaPlayer.start();
            });
            mp.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (mp != null) {
            try {
                mp.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mp = null;
        }
    }

    /*------------------------------------------- calories -------------------------------------------*/

    public void CalcularCalaries() {
        if (mActualTimer != null) {
            NewDynamicExerciselistModel item = mWorkouts.get(pager.getCurrentItem());
            int calories = Integer.parseInt(item.getCalories());
            int left = Constants.Is_in_Warmup ? 0 : (int) (workoutMilliLeft / 1000);
            int limit = Constants.Is_in_Warmup ? 0 : Integer.parseInt(item.getTime_limit());
            double cal = calories * ((limit - left) + 1);
            cal = cal / 60;
            calorieslist.set(pager.getCurrentItem(), cal + "");
        }
    }

    public double FinalCalories() {
        double c = 0;
        for (int i = 0; i < calorieslist.size(); i++) {
            c += Double.parseDouble(calorieslist.get(i));
        }
        return c;
    }

    /*------------------------------------------ finishing ------------------------------------------*/

    // End pressed (or back): ExerciseFinishActivity for a workout stopped halfway
    private void endWorkout() {
        CalcularCalaries();
        pauseExercise();
        Constants.isfromend = true;
        Constants.isFromHalf = true;
        releasePlayer();

        Intent intent = finishIntent(false);
        intent.putExtra("second", count);
        startActivity(intent);
    }

    // Total time over
    void GoAndExit() {
        isActualTimerFinished = true;
        cancelAllTimers();
        isPause = false;
        if (!isfinish) {
            CalcularCalaries();
            isfinish = true;
        }
        Constants.isFromHalf = false;

        KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        boolean phoneLocked = myKM.inKeyguardRestrictedInputMode();
        if (isactivate && !phoneLocked) {
            finish();
            startActivity(finishIntent(true));
        } else {
            sendNotification(finishIntent(true));
        }
    }

    // The extras NewExercisePlayActivity passes to ExerciseFinishActivity
    private Intent finishIntent(boolean isWorkoutFinish) {
        JSONArray array = new JSONArray();
        for (NewDynamicExerciselistModel workout : mWorkouts) {
            Map<String, String> input = new LinkedHashMap<>();
            input.put("id", workout.getId());
            input.put("input_text", "");
            input.put("time_spent", "00");
            array.put(new JSONObject(input));
        }

        Intent intent = new Intent(this, ExerciseFinishActivity.class);
        intent.putExtra("is_workout_finish", isWorkoutFinish);
        intent.putExtra("calory", String.format(Locale.ENGLISH, "%.2f", FinalCalories()));
        intent.putExtra("WorkOutName", WorkOutName);
        intent.putExtra("TotalMinute", totalSeconds);
        intent.putExtra("workfrom", getIntent().getStringExtra("workfrom"));
        intent.putExtra("wid", getIntent().getStringExtra("wid"));
        intent.putExtra("wtype", getIntent().getStringExtra("wtype"));
        intent.putExtra("newdata", array.toString().trim());
        return intent;
    }

    // Workout over while the screen is not shown: the finish screen opens from a notification
    private void sendNotification(Intent intent) {
        binding.backword.setEnabled(false);
        binding.relPlay.setEnabled(false);
        binding.rlNext.setEnabled(false);
        binding.rlPlay.setEnabled(false);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(getString(R.string.back_notification));
        manager.createNotificationChannel(channel);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.img_0016)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.back_notification))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /*------------------------------------------ video to trainer ------------------------------------------*/

    private void recordVideo() {
        Album.camera(this)
                .video()
                .quality(0)
                .limitDuration(10)
                .limitBytes(12 * 1024 * 1024)
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(String resultPath) {
                        String directory = getFilesDir().getAbsolutePath() + File.separator + "FormAssistVid";
                        if (resultPath != null && !resultPath.isEmpty()) {
                            new DialogandApiCalling.VideoCompressAsyncTask(WorkoutType3Activity.this, workOutID,
                                    mWorkouts.get(pager.getCurrentItem()).id)
                                    .execute(Uri.fromFile(new File(resultPath)).toString(), directory);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(String result) {
                        Toast.makeText(WorkoutType3Activity.this, "cancelled", Toast.LENGTH_LONG).show();
                    }
                })
                .start();
    }

    private void showBannerImage() {
        binding.imgBanner.setVisibility(View.VISIBLE);
    }

    private void hideBannerImage() {
        binding.imgBanner.setVisibility(View.GONE);
    }

    /*------------------------------------------ lifecycle ------------------------------------------*/

    @Override
    public void onBackPressed() {
        if (binding.txtEnd.isEnabled()) {
            endWorkout();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isactivate = true;
        AnalyticsEvent.LogScreenEvent(App.firebaseAnalytics, this, "WorkoutPlay_Screen_Android");
    }

    @Override
    protected void onStop() {
        super.onStop();
        isactivate = false;
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        cancelAllTimers();
        isactivate = false;
        super.onDestroy();
    }
}
