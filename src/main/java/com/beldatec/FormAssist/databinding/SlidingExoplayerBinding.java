/*
 * Binds the sliding_exoplayer layout. inflate creates the view tree under a RelativeLayout root.
 * bind then finds two RelativeLayouts, an info image, a text view and a FrameVideoView by id and
 * stores them for callers. Each field is public and final, so the views are looked up once, during
 * bind.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.FrameVideoView.FrameVideoView;
import com.beldatec.FormAssist.R;

/**
 * View Binding: sliding_exoplayer.xml
 */
@SuppressWarnings("NullableProblems")
public final class SlidingExoplayerBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final RelativeLayout RelativeVideoPlay;
  
  @NonNull
  public final ImageView imgInfo;
  
  @NonNull
  public final RelativeLayout relBottom;
  
  @NonNull
  public final TextView txtPanelExercise;
  
  @NonNull
  public final FrameVideoView videoview;
  
  private SlidingExoplayerBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeVideoPlay,
      @NonNull ImageView imgInfo,
      @NonNull RelativeLayout relBottom,
      @NonNull TextView txtPanelExercise,
      @NonNull FrameVideoView videoview
  ) {
    this.rootView = rootView;
    this.RelativeVideoPlay = RelativeVideoPlay;
    this.imgInfo = imgInfo;
    this.relBottom = relBottom;
    this.txtPanelExercise = txtPanelExercise;
    this.videoview = videoview;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static SlidingExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SlidingExoplayerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // parent, when given, only lends layout params during inflation. The attach is a separate
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sliding_exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SlidingExoplayerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // Five lookups run in order, from RelativeVideoPlay to videoview, and each is checked right
    // after its findViewById. Once an id is absent, the later ids are never searched and id keeps
    // the absent one.
    missingId: {
      id = R.id.RelativeVideoPlay;
      RelativeLayout RelativeVideoPlay = rootView.findViewById(id);
      if (RelativeVideoPlay == null) {
        break missingId;
      }
  
      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }
  
      id = R.id.relBottom;
      RelativeLayout relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }
  
      // The layout id is written with underscores, while the field uses camel case. Renaming the
      // id in the layout means changing this reference too.
      id = R.id.txt_panel_exercise;
      TextView txtPanelExercise = rootView.findViewById(id);
      if (txtPanelExercise == null) {
        break missingId;
      }
  
      id = R.id.videoview;
      FrameVideoView videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }
  
      // Reached only when every view was found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new SlidingExoplayerBinding((RelativeLayout) rootView, RelativeVideoPlay, imgInfo,
          relBottom, txtPanelExercise, videoview);
    }
    // The full resource name of the absent id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
