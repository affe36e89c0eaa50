/*
 * Gives typed access to the row_new_subscription_items layout, a LinearLayout root with two text
 * views, txtPurchaseDescription and txtPurchaseSemiTitle. The inflate overloads and direct calls
 * to bind all end in bind. bind finds both text views once and returns them in final fields, or
 * throws with the resource name of the first one missing.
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

public final class RowNewSubscriptionItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPurchaseDescription;

  @NonNull
  public final TextView txtPurchaseSemiTitle;

  private RowNewSubscriptionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPurchaseDescription, @NonNull TextView txtPurchaseSemiTitle) {
    this.rootView = rootView;
    this.txtPurchaseDescription = txtPurchaseDescription;
    this.txtPurchaseSemiTitle = txtPurchaseSemiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewSubscriptionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewSubscriptionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_new_subscription_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewSubscriptionItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The description is looked up before the semi-title, so if both are absent the message
      // names txtPurchaseDescription.
      id = R.id.txtPurchaseDescription;
      TextView txtPurchaseDescription = rootView.findViewById(id);
      if (txtPurchaseDescription == null) {
        break missingId;
      }

      id = R.id.txtPurchaseSemiTitle;
      TextView txtPurchaseSemiTitle = rootView.findViewById(id);
      if (txtPurchaseSemiTitle == null) {
        break missingId;
      }

      return new RowNewSubscriptionItemsBinding((LinearLayout) rootView, txtPurchaseDescription,
          txtPurchaseSemiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
