/*
 * Binds the row_advetise_item layout, a FrameLayout root with one ImageView, imSlider. inflate
 * builds the tree, and bind checks that imSlider is present and the root is a FrameLayout before
 * it constructs the binding.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class RowAdvetiseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by bind under R.id.imSlider and never null in a constructed instance.
   */
  @NonNull
  public final ImageView imSlider;

  private RowAdvetiseItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imSlider) {
    this.rootView = rootView;
    this.imSlider = imSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdvetiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdvetiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; addView attaches it when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_advetise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdvetiseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only failure path leaves id at R.id.imSlider, so the message
    // always names that view.
    missingId: {
      id = R.id.imSlider;
      ImageView imSlider = rootView.findViewById(id);
      if (imSlider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new RowAdvetiseItemBinding((FrameLayout) rootView, imSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
