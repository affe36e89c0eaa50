/*
 * Binds the views of the activity_fullscreen_video layout to typed fields: a RelativeLayout root
 * holding a PlayerView, a ProgressBar, two ImageViews and a nested RelativeLayout. inflate builds
 * the tree and passes its root to bind. bind finds each child by id and builds the binding only
 * when all five are present. The first absent child ends binding with a NullPointerException that
 * names it.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityFullscreenVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgPlayIcon;

  @NonNull
  public final ProgressBar ProgressHomeItem;

  @NonNull
  public final RelativeLayout RelativeImageclick;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final PlayerView simpleExoPlayerView;

  /**
   * Private, so instances come only from bind, whose checks keep every field non-null.
   */
  private ActivityFullscreenVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgPlayIcon, @NonNull ProgressBar ProgressHomeItem,
      @NonNull RelativeLayout RelativeImageclick, @NonNull ImageView imgFullscreen,
      @NonNull PlayerView simpleExoPlayerView) {
    this.rootView = rootView;
    this.ImgPlayIcon = ImgPlayIcon;
    this.ProgressHomeItem = ProgressHomeItem;
    this.RelativeImageclick = RelativeImageclick;
    this.imgFullscreen = imgFullscreen;
    this.simpleExoPlayerView = simpleExoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent;
    // attaching, if asked for, is done by hand next.
    View root = inflater.inflate(R.layout.activity_fullscreen_video, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The order matters only for reporting: if ImgPlayIcon and simpleExoPlayerView were both
    // missing, the message would name ImgPlayIcon.
    missingId: {
      id = R.id.ImgPlayIcon;
      ImageView ImgPlayIcon = rootView.findViewById(id);
      if (ImgPlayIcon == null) {
        break missingId;
      }

      id = R.id.ProgressHomeItem;
      ProgressBar ProgressHomeItem = rootView.findViewById(id);
      if (ProgressHomeItem == null) {
        break missingId;
      }

      id = R.id.RelativeImageclick;
      RelativeLayout RelativeImageclick = rootView.findViewById(id);
      if (RelativeImageclick == null) {
        break missingId;
      }

      id = R.id.img_fullscreen;
      ImageView imgFullscreen = rootView.findViewById(id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.simpleExoPlayerView;
      PlayerView simpleExoPlayerView = rootView.findViewById(id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise, after all five lookups have succeeded.
      return new ActivityFullscreenVideoBinding((RelativeLayout) rootView, ImgPlayIcon,
          ProgressHomeItem, RelativeImageclick, imgFullscreen, simpleExoPlayerView);
    }
    // Runs only after a break; id is the failed lookup's id, which is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
