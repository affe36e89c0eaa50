/*
 * Binds the views of the activity_new_profile layout to typed fields: a RelativeLayout root
 * holding a Toolbar, a RecyclerView, a CircleImageView, an ImageView, a nested RelativeLayout and
 * four TextViews. The inflate methods build the tree and pass its root to bind, and bind also
 * works on a tree that already exists. Each child is found by id in field order, and the binding
 * is built only when all nine are present, so no public field is null. The first absent child ends
 * binding with a NullPointerException that names its id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TxtUserName;

  @NonNull
  public final TextView homeHeaderTitle;

  @NonNull
  public final ImageView imgHome;

  /**
   * Typed as CircleImageView, so the layout must declare that class for this id; a plain ImageView
   * there would make the cast inside bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final RelativeLayout lytToolbarBadge;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtActivePlan;

  @NonNull
  public final TextView txtPromoCode;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private ActivityNewProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView TxtUserName,
      @NonNull TextView homeHeaderTitle, @NonNull ImageView imgHome,
      @NonNull CircleImageView imgUser, @NonNull RelativeLayout lytToolbarBadge,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar,
      @NonNull TextView txtActivePlan, @NonNull TextView txtPromoCode) {
    this.rootView = rootView;
    this.TxtUserName = TxtUserName;
    this.homeHeaderTitle = homeHeaderTitle;
    this.imgHome = imgHome;
    this.imgUser = imgUser;
    this.lytToolbarBadge = lytToolbarBadge;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.txtActivePlan = txtActivePlan;
    this.txtPromoCode = txtPromoCode;
  }

  /**
   * Returns the RelativeLayout root passed to bind, typed so callers avoid a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and its layout params are not built for any
   * container.
   */
  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root instead of the parent, which bind needs; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_profile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow field order, so if both imgUser and toolbar were absent, only imgUser would
    // be named.
    missingId: {
      id = R.id.TxtUserName;
      TextView TxtUserName = rootView.findViewById(id);
      if (TxtUserName == null) {
        break missingId;
      }

      id = R.id.homeHeaderTitle;
      TextView homeHeaderTitle = rootView.findViewById(id);
      if (homeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.lyt_toolbar_badge;
      RelativeLayout lytToolbarBadge = rootView.findViewById(id);
      if (lytToolbarBadge == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx Toolbar, so a framework android.widget.Toolbar with this id would
      // fail the cast with ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtActivePlan;
      TextView txtActivePlan = rootView.findViewById(id);
      if (txtActivePlan == null) {
        break missingId;
      }

      id = R.id.txtPromoCode;
      TextView txtPromoCode = rootView.findViewById(id);
      if (txtPromoCode == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, after all
      // nine lookups have passed.
      return new ActivityNewProfileBinding((RelativeLayout) rootView, TxtUserName, homeHeaderTitle,
          imgHome, imgUser, lytToolbarBadge, recyclerview, toolbar, txtActivePlan, txtPromoCode);
    }
    // id is the lookup that failed, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
