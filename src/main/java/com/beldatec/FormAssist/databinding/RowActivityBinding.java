/*
 * Binds the row_activity layout: a LinearLayout holding two ImageViews and three text views.
 * inflate builds the tree, and bind finds each of the five children by id, throwing with the name
 * of the first missing id. The three-argument inflate lets a container supply the root's layout
 * parameters without attaching it.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class RowActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ImageView imgType;

  /**
   * txtDate has the static type sfuiregularcustomview, while txtSteps and txtTitle are plain
   * TextView, so bind looks them up as different types.
   */
  @NonNull
  public final sfuiregularcustomview txtDate;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; instances come only from bind, once all five children are found.
   */
  private RowActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTick,
      @NonNull ImageView imgType, @NonNull sfuiregularcustomview txtDate,
      @NonNull TextView txtSteps, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.imgType = imgType;
    this.txtDate = txtDate;
    this.txtSteps = txtSteps;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind receives the row's own root.
    // addView attaches it only when the flag is set, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For a row lacking txtSteps, the first three lookups succeed, id is left at R.id.txtSteps,
    // and txtTitle is never looked up.
    missingId: {
      id = R.id.imgTick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.txtDate;
      sfuiregularcustomview txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSteps;
      TextView txtSteps = rootView.findViewById(id);
      if (txtSteps == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RowActivityBinding((LinearLayout) rootView, imgTick, imgType, txtDate, txtSteps,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
