/*
 * Callback for media player preparation: one method for success, and one for failure with a reason
 * string.
 */
package com.beldatec.FormAssist.FrameVideoView;

import android.media.MediaPlayer;

public interface FrameVideoViewListener {

    void mediaPlayerPrepared(MediaPlayer mediaPlayer);

    void mediaPlayerPrepareFailed(MediaPlayer mediaPlayer, String why);
}
