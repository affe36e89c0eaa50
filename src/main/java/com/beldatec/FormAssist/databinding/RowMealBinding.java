/*
 * Binds the row_meal layout, whose FrameLayout root holds fourteen required children: five image
 * views, two rating bars, three relative layouts and four text views. Both inflate overloads
 * inflate the layout and pass the root to bind, which can also take a view inflated elsewhere.
 * bind looks the children up one by one in the order the fields are declared. On the first null it
 * jumps past the constructor and throws with that child's resource name; otherwise the constructor
 * stores every child in a final public field next to the private root.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class RowMealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMealPost;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RatingBar ratingbarBig;

  @NonNull
  public final RelativeLayout relDescSBig;

  @NonNull
  public final RelativeLayout relDescSmall;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtSnack;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after every child has been found; all fields are
   * therefore non-null.
   */
  private RowMealBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgMealPost, @NonNull ImageView imgPlay, @NonNull ImageView imgTick,
      @NonNull ImageView imgType, @NonNull RatingBar ratingbar, @NonNull RatingBar ratingbarBig,
      @NonNull RelativeLayout relDescSBig, @NonNull RelativeLayout relDescSmall,
      @NonNull RelativeLayout relImage, @NonNull TextView txtComment, @NonNull TextView txtDesc,
      @NonNull TextView txtSnack, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgMealPost = imgMealPost;
    this.imgPlay = imgPlay;
    this.imgTick = imgTick;
    this.imgType = imgType;
    this.ratingbar = ratingbar;
    this.ratingbarBig = ratingbarBig;
    this.relDescSBig = relDescSBig;
    this.relDescSmall = relDescSmall;
    this.relImage = relImage;
    this.txtComment = txtComment;
    this.txtDesc = txtDesc;
    this.txtSnack = txtSnack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only lends layout params, and the
    // addView below does the attaching, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.row_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check skips the return and lands on the throw below with id still set to
    // the failing lookup; e.g. if imgTick and txtTitle are both missing, lookups stop at imgTick
    // and the message names it.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgMealPost;
      ImageView imgMealPost = rootView.findViewById(id);
      if (imgMealPost == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // Typed lookups such as this one throw ClassCastException rather than returning null when
      // the view under the id is of another class.
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.ratingbarBig;
      RatingBar ratingbarBig = rootView.findViewById(id);
      if (ratingbarBig == null) {
        break missingId;
      }

      id = R.id.relDescSBig;
      RelativeLayout relDescSBig = rootView.findViewById(id);
      if (relDescSBig == null) {
        break missingId;
      }

      id = R.id.relDescSmall;
      RelativeLayout relDescSmall = rootView.findViewById(id);
      if (relDescSmall == null) {
        break missingId;
      }

      id = R.id.relImage;
      RelativeLayout relImage = rootView.findViewById(id);
      if (relImage == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtSnack;
      TextView txtSnack = rootView.findViewById(id);
      if (txtSnack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a layout with a different root class fails with
      // ClassCastException after all fourteen lookups have succeeded.
      return new RowMealBinding((FrameLayout) rootView, imgDelete, imgMealPost, imgPlay, imgTick,
          imgType, ratingbar, ratingbarBig, relDescSBig, relDescSmall, relImage, txtComment, txtDesc,
          txtSnack, txtTitle);
    }
    // getResourceName gives the full resource name of the id, so the message says which child is
    // absent rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
