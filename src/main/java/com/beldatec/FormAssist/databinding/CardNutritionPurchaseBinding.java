/*
 * Binds the card_nutrition_purchase layout to typed fields, so callers get its purchase button and
 * two text views without doing lookups of their own. The root of the layout must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by ID. It either returns a filled binding or throws, naming the first child it
 * could not find.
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

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularbutton;

public final class CardNutritionPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final sfuiregularbutton BtnPurchaseDiet;

  @NonNull
  public final TextView txtPersonal;

  @NonNull
  public final TextView txtPrice;

  private CardNutritionPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull sfuiregularbutton BtnPurchaseDiet, @NonNull TextView txtPersonal,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.BtnPurchaseDiet = BtnPurchaseDiet;
    this.txtPersonal = txtPersonal;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNutritionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNutritionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and attaching separately
    // afterwards means the layout's own root is returned rather than the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_nutrition_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNutritionPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so after any break it names the missing view; views
    // after that one are never searched.
    missingId: {
      id = R.id.BtnPurchaseDiet;
      sfuiregularbutton BtnPurchaseDiet = rootView.findViewById(id);
      if (BtnPurchaseDiet == null) {
        break missingId;
      }

      id = R.id.txtPersonal;
      TextView txtPersonal = rootView.findViewById(id);
      if (txtPersonal == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // three children were found.
      return new CardNutritionPurchaseBinding((LinearLayout) rootView, BtnPurchaseDiet, txtPersonal,
          txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every public field be marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
