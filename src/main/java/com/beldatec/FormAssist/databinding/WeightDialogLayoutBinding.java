/*
 * Connects the weight picker dialog layout, whose root is a RelativeLayout, to typed fields for
 * its button, frame, title container and number picker. inflate builds the tree and passes it to
 * bind. bind searches the root and its descendants for the four views in a fixed order and wraps
 * them with the root. A missing view ends in a NullPointerException rather than a partly filled
 * object.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class WeightDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton BtnOk;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final NumberPicker numberPicker;

  private WeightDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton BtnOk, @NonNull FrameLayout frame, @NonNull LinearLayout layTitle,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.BtnOk = BtnOk;
    this.frame = frame;
    this.layTitle = layTitle;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.weight_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.BtnOk;
      AppCompatButton BtnOk = rootView.findViewById(id);
      if (BtnOk == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // The field layTitle is looked up by the resource id lay_title, not by its own name.
      id = R.id.lay_title;
      LinearLayout layTitle = rootView.findViewById(id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      return new WeightDialogLayoutBinding((RelativeLayout) rootView, BtnOk, frame, layTitle,
          numberPicker);
    }
    // This is reached only through a break, with id naming the view that was not found. For
    // example, a missing numberPicker is reported after the three earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
