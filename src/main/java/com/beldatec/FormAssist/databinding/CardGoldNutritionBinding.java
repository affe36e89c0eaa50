/*
 * Binds the card_gold_nutrition layout, exposing its single sfuiregularbutton child under a
 * LinearLayout root. Both inflate overloads produce the tree and hand its root to bind. bind looks
 * the button up by id and either builds the binding or throws a NullPointerException naming the
 * id.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularbutton;

public final class CardGoldNutritionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final sfuiregularbutton BtnPurchaseDiet;

  private CardGoldNutritionBinding(@NonNull LinearLayout rootView,
      @NonNull sfuiregularbutton BtnPurchaseDiet) {
    this.rootView = rootView;
    this.BtnPurchaseDiet = BtnPurchaseDiet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGoldNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGoldNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the LinearLayout root. Attaching to a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_gold_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGoldNutritionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.BtnPurchaseDiet;
      sfuiregularbutton BtnPurchaseDiet = rootView.findViewById(id);
      if (BtnPurchaseDiet == null) {
        break missingId;
      }

      // Reached only when the button was found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new CardGoldNutritionBinding((LinearLayout) rootView, BtnPurchaseDiet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
