/*
 * Binds the row_sub_receipe_all layout, rooted at a RelativeLayout, to typed fields, including two
 * view types from the customeview package. inflate always goes through bind. bind fills the six
 * child fields by id lookup before the private constructor runs, and a root that lacks any of
 * those children yields an exception instead of a partial binding.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.MidiumImageCornerRounded;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class RowSubReceipeAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MidiumImageCornerRounded imgPost;

  @NonNull
  public final RelativeLayout rlNatritionSelector;

  @NonNull
  public final RelativeLayout rlNutrion;

  @NonNull
  public final sfuiregularcustomview txtCalories;

  @NonNull
  public final sfuiregularcustomview txtDesc;

  @NonNull
  public final sfuiregularcustomview txtTime;

  private RowSubReceipeAllBinding(@NonNull RelativeLayout rootView,
      @NonNull MidiumImageCornerRounded imgPost, @NonNull RelativeLayout rlNatritionSelector,
      @NonNull RelativeLayout rlNutrion, @NonNull sfuiregularcustomview txtCalories,
      @NonNull sfuiregularcustomview txtDesc, @NonNull sfuiregularcustomview txtTime) {
    this.rootView = rootView;
    this.imgPost = imgPost;
    this.rlNatritionSelector = rlNatritionSelector;
    this.rlNutrion = rlNutrion;
    this.txtCalories = txtCalories;
    this.txtDesc = txtDesc;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubReceipeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubReceipeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then attached only on request; with
    // the one-argument overload parent is null and nothing is attached.
    View root = inflater.inflate(R.layout.row_sub_receipe_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubReceipeAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgPost;
      // findViewById infers its return type from the variable, so a view with this id whose class
      // is not MidiumImageCornerRounded makes this assignment throw ClassCastException rather than
      // return null.
      MidiumImageCornerRounded imgPost = rootView.findViewById(id);
      if (imgPost == null) {
        break missingId;
      }

      // The layout id is rl_natrition_selector, and the field keeps the same spelling in camel
      // case.
      id = R.id.rl_natrition_selector;
      RelativeLayout rlNatritionSelector = rootView.findViewById(id);
      if (rlNatritionSelector == null) {
        break missingId;
      }

      id = R.id.rl_nutrion;
      RelativeLayout rlNutrion = rootView.findViewById(id);
      if (rlNutrion == null) {
        break missingId;
      }

      id = R.id.txtCalories;
      sfuiregularcustomview txtCalories = rootView.findViewById(id);
      if (txtCalories == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      sfuiregularcustomview txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTime;
      sfuiregularcustomview txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type passes every check and fails at this cast.
      return new RowSubReceipeAllBinding((RelativeLayout) rootView, imgPost, rlNatritionSelector,
          rlNutrion, txtCalories, txtDesc, txtTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
