/*
 * Binds the new_home_screen layout to three public view fields: the root RelativeLayout, a
 * FrameLayout and a BottomNavigationView. inflate builds the tree and passes its root to bind.
 * bind checks the two children by ID and then constructs the binding; a missing child throws a
 * NullPointerException that names its ID.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NewHomeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityHome;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomNavigationView navigation;

  private NewHomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHome, @NonNull FrameLayout frameContainer,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.activityHome = activityHome;
    this.frameContainer = frameContainer;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. If attachToParent is true and
    // parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.new_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // activityHome is the root itself, cast rather than looked up, so it and getRoot return one
      // object. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout activityHome = (RelativeLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(R.id.frame_container);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(R.id.navigation);
      if (navigation == null) {
        break missingId;
      }

      return new NewHomeScreenBinding((RelativeLayout) rootView, activityHome, frameContainer,
          navigation);
    }
    // id holds whichever of frame_container or navigation was missing. They are checked in that
    // order, so if both are absent, frame_container is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
