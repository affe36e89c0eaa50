/*
 * Gives typed access to the five required child views of the dialog_forgot_pass layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by ID and
 * only then calls the private constructor, so an instance is never partly filled. bind also works
 * on a tree that was inflated elsewhere.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class DialogForgotPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final EditText edtcode;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtDtitle;

  private DialogForgotPassBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCamera,
      @NonNull TextView btnGallery, @NonNull EditText edtcode, @NonNull TextView txt,
      @NonNull TextView txtDtitle) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.edtcode = edtcode;
    this.txt = txt;
    this.txtDtitle = txtDtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPassBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that was not found,
    // which skips the constructor.
    missingId: {
      id = R.id.btn_camera;
      TextView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      TextView btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.edtcode;
      EditText edtcode = rootView.findViewById(id);
      if (edtcode == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_dtitle;
      TextView txtDtitle = rootView.findViewById(id);
      if (txtDtitle == null) {
        break missingId;
      }

      return new DialogForgotPassBinding((LinearLayout) rootView, btnCamera, btnGallery, edtcode,
          txt, txtDtitle);
    }
    // getResourceName maps the numeric ID back to its package-qualified resource name, so if only
    // edtcode is absent the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
