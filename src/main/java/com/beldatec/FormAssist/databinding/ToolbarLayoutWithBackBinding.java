/*
 * Binds toolbar_layout_with_back. inflate builds the tree, and bind finds a back image, a back
 * label, a header label, a Toolbar and two RelativeLayouts by id, keeping them with the
 * LinearLayout root. Ids with underscores, such as home_back and lyt_toolbar_badge, appear as
 * camel-case fields.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

/**
 * View Binding: toolbar_layout_with_back.xml
 */
@SuppressWarnings("NullableProblems")
public final class ToolbarLayoutWithBackBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageView homeBack;
  
  @NonNull
  public final RelativeLayout lytToolbarBadge;
  
  @NonNull
  public final RelativeLayout rlBack;
  
  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, and the lookup below
   * returns this type.
   */
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final TextView txtBack;
  
  @NonNull
  public final TextView txtHeader;
  
  private ToolbarLayoutWithBackBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView homeBack,
      @NonNull RelativeLayout lytToolbarBadge,
      @NonNull RelativeLayout rlBack,
      @NonNull Toolbar toolbar,
      @NonNull TextView txtBack,
      @NonNull TextView txtHeader
  ) {
    this.rootView = rootView;
    this.homeBack = homeBack;
    this.lytToolbarBadge = lytToolbarBadge;
    this.rlBack = rlBack;
    this.toolbar = toolbar;
    this.txtBack = txtBack;
    this.txtHeader = txtHeader;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ToolbarLayoutWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ToolbarLayoutWithBackBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ToolbarLayoutWithBackBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups go from home_back to txtHeader, each checked right after it runs. The first absent
    // id breaks out with id still set to it: with rlBack absent, toolbar, txtBack and txtHeader
    // are never searched.
    missingId: {
      id = R.id.home_back;
      ImageView homeBack = rootView.findViewById(id);
      if (homeBack == null) {
        break missingId;
      }
  
      id = R.id.lyt_toolbar_badge;
      RelativeLayout lytToolbarBadge = rootView.findViewById(id);
      if (lytToolbarBadge == null) {
        break missingId;
      }
  
      id = R.id.rlBack;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }
  
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
  
      id = R.id.txtBack;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }
  
      id = R.id.txtHeader;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }
  
      // All six views were found. The root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ToolbarLayoutWithBackBinding((LinearLayout) rootView, homeBack, lytToolbarBadge,
          rlBack, toolbar, txtBack, txtHeader);
    }
    // getResourceName turns the int id of the absent view into its full name for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
