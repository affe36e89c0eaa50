/*
 * Binds temp_exercise_play. inflate builds the tree, and bind finds an app bar, a
 * CoordinatorLayout, a collapsing toolbar, an included toolbar layout and two RecyclerViews by id.
 * It then stores them with the LinearLayout root. The included layout is held through its own
 * HomeToolbarLayoutBinding rather than as a plain view.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View Binding: temp_exercise_play.xml
 */
@SuppressWarnings("NullableProblems")
public final class TempExercisePlayBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final AppBarLayout appbarLayout;
  
  @NonNull
  public final CoordinatorLayout clRestaurantDetailsScreen;
  
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  
  /**
   * Holds a HomeToolbarLayoutBinding built from the view with id layoutToolBar, not that view
   * itself.
   */
  @NonNull
  public final HomeToolbarLayoutBinding layoutToolBar;
  
  @NonNull
  public final LinearLayout mainLayout;
  
  @NonNull
  public final RecyclerView rv;
  
  @NonNull
  public final RecyclerView rvBanner;
  
  private TempExercisePlayBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout clRestaurantDetailsScreen,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull HomeToolbarLayoutBinding layoutToolBar,
      @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView rv,
      @NonNull RecyclerView rvBanner
  ) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clRestaurantDetailsScreen = clRestaurantDetailsScreen;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutToolBar = layoutToolBar;
    this.mainLayout = mainLayout;
    this.rv = rv;
    this.rvBanner = rvBanner;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static TempExercisePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static TempExercisePlayBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Passing false keeps the inflater from attaching, so parent only shapes layout params. The
    // addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.temp_exercise_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static TempExercisePlayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups follow field order, except mainLayout, which needs none. The chain stops at the
    // first absent id: with rv absent, rvBanner is never searched and id still holds the id of rv.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }
  
      // Ids in this layout mix underscores and camel case, while the fields are all camel case.
      // Here cl_restaurant_details_screen becomes clRestaurantDetailsScreen.
      id = R.id.cl_restaurant_details_screen;
      CoordinatorLayout clRestaurantDetailsScreen = rootView.findViewById(id);
      if (clRestaurantDetailsScreen == null) {
        break missingId;
      }
  
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }
  
      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The included root is bound right after it is found, before rv and rvBanner are searched.
      HomeToolbarLayoutBinding binding_layoutToolBar = HomeToolbarLayoutBinding.bind(layoutToolBar);
  
      // There is no lookup here. The root is cast to LinearLayout, so mainLayout and getRoot()
      // return the same view, and another root type throws ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;
  
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }
  
      id = R.id.rvBanner;
      RecyclerView rvBanner = rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }
  
      return new TempExercisePlayBinding((LinearLayout) rootView, appbarLayout,
          clRestaurantDetailsScreen, collapsingToolbar, binding_layoutToolBar, mainLayout, rv,
          rvBanner);
    }
    // id names the first view not found, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
