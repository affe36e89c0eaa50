/*
 * Binds video_play_activity. inflate builds the tree, and bind finds a progress bar, a
 * RelativeLayout and an ExoPlayer PlayerView by id, keeping them with the RelativeLayout root.
 * After bind, callers reach the player view and the other two views through final fields.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * View Binding: video_play_activity.xml
 */
@SuppressWarnings("NullableProblems")
public final class VideoPlayActivityBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ProgressBar progressBar;
  
  @NonNull
  public final RelativeLayout rlskip;
  
  /**
   * ExoPlayer's PlayerView, found by the id video_view and stored under the camel-case name
   * videoView.
   */
  @NonNull
  public final PlayerView videoView;
  
  private VideoPlayActivityBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlskip,
      @NonNull PlayerView videoView
  ) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlskip = rlskip;
    this.videoView = videoView;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static VideoPlayActivityBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The inflater never attaches the root. With attachToParent true, addView does it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static VideoPlayActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // Three lookups in order: progressBar, rlskip, then video_view. The first one that returns
    // null breaks out, so later ids are not searched and id keeps the absent one.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
  
      id = R.id.rlskip;
      RelativeLayout rlskip = rootView.findViewById(id);
      if (rlskip == null) {
        break missingId;
      }
  
      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }
  
      return new VideoPlayActivityBinding((RelativeLayout) rootView, progressBar, rlskip, videoView);
    }
    // The full resource name of the absent id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
