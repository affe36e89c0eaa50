/*
 * Binds the dialog_blure layout, whose root must be a RelativeLayout, to a ProgressBar, two
 * ImageViews and a nested RelativeLayout named tool. The inflate overloads create the tree and
 * delegate to bind. bind searches for each child by ID in the order ProgressImg, close,
 * fullview_image, tool. It stops at the first one not found and throws with that ID's resource
 * name.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class DialogBlureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressImg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView fullviewImage;

  @NonNull
  public final RelativeLayout tool;

  private DialogBlureBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar ProgressImg,
      @NonNull ImageView close, @NonNull ImageView fullviewImage, @NonNull RelativeLayout tool) {
    this.rootView = rootView;
    this.ProgressImg = ProgressImg;
    this.close = close;
    this.fullviewImage = fullviewImage;
    this.tool = tool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are ignored until the view is put in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching through addView requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_blure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlureBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so if close is missing, id equals R.id.close at the
    // break and fullview_image and tool are not searched.
    missingId: {
      id = R.id.ProgressImg;
      ProgressBar ProgressImg = rootView.findViewById(id);
      if (ProgressImg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The XML ID fullview_image maps to the camel-case field fullviewImage.
      id = R.id.fullview_image;
      ImageView fullviewImage = rootView.findViewById(id);
      if (fullviewImage == null) {
        break missingId;
      }

      // Unlike rlContainer in the bordered-color binding, tool is a separate child found by ID,
      // not the root itself.
      id = R.id.tool;
      RelativeLayout tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogBlureBinding((RelativeLayout) rootView, ProgressImg, close, fullviewImage,
          tool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
