/*
 * Binds the bottom_terms_dialog layout: two AppCompatCheckBox views, their RelativeLayout
 * containers, four TextViews and an AppCompatButton under a LinearLayout root. The inflate
 * overloads produce a detached or attached tree and delegate to bind, which resolves all nine
 * children before constructing the binding. A binding exists only if every child was found, so
 * each public field is non-null for its lifetime.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class BottomTermsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names copy the layout ids as written, including the capitalized ChkTermsAndCondition,
   * TxtNews and TxtTerms. Renaming one in the layout changes the R.id constant bind reads.
   */
  @NonNull
  public final AppCompatCheckBox ChkTermsAndCondition;

  @NonNull
  public final TextView TxtNews;

  @NonNull
  public final TextView TxtTerms;

  /**
   * Bound from the id btn_register; this is the one id here whose spelling differs from its field.
   */
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatCheckBox chkNews;

  @NonNull
  public final RelativeLayout rlCheckBox;

  @NonNull
  public final RelativeLayout rlCheckNews;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtPrivacyTitle;

  /**
   * Private; the only way to obtain an instance is through bind, which supplies every argument
   * after checking it.
   */
  private BottomTermsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox ChkTermsAndCondition, @NonNull TextView TxtNews,
      @NonNull TextView TxtTerms, @NonNull AppCompatButton btnRegister,
      @NonNull AppCompatCheckBox chkNews, @NonNull RelativeLayout rlCheckBox,
      @NonNull RelativeLayout rlCheckNews, @NonNull TextView txtPrivacy,
      @NonNull TextView txtPrivacyTitle) {
    this.rootView = rootView;
    this.ChkTermsAndCondition = ChkTermsAndCondition;
    this.TxtNews = TxtNews;
    this.TxtTerms = TxtTerms;
    this.btnRegister = btnRegister;
    this.chkNews = chkNews;
    this.rlCheckBox = rlCheckBox;
    this.rlCheckNews = rlCheckNews;
    this.txtPrivacy = txtPrivacy;
    this.txtPrivacyTitle = txtPrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own LinearLayout root. Attaching
    // afterwards with addView keeps that root as the value bind receives.
    View root = inflater.inflate(R.layout.bottom_terms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTermsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order; a view of the wrong type at an id throws ClassCastException on
      // assignment rather than reaching the null check.
      id = R.id.ChkTermsAndCondition;
      AppCompatCheckBox ChkTermsAndCondition = rootView.findViewById(id);
      if (ChkTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.TxtNews;
      TextView TxtNews = rootView.findViewById(id);
      if (TxtNews == null) {
        break missingId;
      }

      id = R.id.TxtTerms;
      TextView TxtTerms = rootView.findViewById(id);
      if (TxtTerms == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.chkNews;
      AppCompatCheckBox chkNews = rootView.findViewById(id);
      if (chkNews == null) {
        break missingId;
      }

      id = R.id.rlCheckBox;
      RelativeLayout rlCheckBox = rootView.findViewById(id);
      if (rlCheckBox == null) {
        break missingId;
      }

      id = R.id.rlCheckNews;
      RelativeLayout rlCheckNews = rootView.findViewById(id);
      if (rlCheckNews == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = rootView.findViewById(id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtPrivacyTitle;
      TextView txtPrivacyTitle = rootView.findViewById(id);
      if (txtPrivacyTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a LinearLayout,
      // even when all nine children were found.
      return new BottomTermsDialogBinding((LinearLayout) rootView, ChkTermsAndCondition, TxtNews,
          TxtTerms, btnRegister, chkNews, rlCheckBox, rlCheckNews, txtPrivacy, txtPrivacyTitle);
    }
    // Example: if chkNews and txtPrivacy are both missing, the chkNews lookup breaks first, so
    // only chkNews is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
