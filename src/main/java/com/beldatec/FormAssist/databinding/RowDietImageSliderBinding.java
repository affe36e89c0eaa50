package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class RowDietImageSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAddEdit;

  @NonNull
  public final LinearLayout linTakePhoto;

  @NonNull
  public final ProgressBar progressCalorie;

  @NonNull
  public final ProgressBar progressCarbohydrate;

  @NonNull
  public final ProgressBar progressFat;

  @NonNull
  public final ProgressBar progressProtein;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCalorie;

  @NonNull
  public final TextView txtCarboHydrate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtFat;

  @NonNull
  public final TextView txtHealth;

  @NonNull
  public final TextView txtMealName;

  @NonNull
  public final TextView txtProtein;

  private RowDietImageSliderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAddEdit, @NonNull LinearLayout linTakePhoto,
      @NonNull ProgressBar progressCalorie, @NonNull ProgressBar progressCarbohydrate,
      @NonNull ProgressBar progressFat, @NonNull ProgressBar progressProtein,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCalorie,
      @NonNull TextView txtCarboHydrate, @NonNull TextView txtDesc, @NonNull TextView txtFat,
      @NonNull TextView txtHealth, @NonNull TextView txtMealName, @NonNull TextView txtProtein) {
    this.rootView = rootView;
    this.linAddEdit = linAddEdit;
    this.linTakePhoto = linTakePhoto;
    this.progressCalorie = progressCalorie;
    this.progressCarbohydrate = progressCarbohydrate;
    this.progressFat = progressFat;
    this.progressProtein = progressProtein;
    this.recyclerView = recyclerView;
    this.txtCalorie = txtCalorie;
    this.txtCarboHydrate = txtCarboHydrate;
    this.txtDesc = txtDesc;
    this.txtFat = txtFat;
    this.txtHealth = txtHealth;
    this.txtMealName = txtMealName;
    this.txtProtein = txtProtein;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDietImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDietImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_diet_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDietImageSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linAddEdit;
      LinearLayout linAddEdit = rootView.findViewById(id);
      if (linAddEdit == null) {
        break missingId;
      }

      id = R.id.linTakePhoto;
      LinearLayout linTakePhoto = rootView.findViewById(id);
      if (linTakePhoto == null) {
        break missingId;
      }

      id = R.id.progressCalorie;
      ProgressBar progressCalorie = rootView.findViewById(id);
      if (progressCalorie == null) {
        break missingId;
      }

      id = R.id.progressCarbohydrate;
      ProgressBar progressCarbohydrate = rootView.findViewById(id);
      if (progressCarbohydrate == null) {
        break missingId;
      }

      id = R.id.progressFat;
      ProgressBar progressFat = rootView.findViewById(id);
      if (progressFat == null) {
        break missingId;
      }

      id = R.id.progressProtein;
      ProgressBar progressProtein = rootView.findViewById(id);
      if (progressProtein == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtCalorie;
      TextView txtCalorie = rootView.findViewById(id);
      if (txtCalorie == null) {
        break missingId;
      }

      id = R.id.txtCarboHydrate;
      TextView txtCarboHydrate = rootView.findViewById(id);
      if (txtCarboHydrate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtFat;
      TextView txtFat = rootView.findViewById(id);
      if (txtFat == null) {
        break missingId;
      }

      id = R.id.txtHealth;
      TextView txtHealth = rootView.findViewById(id);
      if (txtHealth == null) {
        break missingId;
      }

      id = R.id.txtMealName;
      TextView txtMealName = rootView.findViewById(id);
      if (txtMealName == null) {
        break missingId;
      }

      id = R.id.txtProtein;
      TextView txtProtein = rootView.findViewById(id);
      if (txtProtein == null) {
        break missingId;
      }

      return new RowDietImageSliderBinding((LinearLayout) rootView, linAddEdit, linTakePhoto,
          progressCalorie, progressCarbohydrate, progressFat, progressProtein, recyclerView,
          txtCalorie, txtCarboHydrate, txtDesc, txtFat, txtHealth, txtMealName, txtProtein);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
