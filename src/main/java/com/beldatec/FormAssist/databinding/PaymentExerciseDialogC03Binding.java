/*
 * Gives typed access to the root and seven views of the payment_exercise_dialog_c03 layout, each
 * held as a framework widget type. Either inflate overload builds the tree and passes its root to
 * bind, which can also be given a tree inflated elsewhere. bind resolves the ids in a fixed order
 * and constructs the instance only when every view is found, so all final fields are non-null;
 * otherwise it throws a NullPointerException naming the first view missing.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class PaymentExerciseDialogC03Binding implements ViewBinding {
  /**
   * The root passed to bind, stored as a RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPucrchaseWorkout;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final RelativeLayout layoutPayment;

  @NonNull
  public final TextView txtCheckAllWorkout;

  @NonNull
  public final TextView txtContactSupport;

  @NonNull
  public final TextView txtPurchaseDesc;

  @NonNull
  public final TextView txtPurchaseTitle;

  /**
   * Private so that bind, which checks each view first, is the only way to build an instance.
   */
  private PaymentExerciseDialogC03Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPucrchaseWorkout, @NonNull ImageView imgBlur,
      @NonNull RelativeLayout layoutPayment, @NonNull TextView txtCheckAllWorkout,
      @NonNull TextView txtContactSupport, @NonNull TextView txtPurchaseDesc,
      @NonNull TextView txtPurchaseTitle) {
    this.rootView = rootView;
    this.btnPucrchaseWorkout = btnPucrchaseWorkout;
    this.imgBlur = imgBlur;
    this.layoutPayment = layoutPayment;
    this.txtCheckAllWorkout = txtCheckAllWorkout;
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
  public static PaymentExerciseDialogC03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentExerciseDialogC03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater derive layout params;
    // attaching happens below on request, and with attachToParent true a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.payment_exercise_dialog_c03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentExerciseDialogC03Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btnPucrchaseWorkout;
      // findViewById casts its result to the declared type, so an id naming a view of an unrelated
      // class throws ClassCastException rather than reaching the null check.
      Button btnPucrchaseWorkout = rootView.findViewById(id);
      if (btnPucrchaseWorkout == null) {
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

      // If this and txtPurchaseTitle were both missing, the error would name txtCheckAllWorkout,
      // since the first null ends the search.
      id = R.id.txtCheckAllWorkout;
      TextView txtCheckAllWorkout = rootView.findViewById(id);
      if (txtCheckAllWorkout == null) {
        break missingId;
      }

      id = R.id.txtContactSupport;
      TextView txtContactSupport = rootView.findViewById(id);
      if (txtContactSupport == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDesc;
      TextView txtPurchaseDesc = rootView.findViewById(id);
      if (txtPurchaseDesc == null) {
        break missingId;
      }

      id = R.id.txtPurchaseTitle;
      TextView txtPurchaseTitle = rootView.findViewById(id);
      if (txtPurchaseTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new PaymentExerciseDialogC03Binding((RelativeLayout) rootView, btnPucrchaseWorkout,
          imgBlur, layoutPayment, txtCheckAllWorkout, txtContactSupport, txtPurchaseDesc,
          txtPurchaseTitle);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
