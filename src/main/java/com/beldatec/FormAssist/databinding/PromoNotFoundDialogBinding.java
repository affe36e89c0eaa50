/*
 * Holds typed references to the three views of the promo_not_found_dialog layout: an edit field
 * and two LinearLayout containers. The inflate overloads create the view tree and hand it to bind.
 * bind looks up each child by id in a fixed order and throws, naming the first one that is
 * missing, so only a fully resolved tree yields an instance.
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
import com.beldatec.FormAssist.customeview.sfuiEdittextRegular;

public final class PromoNotFoundDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final sfuiEdittextRegular edtPromo;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final LinearLayout layDone;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private PromoNotFoundDialogBinding(@NonNull LinearLayout rootView,
      @NonNull sfuiEdittextRegular edtPromo, @NonNull LinearLayout layCancel,
      @NonNull LinearLayout layDone) {
    this.rootView = rootView;
    this.edtPromo = edtPromo;
    this.layCancel = layCancel;
    this.layDone = layDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.promo_not_found_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoNotFoundDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, a tree
    // without layDone fails on the third lookup, after the first two succeed.
    missingId: {
      id = R.id.edtPromo;
      sfuiEdittextRegular edtPromo = rootView.findViewById(id);
      if (edtPromo == null) {
        break missingId;
      }

      id = R.id.layCancel;
      LinearLayout layCancel = rootView.findViewById(id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.layDone;
      LinearLayout layDone = rootView.findViewById(id);
      if (layDone == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout.
      return new PromoNotFoundDialogBinding((LinearLayout) rootView, edtPromo, layCancel, layDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
