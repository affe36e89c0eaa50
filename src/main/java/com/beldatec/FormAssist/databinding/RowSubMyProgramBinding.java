/*
 * Gives typed access to the views of the row_sub_my_program layout, whose root is a FrameLayout.
 * Both inflate overloads inflate the layout and pass its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind looks up each required child by id in a fixed order
 * and calls the private constructor only when all of them are found, so every public field of an
 * instance is non-null.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class RowSubMyProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final FrameLayout ll1;

  @NonNull
  public final RelativeLayout rll;

  @NonNull
  public final TextView txtCalory;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtTime;

  private RowSubMyProgramBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout linRight, @NonNull FrameLayout ll1, @NonNull RelativeLayout rll,
      @NonNull TextView txtCalory, @NonNull TextView txtCount, @NonNull TextView txtDay,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.linRight = linRight;
    this.ll1 = ll1;
    this.rll = rll;
    this.txtCalory = txtCalory;
    this.txtCount = txtCount;
    this.txtDay = txtDay;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubMyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubMyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent, while the check below does the attaching. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.row_sub_my_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubMyProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out of this block carries the id of the first
    // missing view to the message below.
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.linRight;
      LinearLayout linRight = rootView.findViewById(id);
      if (linRight == null) {
        break missingId;
      }

      // ll1 is not looked up: it is the root itself cast to FrameLayout, so a root of any other
      // type fails here with a ClassCastException.
      FrameLayout ll1 = (FrameLayout) rootView;

      id = R.id.rll;
      RelativeLayout rll = rootView.findViewById(id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.txtCalory;
      TextView txtCalory = rootView.findViewById(id);
      if (txtCalory == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new RowSubMyProgramBinding((FrameLayout) rootView, imgStatus, linRight, ll1, rll,
          txtCalory, txtCount, txtDay, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
