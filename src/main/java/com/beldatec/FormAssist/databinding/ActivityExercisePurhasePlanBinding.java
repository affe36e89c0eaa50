/*
 * Binds the views of the activity_exercise_purhase_plan layout to typed fields, so callers reach
 * them without repeated lookups. Callers either use one of the two inflate methods, which build
 * the view tree and hand its root to bind, or call bind directly on a tree that already exists.
 * bind looks up each required child by id in a fixed order. It constructs the object only once
 * every lookup has returned a view, so no public field is ever null. The first absent view stops
 * binding with a NullPointerException that names its id, and the root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

/**
 * An instance holds only references; the views themselves stay owned by the tree they were found
 * in.
 */
public final class ActivityExercisePurhasePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView exerciseRecyerlview;

  @NonNull
  public final ImageView imgIndicator1;

  @NonNull
  public final ImageView imgIndicator3;

  @NonNull
  public final LinearLayout lnIndicator1;

  @NonNull
  public final LinearLayout lnIndicator2;

  @NonNull
  public final TextView txtNutriDesc;

  @NonNull
  public final TextView txtNutriTitle;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtSeeAllPlan;

  @NonNull
  public final TextView txtTermsUse;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them unchecked.
   */
  private ActivityExercisePurhasePlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView exerciseRecyerlview, @NonNull ImageView imgIndicator1,
      @NonNull ImageView imgIndicator3, @NonNull LinearLayout lnIndicator1,
      @NonNull LinearLayout lnIndicator2, @NonNull TextView txtNutriDesc,
      @NonNull TextView txtNutriTitle, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtSeeAllPlan, @NonNull TextView txtTermsUse) {
    this.rootView = rootView;
    this.exerciseRecyerlview = exerciseRecyerlview;
    this.imgIndicator1 = imgIndicator1;
    this.imgIndicator3 = imgIndicator3;
    this.lnIndicator1 = lnIndicator1;
    this.lnIndicator2 = lnIndicator2;
    this.txtNutriDesc = txtNutriDesc;
    this.txtNutriTitle = txtNutriTitle;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSeeAllPlan = txtSeeAllPlan;
    this.txtTermsUse = txtTermsUse;
  }

  /**
   * Narrows ViewBinding's View result to LinearLayout and returns the same root that was passed to
   * bind, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the result stays unattached and the root's layout_ attributes get no
   * container to build layout params from.
   */
  @NonNull
  public static ActivityExercisePurhasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExercisePurhasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, because with true the inflater would return the parent instead
    // of the new root, and bind must search the new root. The parent is still passed so that the
    // root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_exercise_purhase_plan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercisePurhasePlanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first absent view. If both txtSeeAllPlan and
    // txtTermsUse were missing, only txtSeeAllPlan would be reported.
    missingId: {
      id = R.id.exerciseRecyerlview;
      // findViewById casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      RecyclerView exerciseRecyerlview = rootView.findViewById(id);
      if (exerciseRecyerlview == null) {
        break missingId;
      }

      id = R.id.imgIndicator1;
      ImageView imgIndicator1 = rootView.findViewById(id);
      if (imgIndicator1 == null) {
        break missingId;
      }

      id = R.id.imgIndicator3;
      ImageView imgIndicator3 = rootView.findViewById(id);
      if (imgIndicator3 == null) {
        break missingId;
      }

      id = R.id.lnIndicator1;
      LinearLayout lnIndicator1 = rootView.findViewById(id);
      if (lnIndicator1 == null) {
        break missingId;
      }

      id = R.id.lnIndicator2;
      LinearLayout lnIndicator2 = rootView.findViewById(id);
      if (lnIndicator2 == null) {
        break missingId;
      }

      id = R.id.txtNutriDesc;
      TextView txtNutriDesc = rootView.findViewById(id);
      if (txtNutriDesc == null) {
        break missingId;
      }

      id = R.id.txtNutriTitle;
      TextView txtNutriTitle = rootView.findViewById(id);
      if (txtNutriTitle == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = rootView.findViewById(id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtSeeAllPlan;
      TextView txtSeeAllPlan = rootView.findViewById(id);
      if (txtSeeAllPlan == null) {
        break missingId;
      }

      id = R.id.txtTermsUse;
      TextView txtTermsUse = rootView.findViewById(id);
      if (txtTermsUse == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityExercisePurhasePlanBinding((LinearLayout) rootView, exerciseRecyerlview,
          imgIndicator1, imgIndicator3, lnIndicator1, lnIndicator2, txtNutriDesc, txtNutriTitle,
          txtPrivacyPolicy, txtSeeAllPlan, txtTermsUse);
    }
    // Reached only by a break, when id holds the last id tried. getResourceName turns it into the
    // package:id/name form, ending in :id/txtTermsUse for example, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
