/*
 * Binds the custom_downloading_progress layout, whose root must be a LinearLayout, to its
 * ProgressBar and its title view. Both inflate overloads create the tree and pass it to bind. bind
 * resolves progress first and then txt_title. It builds the binding only when both exist, and
 * otherwise throws a NullPointerException carrying the resource name of the missing one.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class CustomDownloadingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final sfuiregularcustomview txtTitle;

  private CustomDownloadingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull sfuiregularcustomview txtTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent and keeps the root
    // as the return value; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_downloading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadingProgressBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break after a missing progress view reports
    // R.id.progress and skips the title lookup entirely.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The XML ID txt_title maps to the camel-case field txtTitle.
      id = R.id.txt_title;
      sfuiregularcustomview txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new CustomDownloadingProgressBinding((LinearLayout) rootView, progress, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
