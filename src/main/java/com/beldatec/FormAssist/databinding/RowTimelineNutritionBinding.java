/*
 * Binds the row_timeline_nutrition layout, a LinearLayout root with an ImageView and an
 * sfuiregularcustomview, to final fields. Callers inflate through either inflate overload or pass
 * an existing root to bind, which builds the instance only if both children are found.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class RowTimelineNutritionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final sfuiregularcustomview txtSnack;

  private RowTimelineNutritionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTick,
      @NonNull sfuiregularcustomview txtSnack) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.txtSnack = txtSnack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimelineNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimelineNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached by hand, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.row_timeline_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimelineNutritionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the exception below names whichever of imgTick or
    // txtSnack was missing first.
    missingId: {
      id = R.id.imgTick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txtSnack;
      // The lookup's return type is inferred as sfuiregularcustomview, so a view of another class
      // with this id throws ClassCastException here.
      sfuiregularcustomview txtSnack = rootView.findViewById(id);
      if (txtSnack == null) {
        break missingId;
      }

      return new RowTimelineNutritionBinding((LinearLayout) rootView, imgTick, txtSnack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
