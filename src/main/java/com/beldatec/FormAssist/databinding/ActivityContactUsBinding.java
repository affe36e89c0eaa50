/*
 * Gives typed access to four child views of the activity_contact_us layout and to its root under a
 * second name. Either inflate overload passes the new root to bind. Bind finds the children by ID
 * in a fixed order and throws a NullPointerException naming the first one absent.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

@SuppressWarnings("unused")
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgMainImage;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout activityContactUs;

  @NonNull
  public final EditText fd;

  @NonNull
  public final TextView txtDialCall;

  @NonNull
  public final TextView txtNo;

  private ActivityContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgMainImage, @NonNull RelativeLayout activityContactUs,
      @NonNull EditText fd, @NonNull TextView txtDialCall, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.ImgMainImage = ImgMainImage;
    this.activityContactUs = activityContactUs;
    this.fd = fd;
    this.txtDialCall = txtDialCall;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout root. A true flag then adds it by hand and
    // fails with a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ImgMainImage;
      ImageView ImgMainImage = rootView.findViewById(id);
      if (ImgMainImage == null) {
        break missingId;
      }

      // This entry cannot be missing, so it has no break. The cast throws ClassCastException
      // unless the root is a RelativeLayout.
      RelativeLayout activityContactUs = (RelativeLayout) rootView;

      id = R.id.fd;
      EditText fd = rootView.findViewById(id);
      if (fd == null) {
        break missingId;
      }

      id = R.id.txt_dial_call;
      TextView txtDialCall = rootView.findViewById(id);
      if (txtDialCall == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      // Reached only when ImgMainImage, fd, txt_dial_call and txt_no were all found.
      return new ActivityContactUsBinding((RelativeLayout) rootView, ImgMainImage,
          activityContactUs, fd, txtDialCall, txtNo);
    }
    // id still holds the last ID tried, so a missing txt_no, for instance, yields a message naming
    // txt_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
