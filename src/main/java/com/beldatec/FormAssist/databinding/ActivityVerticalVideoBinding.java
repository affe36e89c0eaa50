/*
 * Wraps the activity_vertical_video layout so callers reach its four child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by id in a fixed order and hands them all to the
 * private constructor. The binding only holds view references, and getRoot returns the
 * LinearLayout that bind was given.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.FrameVideoView.FrameVideoView;
import com.beldatec.FormAssist.R;

public final class ActivityVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeVideoPlay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlskip;

  @NonNull
  public final FrameVideoView videoview;

  private ActivityVerticalVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeVideoPlay, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlskip, @NonNull FrameVideoView videoview) {
    this.rootView = rootView;
    this.RelativeVideoPlay = RelativeVideoPlay;
    this.progress = progress;
    this.rlskip = rlskip;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind expects. The parent still supplies layout params, and attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.RelativeVideoPlay;
      RelativeLayout RelativeVideoPlay = rootView.findViewById(id);
      if (RelativeVideoPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlskip;
      RelativeLayout rlskip = rootView.findViewById(id);
      if (rlskip == null) {
        break missingId;
      }

      id = R.id.videoview;
      FrameVideoView videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new ActivityVerticalVideoBinding((LinearLayout) rootView, RelativeVideoPlay, progress,
          rlskip, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
