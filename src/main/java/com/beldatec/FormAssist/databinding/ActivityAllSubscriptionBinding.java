/*
 * Gives typed field access to ten views of the activity_all_subscription layout, including a
 * TabLayout, a ViewPager and a CircularTextView, plus its RelativeLayout root. Either inflate
 * overload builds the layout and passes its root to bind. Bind looks views up by ID in a fixed
 * order and either returns a filled instance or throws a NullPointerException for the first ID it
 * cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;
import com.beldatec.FormAssist.utils.CircularTextView;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unused")
public final class ActivityAllSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot, and holds the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeHeaderTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linPlaner;

  @NonNull
  public final RelativeLayout lytToolbarBadge;

  @NonNull
  public final RelativeLayout rlHomeBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final sfuiregularcustomview txtActivePlan;

  @NonNull
  public final CircularTextView txtToolbarBadge;

  @NonNull
  public final ViewPager vpSlider;

  /**
   * Private so that every instance passes through bind and its null checks.
   */
  private ActivityAllSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeHeaderTitle, @NonNull ImageView imgBack,
      @NonNull LinearLayout linPlaner, @NonNull RelativeLayout lytToolbarBadge,
      @NonNull RelativeLayout rlHomeBack, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull sfuiregularcustomview txtActivePlan, @NonNull CircularTextView txtToolbarBadge,
      @NonNull ViewPager vpSlider) {
    this.rootView = rootView;
    this.homeHeaderTitle = homeHeaderTitle;
    this.imgBack = imgBack;
    this.linPlaner = linPlaner;
    this.lytToolbarBadge = lytToolbarBadge;
    this.rlHomeBack = rlHomeBack;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.txtActivePlan = txtActivePlan;
    this.txtToolbarBadge = txtToolbarBadge;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the call returns the layout root itself, which bind expects. A
    // supplied parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_all_subscription, parent, false);
    // Attaching happens only after inflation. A true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
    // message below names that view. For example, a missing vp_slider leaves id as R.id.vp_slider.
    missingId: {
      id = R.id.homeHeaderTitle;
      TextView homeHeaderTitle = rootView.findViewById(id);
      if (homeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linPlaner;
      LinearLayout linPlaner = rootView.findViewById(id);
      if (linPlaner == null) {
        break missingId;
      }

      id = R.id.lyt_toolbar_badge;
      RelativeLayout lytToolbarBadge = rootView.findViewById(id);
      if (lytToolbarBadge == null) {
        break missingId;
      }

      id = R.id.rlHomeBack;
      RelativeLayout rlHomeBack = rootView.findViewById(id);
      if (rlHomeBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtActivePlan;
      sfuiregularcustomview txtActivePlan = rootView.findViewById(id);
      if (txtActivePlan == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_badge;
      CircularTextView txtToolbarBadge = rootView.findViewById(id);
      if (txtToolbarBadge == null) {
        break missingId;
      }

      id = R.id.vp_slider;
      ViewPager vpSlider = rootView.findViewById(id);
      if (vpSlider == null) {
        break missingId;
      }

      // All ten views exist at this point. The cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityAllSubscriptionBinding((RelativeLayout) rootView, homeHeaderTitle, imgBack,
          linPlaner, lytToolbarBadge, rlHomeBack, tabs, toolbar, txtActivePlan, txtToolbarBadge,
          vpSlider);
    }
    // Only the break path reaches here. getResourceName turns the numeric id into the readable
    // name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
