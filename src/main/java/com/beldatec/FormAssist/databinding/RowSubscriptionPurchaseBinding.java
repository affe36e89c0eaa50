/*
 * Exposes the eleven required child views of the row_subscription_purchase layout, including a
 * button and a RecyclerView, as typed final fields under a LinearLayout root. inflate loads the
 * layout and delegates to bind. bind checks the children one by one and builds the object through
 * the private constructor only when none is missing, so code holding an instance never needs null
 * checks on these fields.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class RowSubscriptionPurchaseBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the root is reachable only through the
   * ViewBinding interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final RelativeLayout imgPurchase;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final RecyclerView purchaseRecyclerview;

  @NonNull
  public final TextView txtAdvantage;

  @NonNull
  public final TextView txtDashedPrice;

  @NonNull
  public final TextView txtFreeTitle;

  @NonNull
  public final TextView txtPersonal;

  @NonNull
  public final TextView txtPurchaseDuration;

  @NonNull
  public final TextView txtPurchasePrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to obtain an instance is bind, which has already verified every
   * argument.
   */
  private RowSubscriptionPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPurchase, @NonNull RelativeLayout imgPurchase,
      @NonNull LinearLayout lin1, @NonNull RecyclerView purchaseRecyclerview,
      @NonNull TextView txtAdvantage, @NonNull TextView txtDashedPrice,
      @NonNull TextView txtFreeTitle, @NonNull TextView txtPersonal,
      @NonNull TextView txtPurchaseDuration, @NonNull TextView txtPurchasePrice,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.imgPurchase = imgPurchase;
    this.lin1 = lin1;
    this.purchaseRecyclerview = purchaseRecyclerview;
    this.txtAdvantage = txtAdvantage;
    this.txtDashedPrice = txtDashedPrice;
    this.txtFreeTitle = txtFreeTitle;
    this.txtPersonal = txtPersonal;
    this.txtPurchaseDuration = txtPurchaseDuration;
    this.txtPurchasePrice = txtPurchasePrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating with no parent; the result is detached and its root has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; when it is true, parent must be non-null
    // or the addView call fails.
    View root = inflater.inflate(R.layout.row_subscription_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss, so if both btnPurchase and
    // txtTitle are absent the error names only btnPurchase.
    missingId: {
      id = R.id.btnPurchase;
      AppCompatButton btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.imgPurchase;
      RelativeLayout imgPurchase = rootView.findViewById(id);
      if (imgPurchase == null) {
        break missingId;
      }

      // Unlike the root, lin1 is a separate LinearLayout found by id. The search also tests the
      // root, so it would match the root if the root itself carried this id.
      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.purchaseRecyclerview;
      RecyclerView purchaseRecyclerview = rootView.findViewById(id);
      if (purchaseRecyclerview == null) {
        break missingId;
      }

      id = R.id.txtAdvantage;
      TextView txtAdvantage = rootView.findViewById(id);
      if (txtAdvantage == null) {
        break missingId;
      }

      id = R.id.txtDashedPrice;
      TextView txtDashedPrice = rootView.findViewById(id);
      if (txtDashedPrice == null) {
        break missingId;
      }

      id = R.id.txtFreeTitle;
      TextView txtFreeTitle = rootView.findViewById(id);
      if (txtFreeTitle == null) {
        break missingId;
      }

      id = R.id.txtPersonal;
      TextView txtPersonal = rootView.findViewById(id);
      if (txtPersonal == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDuration;
      TextView txtPurchaseDuration = rootView.findViewById(id);
      if (txtPurchaseDuration == null) {
        break missingId;
      }

      id = R.id.txtPurchasePrice;
      TextView txtPurchasePrice = rootView.findViewById(id);
      if (txtPurchasePrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point. Only the root cast can still fail, with
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new RowSubscriptionPurchaseBinding((LinearLayout) rootView, btnPurchase, imgPurchase,
          lin1, purchaseRecyclerview, txtAdvantage, txtDashedPrice, txtFreeTitle, txtPersonal,
          txtPurchaseDuration, txtPurchasePrice, txtTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName maps it to
    // the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
