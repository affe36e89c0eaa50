/*
 * Gives typed access to the row_loadmoreview layout: an AppCompatButton btnNext, an image view
 * imgMore, and linMore, which is the LinearLayout root itself. All inflation paths end in bind,
 * which finds the two children in order and fails with the resource name of the first missing id.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class RowLoadmoreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout linMore;

  private RowLoadmoreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ImageView imgMore,
      @NonNull LinearLayout linMore) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgMore = imgMore;
    this.linMore = linMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoadmoreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoadmoreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_loadmoreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoadmoreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btnNext is checked before imgMore, so when both are missing the exception reports btnNext.
      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      // linMore is not looked up: it is the root cast to LinearLayout, so linMore and getRoot()
      // are one view, and a root of another type throws ClassCastException here.
      LinearLayout linMore = (LinearLayout) rootView;

      return new RowLoadmoreviewBinding((LinearLayout) rootView, btnNext, imgMore, linMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
