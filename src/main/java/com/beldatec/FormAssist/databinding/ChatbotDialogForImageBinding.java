/*
 * Binds the chatbot_dialog_for_image layout, whose root must be a LinearLayout, to a Button, an
 * ImageView and an EditText stored as final fields. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up BtnDone, ImgPicture and InputText in that order. It returns a
 * binding only when all three are present, and otherwise throws for the first one that is absent.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class ChatbotDialogForImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BtnDone;

  @NonNull
  public final ImageView ImgPicture;

  @NonNull
  public final EditText InputText;

  private ChatbotDialogForImageBinding(@NonNull LinearLayout rootView, @NonNull Button BtnDone,
      @NonNull ImageView ImgPicture, @NonNull EditText InputText) {
    this.rootView = rootView;
    this.BtnDone = BtnDone;
    this.ImgPicture = ImgPicture;
    this.InputText = InputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotDialogForImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's XML layout params until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotDialogForImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below does the attaching, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chatbot_dialog_for_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotDialogForImageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID whose lookup returned null; if BtnDone is missing, the image and
    // text views are never looked up.
    missingId: {
      id = R.id.BtnDone;
      Button BtnDone = rootView.findViewById(id);
      if (BtnDone == null) {
        break missingId;
      }

      id = R.id.ImgPicture;
      ImageView ImgPicture = rootView.findViewById(id);
      if (ImgPicture == null) {
        break missingId;
      }

      id = R.id.InputText;
      EditText InputText = rootView.findViewById(id);
      if (InputText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ChatbotDialogForImageBinding((LinearLayout) rootView, BtnDone, ImgPicture,
          InputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
