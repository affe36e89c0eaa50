/*
 * Binds the views of the activity_google_fit layout, a ConstraintLayout root with a Button and six
 * TextViews, to typed fields. The inflate methods build the tree and pass its root to bind. bind
 * finds each child by id and builds the binding only when every one is present. The root is also
 * exposed as mainActivityView, so that field and getRoot return the same view. The first absent
 * child ends binding with a NullPointerException that names its id.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class ActivityGoogleFitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  /**
   * Same object as rootView; it is taken from the root, not found by a search.
   */
  @NonNull
  public final ConstraintLayout mainActivityView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleTextViewBpm;

  @NonNull
  public final TextView titleTextViewCal;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvSteps;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityGoogleFitBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull ConstraintLayout mainActivityView, @NonNull TextView titleTextView,
      @NonNull TextView titleTextViewBpm, @NonNull TextView titleTextViewCal,
      @NonNull TextView tvBpm, @NonNull TextView tvCalories, @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.mainActivityView = mainActivityView;
    this.titleTextView = titleTextView;
    this.titleTextViewBpm = titleTextViewBpm;
    this.titleTextViewCal = titleTextViewCal;
    this.tvBpm = tvBpm;
    this.tvCalories = tvCalories;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root, not the parent, is returned for bind to
    // search; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_google_fit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleFitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, which happens after btnRefresh
      // has been found but before the text views are searched.
      ConstraintLayout mainActivityView = (ConstraintLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view_bpm;
      TextView titleTextViewBpm = rootView.findViewById(id);
      if (titleTextViewBpm == null) {
        break missingId;
      }

      id = R.id.title_text_view_cal;
      TextView titleTextViewCal = rootView.findViewById(id);
      if (titleTextViewCal == null) {
        break missingId;
      }

      id = R.id.tvBpm;
      TextView tvBpm = rootView.findViewById(id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = rootView.findViewById(id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = rootView.findViewById(id);
      if (tvSteps == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the one taken for mainActivityView
      // already succeeded.
      return new ActivityGoogleFitBinding((ConstraintLayout) rootView, btnRefresh, mainActivityView,
          titleTextView, titleTextViewBpm, titleTextViewCal, tvBpm, tvCalories, tvSteps);
    }
    // Reached only through a break; id names the failed lookup, for example R.id.tvSteps when
    // every earlier view is present but tvSteps is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
