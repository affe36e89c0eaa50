package com.beldatec.FormAssist.FrameVideoView;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

/**
 * Plays the video in a VideoView, which prepares its MediaPlayer once its surface exists.
 */
class VideoViewImpl extends VideoView implements Impl {

    private View placeholderView;
    private FrameVideoViewListener listener;

    VideoViewImpl(Context context) {
        super(context);
        setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.mediaPlayerPrepared(mp);
            }
        });
        setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                placeholderView.setVisibility(GONE);
                return true;
            }
            return false;
        });
        setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.mediaPlayerPrepareFailed(mp, "MediaPlayer error " + what + ", " + extra);
            }
            return true;
        });
    }

    @Override
    public void init(View placeholderView, Uri uri) {
        this.placeholderView = placeholderView;
        setVideoURI(uri);
    }

    @Override
    public void setFrameVideoViewListener(FrameVideoViewListener frameVideoViewListener) {
        this.listener = frameVideoViewListener;
    }

    @Override
    public void onResume() {
        start();
    }

    @Override
    public void onPause() {
        if (isPlaying()) {
            pause();
        }
    }
}
