/*
 * Connects the row_weight layout to typed view fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up two image views and four text views by id and
 * keeps them with the LinearLayout root. Callers then read each view from a final field instead of
 * searching by id again.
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

/**
 * View Binding: row_weight.xml
 */
@SuppressWarnings("NullableProblems")
public final class RowWeightBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageView imgTick;
  
  @NonNull
  public final ImageView imgType;
  
  @NonNull
  public final TextView txtSnack;
  
  @NonNull
  public final TextView txtTime;
  
  @NonNull
  public final TextView txtTitle;
  
  @NonNull
  public final TextView txtWeight;
  
  private RowWeightBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imgTick,
      @NonNull ImageView imgType,
      @NonNull TextView txtSnack,
      @NonNull TextView txtTime,
      @NonNull TextView txtTitle,
      @NonNull TextView txtWeight
  ) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.imgType = imgType;
    this.txtSnack = txtSnack;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtWeight = txtWeight;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static RowWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static RowWeightBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The inflater is never told to attach, so parent only supplies layout params. Attaching
    // happens through addView when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.row_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static RowWeightBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // findViewById searches the root and its descendants in the order written, from imgTick to
    // txtWeight. Only the first absent id is reported, so if both txtTime and txtTitle are
    // missing, the error names txtTime.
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
  
      id = R.id.txtSnack;
      TextView txtSnack = rootView.findViewById(id);
      if (txtSnack == null) {
        break missingId;
      }
  
      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }
  
      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }
  
      id = R.id.txtWeight;
      TextView txtWeight = rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }
  
      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RowWeightBinding((LinearLayout) rootView, imgTick, imgType, txtSnack, txtTime,
          txtTitle, txtWeight);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
