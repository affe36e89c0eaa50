/*
 * Gives typed access to the activity_nutrition_purchase layout: a ViewPager with a
 * CircleIndicator, plus five text views. Both inflate overloads end in bind, which checks each
 * view by id in declaration order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The root must be a LinearLayout.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityNutritionPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The indicator and the pager are held as separate references. This class does not link them, so
   * any connection between them is made by callers.
   */
  @NonNull
  public final CircleIndicator circleindicator;

  @NonNull
  public final ViewPager pagerPurchase;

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

  private ActivityNutritionPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator circleindicator, @NonNull ViewPager pagerPurchase,
      @NonNull TextView txtNutriDesc, @NonNull TextView txtNutriTitle,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtSeeAllPlan,
      @NonNull TextView txtTermsUse) {
    this.rootView = rootView;
    this.circleindicator = circleindicator;
    this.pagerPurchase = pagerPurchase;
    this.txtNutriDesc = txtNutriDesc;
    this.txtNutriTitle = txtNutriTitle;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSeeAllPlan = txtSeeAllPlan;
    this.txtTermsUse = txtTermsUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
    // get no parent-derived LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent, which
    // is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_nutrition_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionPurchaseBinding bind(@NonNull View rootView) {
    // Looks up every required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.circleindicator;
      CircleIndicator circleindicator = rootView.findViewById(id);
      if (circleindicator == null) {
        break missingId;
      }

      // pager_purchase maps to pagerPurchase. Fields for ids with underscores are renamed, so
      // search the layout by the id written in bind.
      id = R.id.pager_purchase;
      ViewPager pagerPurchase = rootView.findViewById(id);
      if (pagerPurchase == null) {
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

      // txtTermsUse is the last lookup, so when only it is missing, every earlier lookup has
      // already succeeded and id equals R.id.txtTermsUse.
      id = R.id.txtTermsUse;
      TextView txtTermsUse = rootView.findViewById(id);
      if (txtTermsUse == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all seven lookups. A different root element type in the
      // layout throws ClassCastException here rather than a missing-view error.
      return new ActivityNutritionPurchaseBinding((LinearLayout) rootView, circleindicator,
          pagerPurchase, txtNutriDesc, txtNutriTitle, txtPrivacyPolicy, txtSeeAllPlan, txtTermsUse);
    }
    // Builds the error text from the resource name of the failed id. For example, a layout lacking
    // txtSeeAllPlan yields a message ending in id/txtSeeAllPlan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
