/*
 * Binds the chat_row layout, rooted in a LinearLayout, to sixteen typed child views. These are two
 * parallel sets prefixed me and you, each with a bubble, a layout, an image, a circular image
 * view, a message and a time view, plus two progress bars, a timestamp and txtNameYou. Both
 * inflate overloads create the tree and pass it to bind, which checks every child in a fixed
 * order. Because all sixteen lookups are mandatory, the layout must contain every one of these IDs
 * or binding fails.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.CircleImageView;
import com.beldatec.FormAssist.customeview.SfProBoldTextView;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class ChatRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ImageProgress;

  @NonNull
  public final ProgressBar InComingImageProgress;

  @NonNull
  public final TextView TimeStamp;

  @NonNull
  public final LinearLayout llMeBubble;

  @NonNull
  public final LinearLayout llYouBubble;

  @NonNull
  public final ImageView meImage;

  @NonNull
  public final CircleImageView meImgView;

  @NonNull
  public final RelativeLayout meLayout;

  @NonNull
  public final sfuiregularcustomview meMsg;

  @NonNull
  public final SfProBoldTextView txtNameYou;

  @NonNull
  public final sfuiregularcustomview txtTimeMe;

  @NonNull
  public final sfuiregularcustomview txtTimeYou;

  @NonNull
  public final ImageView youImage;

  @NonNull
  public final CircleImageView youImgView;

  @NonNull
  public final RelativeLayout youLayout;

  @NonNull
  public final sfuiregularcustomview youMsg;

  /**
   * The constructor only stores the views bind has already checked. Several parameters share a
   * type: meMsg, txtTimeMe, txtTimeYou and youMsg are all sfuiregularcustomview, and the image,
   * layout and progress pairs also match. A swapped argument would therefore compile and silently
   * bind the wrong view.
   */
  private ChatRowBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ImageProgress,
      @NonNull ProgressBar InComingImageProgress, @NonNull TextView TimeStamp,
      @NonNull LinearLayout llMeBubble, @NonNull LinearLayout llYouBubble,
      @NonNull ImageView meImage, @NonNull CircleImageView meImgView,
      @NonNull RelativeLayout meLayout, @NonNull sfuiregularcustomview meMsg,
      @NonNull SfProBoldTextView txtNameYou, @NonNull sfuiregularcustomview txtTimeMe,
      @NonNull sfuiregularcustomview txtTimeYou, @NonNull ImageView youImage,
      @NonNull CircleImageView youImgView, @NonNull RelativeLayout youLayout,
      @NonNull sfuiregularcustomview youMsg) {
    this.rootView = rootView;
    this.ImageProgress = ImageProgress;
    this.InComingImageProgress = InComingImageProgress;
    this.TimeStamp = TimeStamp;
    this.llMeBubble = llMeBubble;
    this.llYouBubble = llYouBubble;
    this.meImage = meImage;
    this.meImgView = meImgView;
    this.meLayout = meLayout;
    this.meMsg = meMsg;
    this.txtNameYou = txtNameYou;
    this.txtTimeMe = txtTimeMe;
    this.txtTimeYou = txtTimeYou;
    this.youImage = youImage;
    this.youImgView = youImgView;
    this.youLayout = youLayout;
    this.youMsg = youMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the inflater layout params; attaching is done by hand below so the method
    // returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.chat_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id pointing at the first
    // missing view. For example, if me_layout is absent, the loop stops there; me_msg and the
    // later you views are not searched, and the exception names me_layout.
    missingId: {
      id = R.id.ImageProgress;
      // findViewById searches the root and its descendants; the result is cast to the declared
      // type, so a view with this ID but another class throws ClassCastException here.
      ProgressBar ImageProgress = rootView.findViewById(id);
      if (ImageProgress == null) {
        break missingId;
      }

      id = R.id.InComingImageProgress;
      ProgressBar InComingImageProgress = rootView.findViewById(id);
      if (InComingImageProgress == null) {
        break missingId;
      }

      id = R.id.TimeStamp;
      TextView TimeStamp = rootView.findViewById(id);
      if (TimeStamp == null) {
        break missingId;
      }

      id = R.id.llMeBubble;
      LinearLayout llMeBubble = rootView.findViewById(id);
      if (llMeBubble == null) {
        break missingId;
      }

      id = R.id.llYouBubble;
      LinearLayout llYouBubble = rootView.findViewById(id);
      if (llYouBubble == null) {
        break missingId;
      }

      // XML IDs in snake case, such as me_image, map to camel-case fields, such as meImage.
      id = R.id.me_image;
      ImageView meImage = rootView.findViewById(id);
      if (meImage == null) {
        break missingId;
      }

      id = R.id.me_img_view;
      CircleImageView meImgView = rootView.findViewById(id);
      if (meImgView == null) {
        break missingId;
      }

      id = R.id.me_layout;
      RelativeLayout meLayout = rootView.findViewById(id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.me_msg;
      sfuiregularcustomview meMsg = rootView.findViewById(id);
      if (meMsg == null) {
        break missingId;
      }

      // txtNameYou is the only SfProBoldTextView; every other text field except TimeStamp is an
      // sfuiregularcustomview.
      id = R.id.txtNameYou;
      SfProBoldTextView txtNameYou = rootView.findViewById(id);
      if (txtNameYou == null) {
        break missingId;
      }

      id = R.id.txtTimeMe;
      sfuiregularcustomview txtTimeMe = rootView.findViewById(id);
      if (txtTimeMe == null) {
        break missingId;
      }

      id = R.id.txtTimeYou;
      sfuiregularcustomview txtTimeYou = rootView.findViewById(id);
      if (txtTimeYou == null) {
        break missingId;
      }

      id = R.id.you_image;
      ImageView youImage = rootView.findViewById(id);
      if (youImage == null) {
        break missingId;
      }

      id = R.id.you_img_view;
      CircleImageView youImgView = rootView.findViewById(id);
      if (youImgView == null) {
        break missingId;
      }

      id = R.id.you_layout;
      RelativeLayout youLayout = rootView.findViewById(id);
      if (youLayout == null) {
        break missingId;
      }

      id = R.id.you_msg;
      sfuiregularcustomview youMsg = rootView.findViewById(id);
      if (youMsg == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter list exactly, because same-typed views
      // can be swapped without a compile error.
      return new ChatRowBinding((LinearLayout) rootView, ImageProgress, InComingImageProgress,
          TimeStamp, llMeBubble, llYouBubble, meImage, meImgView, meLayout, meMsg, txtNameYou,
          txtTimeMe, txtTimeYou, youImage, youImgView, youLayout, youMsg);
    }
    // The missing ID is reported by its full resource name rather than its number, which makes the
    // failing view readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
