/*
 * Binds the card_platinum_both_nutrition layout, whose root must be a LinearLayout, to typed
 * fields for one purchase button and three text views. Either inflate overload creates the tree
 * and hands it to bind. bind resolves the children in the fixed order BtnPurchase, txtDashedPrice,
 * txtPersonal, txtPrice. It builds the binding only when all four are found, and otherwise throws
 * for the first one missing.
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

public final class CardPlatinumBothNutritionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final sfuiregularbutton BtnPurchase;

  @NonNull
  public final TextView txtDashedPrice;

  @NonNull
  public final TextView txtPersonal;

  @NonNull
  public final TextView txtPrice;

  private CardPlatinumBothNutritionBinding(@NonNull LinearLayout rootView,
      @NonNull sfuiregularbutton BtnPurchase, @NonNull TextView txtDashedPrice,
      @NonNull TextView txtPersonal, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.BtnPurchase = BtnPurchase;
    this.txtDashedPrice = txtDashedPrice;
    this.txtPersonal = txtPersonal;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPlatinumBothNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's XML layout params, so the root has none
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPlatinumBothNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually rather than through the inflater keeps the return value as the layout
    // root, while parent still supplies layout params; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.card_platinum_both_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPlatinumBothNutritionBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, txtPersonal is absent, id equals R.id.txtPersonal at the break. The message
    // then carries that ID's full resource name, and txtPrice is never looked up.
    missingId: {
      id = R.id.BtnPurchase;
      sfuiregularbutton BtnPurchase = rootView.findViewById(id);
      if (BtnPurchase == null) {
        break missingId;
      }

      id = R.id.txtDashedPrice;
      TextView txtDashedPrice = rootView.findViewById(id);
      if (txtDashedPrice == null) {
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

      // Arguments must stay in constructor order; the three TextViews share a type, so swapping
      // them would still compile.
      return new CardPlatinumBothNutritionBinding((LinearLayout) rootView, BtnPurchase,
          txtDashedPrice, txtPersonal, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
