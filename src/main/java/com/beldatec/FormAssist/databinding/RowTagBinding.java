/*
 * Binds the row_tag layout, a LinearLayout root with an inner LinearLayout and one
 * sfuiregularcustomview text view, to final fields for callers that inflate or bind it.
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
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class RowTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id, separately from rootView. Because findViewById also tests the view it is called
   * on, this would be the root itself if the root carried this id.
   */
  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final sfuiregularcustomview txtTag;

  private RowTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linContainer,
      @NonNull sfuiregularcustomview txtTag) {
    this.rootView = rootView;
    this.linContainer = linContainer;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching so that parent-based layout params are set, then
    // attaches only if asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.row_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linContainer;
      LinearLayout linContainer = rootView.findViewById(id);
      if (linContainer == null) {
        break missingId;
      }

      id = R.id.txtTag;
      // If a view with this id exists but is not an sfuiregularcustomview, the inferred cast
      // throws ClassCastException here instead of reaching the null check.
      sfuiregularcustomview txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      return new RowTagBinding((LinearLayout) rootView, linContainer, txtTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
