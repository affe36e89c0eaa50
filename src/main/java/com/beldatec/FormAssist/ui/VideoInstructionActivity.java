/*
 * Plays an instruction video once, then opens the home screen. A FrameVideoView listener starts
 * playback when the player is prepared and hides the progress spinner when the video size is
 * reported. On completion it finishes this activity before launching HomeNewActivity, and the skip
 * button takes the same exit. onResume logs a screen-view analytics event.
 */
package com.beldatec.FormAssist.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.beldatec.FormAssist.FrameVideoView.FrameVideoView;
import com.beldatec.FormAssist.FrameVideoView.FrameVideoViewListener;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

public class VideoInstructionActivity extends AppCompatActivity {

    FrameVideoView videoView;
    ProgressBar progress;
    RelativeLayout rlskip;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical_video);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        videoView = findViewById(R.id.videoview);
        progress = findViewById(R.id.progress);
        rlskip = findViewById(R.id.rlskip);

        videoView.setFrameVideoViewListener(new FrameVideoViewListener() {
            @Override
            public void mediaPlayerPrepared(MediaPlayer mediaPlayer) {
                // Looping is off so that the completion listener can fire and move the user on.
                mediaPlayer.setLooping(false);
                mediaPlayer.start();
                mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {

                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        // The size report is taken as the sign that video is ready to show, so the
                        // spinner is hidden here rather than on prepare.
                        progress.setVisibility(View.GONE);
                        mp.start();
                    }
                });

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        Log.e("finish : ","video is finish");

                        // finish() removes this screen from the back stack, so Back from home does
                        // not replay the video.
                        finish();
                        startActivity(new Intent(VideoInstructionActivity.this, HomeNewActivity.class));
                    }
                });
            }

            @Override
            public void mediaPlayerPrepareFailed(MediaPlayer mediaPlayer, String reason) {
                Log.e("error  : ", reason);

                // Unlike the completion and skip paths, finish() is not called here, so this
                // activity stays under the home screen.
                startActivity(new Intent(VideoInstructionActivity.this, HomeNewActivity.class));
            }


        });

        rlskip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(new Intent(VideoInstructionActivity.this, HomeNewActivity.class));

            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();

        // Returns without logging when no analytics instance is available.
        if (mFirebaseAnalytics == null)
            return;

        AnalyticsEvent.LogScreenEvent(mFirebaseAnalytics, this, "VideoIntroScreen_Android");
    }
}
