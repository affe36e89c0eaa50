/*
 * Binds the custom_bordered_color layout, rooted in a RelativeLayout, to an image view, a text
 * view and a container field. Unlike the other children, the container is not found by ID but is
 * the root view itself. The inflate overloads build the tree and pass it to bind. bind returns the
 * binding when both looked-up children exist and otherwise throws naming the first missing one.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class CustomBorderedColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView textView1;

  private CustomBorderedColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull RelativeLayout rlContainer,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.rlContainer = rlContainer;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBorderedColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBorderedColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params; attaching happens afterwards via addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_bordered_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBorderedColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the ID being searched, so a break reports exactly this view when it is absent.
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // The container cast above runs before this lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even if textView1 is also missing.
      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // rootView and rlContainer are the same object here, so getRoot() and rlContainer return one
      // view and changes to either affect both.
      return new CustomBorderedColorBinding((RelativeLayout) rootView, imageView1, rlContainer,
          textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
