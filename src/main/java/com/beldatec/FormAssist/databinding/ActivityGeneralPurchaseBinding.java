/*
 * Binds the views of the activity_general_purchase layout to typed fields: a LinearLayout root
 * with a RecyclerView, a NestedScrollView and six TextViews. The inflate methods create the tree
 * and hand its root to bind, and bind can also be used alone on a tree built elsewhere. bind finds
 * each child by id in field order and constructs the binding only when all eight are found, so no
 * public field is null. The first absent child ends binding with a NullPointerException that names
 * its id.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class ActivityGeneralPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView purchaseRecyerlview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtNutriDesc;

  @NonNull
  public final TextView txtNutriTitle;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtPurchaseFullInfo;

  @NonNull
  public final TextView txtSeeAllPlan;

  @NonNull
  public final TextView txtTermsUse;

  /**
   * Only bind calls this, so the arguments arrive already checked for null.
   */
  private ActivityGeneralPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView purchaseRecyerlview, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtNutriDesc, @NonNull TextView txtNutriTitle,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtPurchaseFullInfo,
      @NonNull TextView txtSeeAllPlan, @NonNull TextView txtTermsUse) {
    this.rootView = rootView;
    this.purchaseRecyerlview = purchaseRecyerlview;
    this.scrollView = scrollView;
    this.txtNutriDesc = txtNutriDesc;
    this.txtNutriTitle = txtNutriTitle;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtPurchaseFullInfo = txtPurchaseFullInfo;
    this.txtSeeAllPlan = txtSeeAllPlan;
    this.txtTermsUse = txtTermsUse;
  }

  /**
   * Returns the LinearLayout passed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root stays unattached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityGeneralPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from returning the parent, so bind receives and searches the
    // new root. The parent is still given so that the root's layout params fit it.
    View root = inflater.inflate(R.layout.activity_general_purchase, parent, false);
    // With attachToParent true, the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralPurchaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.purchaseRecyerlview;
      RecyclerView purchaseRecyerlview = rootView.findViewById(id);
      if (purchaseRecyerlview == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id constant is read from the com.hbb20 package's R
      // class rather than the app's R, so this line depends on that class defining scrollView.
      id = com.hbb20.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.txtPurchaseFullInfo;
      TextView txtPurchaseFullInfo = rootView.findViewById(id);
      if (txtPurchaseFullInfo == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout; this is reached only after
      // all eight lookups have returned a view.
      return new ActivityGeneralPurchaseBinding((LinearLayout) rootView, purchaseRecyerlview,
          scrollView, txtNutriDesc, txtNutriTitle, txtPrivacyPolicy, txtPurchaseFullInfo,
          txtSeeAllPlan, txtTermsUse);
    }
    // id holds the last lookup tried, for instance R.id.txtPurchaseFullInfo when that view is the
    // first one absent, and getResourceName turns it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
