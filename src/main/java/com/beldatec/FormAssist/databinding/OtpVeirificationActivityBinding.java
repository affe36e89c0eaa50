/*
 * Binds the otp_veirification_activity layout: either inflate overload creates the views and bind
 * looks up four required ones by id, in a fixed order, before the private constructor stores them
 * with the root in final fields. A view that is not found makes bind throw a NullPointerException
 * naming its resource, so every field of a returned instance is non-null.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.SfProBoldTextView;
import com.beldatec.FormAssist.customeview.sfuiEdittextRegular;
import com.beldatec.FormAssist.customeview.sfuiregularbutton;

public final class OtpVeirificationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final sfuiregularbutton btnDone;

  @NonNull
  public final sfuiEdittextRegular edtOtp;

  @NonNull
  public final SfProBoldTextView txtMobileDesc;

  @NonNull
  public final TextView txtResend;

  private OtpVeirificationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull sfuiregularbutton btnDone, @NonNull sfuiEdittextRegular edtOtp,
      @NonNull SfProBoldTextView txtMobileDesc, @NonNull TextView txtResend) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtOtp = edtOtp;
    this.txtMobileDesc = txtMobileDesc;
    this.txtResend = txtResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVeirificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root is left unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVeirificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done by hand
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.otp_veirification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVeirificationActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Checked first, so if both btnDone and edtOtp were missing the message would name btnDone.
      id = R.id.btnDone;
      sfuiregularbutton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      sfuiEdittextRegular edtOtp = rootView.findViewById(id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.txtMobileDesc;
      SfProBoldTextView txtMobileDesc = rootView.findViewById(id);
      if (txtMobileDesc == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = rootView.findViewById(id);
      if (txtResend == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a RelativeLayout.
      return new OtpVeirificationActivityBinding((RelativeLayout) rootView, btnDone, edtOtp,
          txtMobileDesc, txtResend);
    }
    // Only a break can reach here, leaving id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
