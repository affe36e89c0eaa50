/*
 * Names two backend choices, TEXTURE_VIEW and VIDEO_VIEW, with no further data.
 */
package com.beldatec.FormAssist.FrameVideoView;

public enum ImplType {
    TEXTURE_VIEW,
    VIDEO_VIEW;
}
