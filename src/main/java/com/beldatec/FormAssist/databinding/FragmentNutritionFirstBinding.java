/*
 * Binds the fragment_nutrition_first layout: a nested binding for an included toolbar layout, a
 * TabLayout, a ViewPager and the root itself. inflate hands the tree to bind, which wraps the
 * include with HomeToolbarLayoutBinding.bind and then checks tabs and vp_slider. The binding is
 * constructed only when all of them are present.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNutritionFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeToolbarLayoutBinding layoutToolBar;

  /**
   * Refers to the same object as rootView; this field is public while rootView is private.
   */
  @NonNull
  public final RelativeLayout linContenar1;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpSlider;

  private FragmentNutritionFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeToolbarLayoutBinding layoutToolBar,
      @NonNull RelativeLayout linContenar1, @NonNull TabLayout tabs, @NonNull ViewPager vpSlider) {
    this.rootView = rootView;
    this.layoutToolBar = layoutToolBar;
    this.linContenar1 = linContenar1;
    this.tabs = tabs;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nutrition_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Built before tabs and vp_slider are checked, so it exists even if a later lookup fails and
      // bind throws.
      HomeToolbarLayoutBinding binding_layoutToolBar = HomeToolbarLayoutBinding.bind(layoutToolBar);

      // The root itself fills this field, taken by a cast instead of findViewById, so there is no
      // null check. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout linContenar1 = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_slider;
      ViewPager vpSlider = rootView.findViewById(id);
      if (vpSlider == null) {
        break missingId;
      }

      return new FragmentNutritionFirstBinding((RelativeLayout) rootView, binding_layoutToolBar,
          linContenar1, tabs, vpSlider);
    }
    // id is layoutToolBar, tabs or vp_slider, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
