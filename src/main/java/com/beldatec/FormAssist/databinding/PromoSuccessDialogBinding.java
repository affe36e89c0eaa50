/*
 * Wraps the promo_success_dialog layout and exposes its layDone container and txtMessage view as
 * final fields. inflate builds the tree from the layout and passes it to bind. bind requires both
 * children to be present and the root to be a LinearLayout before it constructs the binding.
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
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class PromoSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layDone;

  @NonNull
  public final sfuiregularcustomview txtMessage;

  private PromoSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layDone,
      @NonNull sfuiregularcustomview txtMessage) {
    this.rootView = rootView;
    this.layDone = layDone;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without inflate returning the parent
    // itself; the explicit addView then does the attaching.
    View root = inflater.inflate(R.layout.promo_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in order, layDone then txtMessage. If both are missing, the error names
    // layDone, because the first break leaves id at that value.
    missingId: {
      id = R.id.layDone;
      LinearLayout layDone = rootView.findViewById(id);
      if (layDone == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      sfuiregularcustomview txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      return new PromoSuccessDialogBinding((LinearLayout) rootView, layDone, txtMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
