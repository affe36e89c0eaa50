/*
 * Gives typed access to the four required child views of the dialog_workout_instruction layout;
 * two of them use the project's own text view classes. The inflate overloads build the tree and
 * hand it to bind, which resolves imgClose, rel1, title and txtInstruction in that order. The
 * binding is constructed only when all four are found. The first absent view ends the lookup with
 * an exception naming it.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.SfProBoldTextView;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

/**
 * Every field is final and set once, and each points at a view inside the tree rooted at rootView.
 */
public final class DialogWorkoutInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final SfProBoldTextView title;

  @NonNull
  public final sfuiregularcustomview txtInstruction;

  private DialogWorkoutInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rel1, @NonNull SfProBoldTextView title,
      @NonNull sfuiregularcustomview txtInstruction) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rel1 = rel1;
    this.title = title;
    this.txtInstruction = txtInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkoutInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout
    // parameters; placing getRoot() in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkoutInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_workout_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkoutInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById takes its generic return type from this variable. If the view with this ID is
      // a different class, the assignment throws ClassCastException rather than yielding null.
      SfProBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtInstruction;
      sfuiregularcustomview txtInstruction = rootView.findViewById(id);
      if (txtInstruction == null) {
        break missingId;
      }

      return new DialogWorkoutInstructionBinding((LinearLayout) rootView, imgClose, rel1, title,
          txtInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
