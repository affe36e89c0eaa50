/*
 * Connects the workout pause popup layout to typed fields for four LinearLayout rows inside a
 * LinearLayout root. inflate always inflates without attaching and then optionally adds the root
 * to the parent. bind collects the rows in a fixed order, so a returned object holds all four
 * non-null.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class WorkoutPausePopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layCountinue;

  @NonNull
  public final LinearLayout layInstruction;

  @NonNull
  public final LinearLayout laySound;

  @NonNull
  public final LinearLayout layTakeVideo;

  private WorkoutPausePopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layCountinue, @NonNull LinearLayout layInstruction,
      @NonNull LinearLayout laySound, @NonNull LinearLayout layTakeVideo) {
    this.rootView = rootView;
    this.layCountinue = layCountinue;
    this.layInstruction = layInstruction;
    this.laySound = laySound;
    this.layTakeVideo = layTakeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutPausePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the root is created detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutPausePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workout_pause_popup_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside the inflater call so that bind receives the root
      // view, not the parent. A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutPausePopupDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.layCountinue;
      LinearLayout layCountinue = rootView.findViewById(id);
      if (layCountinue == null) {
        break missingId;
      }

      id = R.id.layInstruction;
      LinearLayout layInstruction = rootView.findViewById(id);
      if (layInstruction == null) {
        break missingId;
      }

      id = R.id.laySound;
      LinearLayout laySound = rootView.findViewById(id);
      if (laySound == null) {
        break missingId;
      }

      id = R.id.layTakeVideo;
      LinearLayout layTakeVideo = rootView.findViewById(id);
      if (layTakeVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all four children were found.
      return new WorkoutPausePopupDialogBinding((LinearLayout) rootView, layCountinue, layInstruction,
          laySound, layTakeVideo);
    }
    // Resolves the numeric id of the first missing view to its resource name for the message. For
    // example, if laySound is absent, layTakeVideo is never looked up and the name of laySound is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
