package com.beldatec.FormAssist.FrameVideoView;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Plays a video inside a FrameLayout, showing a placeholder until the first frame is drawn.
 * Uses a TextureView, or a VideoView when the window is not hardware accelerated
 * (a TextureView draws nothing there).
 */
public class FrameVideoView extends FrameLayout {

    private static final String TAG = "FrameVideoView";

    private Impl impl;
    private ImplType implType;
    private final View placeholderView;
    private Uri videoUri;
    private FrameVideoViewListener listener;

    public FrameVideoView(Context context) {
        this(context, null);
    }

    public FrameVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderView = new View(context);
        implType = ImplType.TEXTURE_VIEW;
        impl = new TextureViewImpl(context);
        addView((View) impl, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(placeholderView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param videoUri       the video to play
     * @param placeholderRes a drawable shown until the video draws its first frame
     */
    public void setup(Uri videoUri, int placeholderRes) {
        this.videoUri = videoUri;
        placeholderView.setBackgroundResource(placeholderRes);
        placeholderView.setVisibility(VISIBLE);
        impl.init(placeholderView, videoUri);
    }

    public void setFrameVideoViewListener(FrameVideoViewListener listener) {
        this.listener = listener;
        impl.setFrameVideoViewListener(listener);
    }

    public void onResume() {
        impl.onResume();
    }

    public void onPause() {
        impl.onPause();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (implType == ImplType.TEXTURE_VIEW && !isHardwareAccelerated()) {
            Log.d(TAG, "no hardware acceleration: playing in a VideoView");
            removeView((View) impl);
            implType = ImplType.VIDEO_VIEW;
            impl = new VideoViewImpl(getContext());
            addView((View) impl, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            impl.setFrameVideoViewListener(listener);
            if (videoUri != null) {
                impl.init(placeholderView, videoUri);
            }
        }
    }
}
