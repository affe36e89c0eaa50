/*
 * Binds the row_tag_slider layout, a RelativeLayout root holding two TextViews, txtdesc1 and
 * txtdesc2, so callers set their text through fields rather than lookups.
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

public final class RowTagSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtdesc1;

  @NonNull
  public final TextView txtdesc2;

  private RowTagSliderBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtdesc1,
      @NonNull TextView txtdesc2) {
    this.rootView = rootView;
    this.txtdesc1 = txtdesc1;
    this.txtdesc2 = txtdesc2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view joins parent below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tag_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups must succeed; a break after either one jumps past the return to the throw, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.txtdesc1;
      TextView txtdesc1 = rootView.findViewById(id);
      if (txtdesc1 == null) {
        break missingId;
      }

      id = R.id.txtdesc2;
      TextView txtdesc2 = rootView.findViewById(id);
      if (txtdesc2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException at
      // this cast even though both children were found.
      return new RowTagSliderBinding((RelativeLayout) rootView, txtdesc1, txtdesc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
