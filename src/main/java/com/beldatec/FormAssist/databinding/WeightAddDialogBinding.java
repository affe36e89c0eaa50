/*
 * Connects the weight-entry dialog layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind finds the edit text and the cancel and done containers inside it, then
 * hands them out with the root. bind throws NullPointerException naming the first absent view, so
 * a returned object always holds all three.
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

public final class WeightAddDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final sfuiEdittextRegular edtWeight;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final LinearLayout layDone;

  private WeightAddDialogBinding(@NonNull LinearLayout rootView,
      @NonNull sfuiEdittextRegular edtWeight, @NonNull LinearLayout layCancel,
      @NonNull LinearLayout layDone) {
    this.rootView = rootView;
    this.edtWeight = edtWeight;
    this.layCancel = layCancel;
    this.layDone = layDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the root. Attaching is left
    // to the branch below, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.weight_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightAddDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.edtWeight;
      sfuiEdittextRegular edtWeight = rootView.findViewById(id);
      if (edtWeight == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new WeightAddDialogBinding((LinearLayout) rootView, edtWeight, layCancel, layDone);
    }
    // id still holds the value set just before the break. For example, if layCancel is missing,
    // the message names layCancel and layDone is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
