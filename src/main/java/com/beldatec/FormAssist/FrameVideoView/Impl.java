/*
 * Package-private contract for a video backend: init from a placeholder view and a URI, take a
 * listener, and follow resume and pause.
 */
package com.beldatec.FormAssist.FrameVideoView;

import android.net.Uri;
import android.view.View;

interface Impl {
    void init(View placeholderView, Uri uri);
    void setFrameVideoViewListener(FrameVideoViewListener frameVideoViewListener);
    void onResume();
    void onPause();
}
