package com.beldatec.FormAssist.FrameVideoView;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;

/**
 * Plays the video with a MediaPlayer drawing on a TextureView. The player is created when the
 * texture is available and released when it is destroyed.
 */
class TextureViewImpl extends TextureView implements Impl, TextureView.SurfaceTextureListener {

    private View placeholderView;
    private Uri videoUri;
    private FrameVideoViewListener listener;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean prepared;

    TextureViewImpl(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public void init(View placeholderView, Uri videoUri) {
        this.placeholderView = placeholderView;
        this.videoUri = videoUri;
        if (surface != null) {
            prepare();
        }
    }

    @Override
    public void setFrameVideoViewListener(FrameVideoViewListener frameVideoViewListener) {
        this.listener = frameVideoViewListener;
    }

    @Override
    public void onResume() {
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onPause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void prepare() {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) {
                listener.mediaPlayerPrepared(mp);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            if (listener != null) {
                listener.mediaPlayerPrepareFailed(mp, "MediaPlayer error " + what + ", " + extra);
            }
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                placeholderView.setVisibility(GONE);
                return true;
            }
            return false;
        });
        try {
            mediaPlayer.setDataSource(getContext(), videoUri);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            if (listener != null) {
                listener.mediaPlayerPrepareFailed(mediaPlayer, e.toString());
            }
        }
    }

    private void release() {
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (videoUri != null) {
            prepare();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        release();
        if (placeholderView != null) {
            placeholderView.setVisibility(VISIBLE);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
