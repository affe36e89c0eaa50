/*
 * Binds the row_my_program layout, a LinearLayout root holding a RecyclerView, two
 * sfuiregularcustomview fields txtCalory and txtTime, a SfProBoldTextView txtDay and a plain
 * TextView txtDesc. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the five children in a fixed order and stores them in final fields, or throws naming
 * the first child it could not find.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.SfProBoldTextView;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class RowMyProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final sfuiregularcustomview txtCalory;

  @NonNull
  public final SfProBoldTextView txtDay;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final sfuiregularcustomview txtTime;

  private RowMyProgramBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull sfuiregularcustomview txtCalory,
      @NonNull SfProBoldTextView txtDay, @NonNull TextView txtDesc,
      @NonNull sfuiregularcustomview txtTime) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.txtCalory = txtCalory;
    this.txtDay = txtDay;
    this.txtDesc = txtDesc;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is created without container layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the choice of attaching here; when
    // attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.row_my_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txtCalory;
      // The result is assigned to the custom type, so a view of another class under txtCalory
      // throws ClassCastException instead of failing the null check.
      sfuiregularcustomview txtCalory = rootView.findViewById(id);
      if (txtCalory == null) {
        break missingId;
      }

      id = R.id.txtDay;
      SfProBoldTextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTime;
      sfuiregularcustomview txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // recyclerview is checked first, so a layout missing several children reports recyclerview
      // before any text view.
      return new RowMyProgramBinding((LinearLayout) rootView, recyclerview, txtCalory, txtDay,
          txtDesc, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
