/*
 * Binds the card_platinum_exercise layout, rooted in a LinearLayout, to a purchase button and two
 * text views held as final fields. The inflate overloads build the tree and delegate to bind. bind
 * looks up each child by ID and returns the binding only when all three exist. A missing view
 * stops the search at once and raises a NullPointerException naming that view's resource.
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

public final class CardPlatinumExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final sfuiregularbutton BtnPurchaseDiet;

  @NonNull
  public final TextView txtCardPrice;

  @NonNull
  public final TextView txtPersonal1;

  private CardPlatinumExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull sfuiregularbutton BtnPurchaseDiet, @NonNull TextView txtCardPrice,
      @NonNull TextView txtPersonal1) {
    this.rootView = rootView;
    this.BtnPurchaseDiet = BtnPurchaseDiet;
    this.txtCardPrice = txtCardPrice;
    this.txtPersonal1 = txtPersonal1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPlatinumExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPlatinumExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_platinum_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPlatinumExerciseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still identifies the view that
    // returned null.
    missingId: {
      id = R.id.BtnPurchaseDiet;
      sfuiregularbutton BtnPurchaseDiet = rootView.findViewById(id);
      if (BtnPurchaseDiet == null) {
        break missingId;
      }

      // The XML ID txt_card_price becomes the camel-case field txtCardPrice, so renaming the ID in
      // the layout changes this lookup.
      id = R.id.txt_card_price;
      TextView txtCardPrice = rootView.findViewById(id);
      if (txtCardPrice == null) {
        break missingId;
      }

      id = R.id.txtPersonal1;
      TextView txtPersonal1 = rootView.findViewById(id);
      if (txtPersonal1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CardPlatinumExerciseBinding((LinearLayout) rootView, BtnPurchaseDiet, txtCardPrice,
          txtPersonal1);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
