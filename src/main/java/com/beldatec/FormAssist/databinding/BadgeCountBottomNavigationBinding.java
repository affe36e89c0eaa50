/*
 * Binds the badge_count_bottom_navigation layout, a FrameLayout holding one TextView, to typed
 * fields. The inflate overloads build the tree and pass its root to bind. bind casts the root and
 * looks up the text view, throwing with the id's resource name if it is absent.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class BadgeCountBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeFrameLayout;

  @NonNull
  public final TextView badgeTextView;

  private BadgeCountBottomNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeFrameLayout, @NonNull TextView badgeTextView) {
    this.rootView = rootView;
    this.badgeFrameLayout = badgeFrameLayout;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeCountBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeCountBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_count_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeCountBottomNavigationBinding bind(@NonNull View rootView) {
    // The root itself is the badge frame and is cast before the labeled block. A non-FrameLayout
    // root therefore throws ClassCastException before any lookup, and badgeFrameLayout is always
    // the same object as getRoot().
    FrameLayout badgeFrameLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.badge_text_view;
      TextView badgeTextView = rootView.findViewById(id);
      if (badgeTextView == null) {
        break missingId;
      }

      return new BadgeCountBottomNavigationBinding((FrameLayout) rootView, badgeFrameLayout,
          badgeTextView);
    }
    // badge_text_view is the only lookup, so this message can name no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
