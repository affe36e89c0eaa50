/*
 * Plays an intro video fetched from the server full-screen, then moves the user on to either the
 * bot message screen or the home screen. On creation it checks the network and asks AfterVideoApi
 * for the video data; the reply may store bot data and, when the feature is enabled and the link
 * is non-empty, starts an ExoPlayer on that link. Playback states drive the progress bar, and
 * reaching the end, the skip area, the back button, or a failed, unsuccessful or disabled reply
 * all go through redirectToHome, which uses the stored bot data to pick the target. The player is
 * paused in onPause, resumed in onRestart and released in onDestroy.
 */
package com.beldatec.FormAssist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.beldatec.FormAssist.BaseActivity;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.signupVideo.ModelVideoSignUp;
import com.beldatec.FormAssist.models.signupVideo.VideoSignupData;
import com.beldatec.FormAssist.resetapi.AfterVideoApi;
import com.beldatec.FormAssist.resetapi.OnApiComplete;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ExoPlayerActivity extends BaseActivity implements Player.Listener {
    PlayerView videoFullScreenPlayer;
    RelativeLayout rlClose;
    SimpleExoPlayer player;
    ProgressBar progressBar;
    /**
     * Set from the server reply in setUp; initializePlayer reads it, so it must be set before the
     * player is built.
     */
    String videoUri = "";
    /**
     * Stays null unless the server reply carries bot data; redirectToHome uses it to choose
     * between the message screen and home.
     */
    VideoSignupData.BotData botData;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content,
        // otherwise it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_play_activity);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        videoFullScreenPlayer = findViewById(R.id.video_view);
        rlClose = findViewById(R.id.rlskip);
        progressBar = findViewById(R.id.progressBar);
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectToHome();
            }
        });

        // Without a network the activity only shows a warning and stays on screen; the skip area
        // and back button still lead onward.
        if (GeneralUtil.isNetworkAvailable(this)) {
            getDataFromServer();
        } else {
            warn(getResources().getString(R.string.no_internet_connection));
        }

    }

    private void setUp(String mVideoLink) {
        videoUri = mVideoLink;

        // A null or empty link leaves the player unbuilt, so no video plays and the user must skip
        // or go back.
        if (videoUri != null && !videoUri.isEmpty()) {
            initializePlayer();
        }
    }

    private void initializePlayer() {
        // The null check means only the first call builds and starts a player; later calls do
        // nothing.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(this).build();
            videoFullScreenPlayer.setPlayer(player);
            // Build the media item.
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            // Set the media item to be played.
            player.addMediaItem(mediaItem);
            // Prepare the player.
            player.prepare();
            player.setPlayWhenReady(true); //run file/link when ready to play.
            // Registers this activity so onPlaybackStateChanged receives buffering, ready and
            // ended states.
            player.addListener(this);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            // Clearing the field lets initializePlayer build a fresh player later and keeps
            // pausePlayer and resumePlayer from touching a released one.
            player = null;
        }
    }

    private void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    private void resumePlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when a stopped activity comes back, so playback resumes after the
        // screen was fully hidden.
        resumePlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // IDLE and READY hide the spinner, BUFFERING shows it, and ENDED leaves the screen once
        // the video has played through.
        switch (state) {
            case Player.STATE_IDLE:
                progressBar.setVisibility(View.GONE);
                break;
            case Player.STATE_BUFFERING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY:
                progressBar.setVisibility(View.GONE);
                break;
            case Player.STATE_ENDED:
                redirectToHome();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the screen event is logged again each time the user returns to
        // this activity.
        if (mFirebaseAnalytics == null) {
            return;
        } else {
            AnalyticsEvent.LogScreenEvent(mFirebaseAnalytics, this, "VideoIntroScreen_Android");
        }
    }

    private void getDataFromServer() {
        new AfterVideoApi(new OnApiComplete() {
            @Override
            public void OnPreExcecute() {
                loading(true);
            }

            @Override
            public void OnPostExcecute(Object mClass) {
                loading(false);
                ModelVideoSignUp clsGson = (ModelVideoSignUp) mClass;
                // An unsuccessful reply, missing data or isEnabled 0 each skip the video; bot data
                // is saved before the isEnabled check so the redirect can still use it.
                if (!clsGson.getSuccess()) {
                    redirectToHome();
                } else {
                    if (clsGson.getData() == null) {
                        redirectToHome();
                    } else {
                        if (clsGson.getData().getBotData() != null) {
                            botData = clsGson.getData().getBotData();
                        }
                        if (clsGson.getData().getIsEnabled() == 0) {
                            redirectToHome();
                        } else {
                            setUp(clsGson.getData().getVideoLink());
                        }
                    }

                }
            }

            @Override
            public void OnFail() {
                loading(false);
                redirectToHome();
            }

            @Override
            public void showErrorMessage(String mMessage) {
                loading(false);
                redirectToHome();
            }
        }).callAfterVideoApi();
    }

    /**
     * Active bot data opens the message screen with from 10, fromForms true, fromMeasure false and
     * the bot id as location; a bot id that is not an integer makes parseInt throw. Otherwise home
     * opens.
     */
    private void redirectToHome() {
        if (botData != null) {
            if (botData.isBot_active()) {
                redirectToMessageActivity(10, true, false, Integer.parseInt(botData.getBot_id()));
            } else {
                finish();
                startActivity(new Intent(this, HomeNewActivity.class));
            }
        } else {
            finish();
            startActivity(new Intent(this, HomeNewActivity.class));
        }
    }

    public void redirectToMessageActivity(int from, boolean isFromForm, boolean isFromMeasure, int bot_location) {
        // finish removes this activity from the back stack, so back from the next screen does not
        // return to the video.
        finish();
        startActivity(new Intent(this, NewMessageActivity.class)
                .putExtra("from", from)
                .putExtra("fromForms", isFromForm)
                .putExtra("fromMeasure", isFromMeasure)
                .putExtra("fromVids", 1)
                .putExtra("bot_location", bot_location));
    }

    @Override
    public void onBackPressed() {
        redirectToHome();
    }
}
