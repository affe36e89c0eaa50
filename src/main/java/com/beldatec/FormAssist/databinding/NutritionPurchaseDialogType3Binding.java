/*
 * Gives typed access to the views of the nutrition_purchase_dialog_type3 layout. Both inflate
 * overloads build the view tree and pass its root to bind, which can also take a tree inflated
 * elsewhere. bind finds seven required views by id in a fixed order and only then calls the
 * private constructor. Each reference is stored once in a final field, so an instance never holds
 * a null view: a missing one ends binding with a NullPointerException that names its id.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.SfProBoldTextView;
import com.beldatec.FormAssist.customeview.sfuimediumcustomtextview;
import com.beldatec.FormAssist.customeview.sfuiregularbutton;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class NutritionPurchaseDialogType3Binding implements ViewBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final sfuiregularbutton BtnPurchaseDiet;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final RelativeLayout layoutPayment;

  @NonNull
  public final SfProBoldTextView txtCheckAllNutri;

  @NonNull
  public final sfuiregularcustomview txtContactSupport;

  @NonNull
  public final sfuiregularcustomview txtPurchaseDesc;

  @NonNull
  public final sfuimediumcustomtextview txtPurchaseTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private NutritionPurchaseDialogType3Binding(@NonNull RelativeLayout rootView,
      @NonNull sfuiregularbutton BtnPurchaseDiet, @NonNull ImageView imgBlur,
      @NonNull RelativeLayout layoutPayment, @NonNull SfProBoldTextView txtCheckAllNutri,
      @NonNull sfuiregularcustomview txtContactSupport,
      @NonNull sfuiregularcustomview txtPurchaseDesc,
      @NonNull sfuimediumcustomtextview txtPurchaseTitle) {
    this.rootView = rootView;
    this.BtnPurchaseDiet = BtnPurchaseDiet;
    this.imgBlur = imgBlur;
    this.layoutPayment = layoutPayment;
    this.txtCheckAllNutri = txtCheckAllNutri;
    this.txtContactSupport = txtContactSupport;
    this.txtPurchaseDesc = txtPurchaseDesc;
    this.txtPurchaseTitle = txtPurchaseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionPurchaseDialogType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionPurchaseDialogType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params for the
    // root from that parent without adding it; the add happens below only on request. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nutrition_purchase_dialog_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionPurchaseDialogType3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The first missing view ends the search, so if imgBlur and txtPurchaseTitle were both
      // absent the error would name imgBlur, which is checked second.
      id = R.id.BtnPurchaseDiet;
      sfuiregularbutton BtnPurchaseDiet = rootView.findViewById(id);
      if (BtnPurchaseDiet == null) {
        break missingId;
      }

      id = R.id.imgBlur;
      ImageView imgBlur = rootView.findViewById(id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      RelativeLayout layoutPayment = rootView.findViewById(id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.txtCheckAllNutri;
      SfProBoldTextView txtCheckAllNutri = rootView.findViewById(id);
      if (txtCheckAllNutri == null) {
        break missingId;
      }

      id = R.id.txtContactSupport;
      sfuiregularcustomview txtContactSupport = rootView.findViewById(id);
      if (txtContactSupport == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDesc;
      sfuiregularcustomview txtPurchaseDesc = rootView.findViewById(id);
      if (txtPurchaseDesc == null) {
        break missingId;
      }

      id = R.id.txtPurchaseTitle;
      sfuimediumcustomtextview txtPurchaseTitle = rootView.findViewById(id);
      if (txtPurchaseTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new NutritionPurchaseDialogType3Binding((RelativeLayout) rootView, BtnPurchaseDiet,
          imgBlur, layoutPayment, txtCheckAllNutri, txtContactSupport, txtPurchaseDesc,
          txtPurchaseTitle);
    }
    // Reached only through a break, so id holds the view that was not found; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
