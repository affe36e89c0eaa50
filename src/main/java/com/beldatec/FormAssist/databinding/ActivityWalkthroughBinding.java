/*
 * Binds the activity_walkthrough layout, exposing a ViewPager, a DotsIndicator, an AppCompatButton
 * and a LinearLayoutCompat container as typed fields. Both inflate overloads funnel into bind, so
 * whether a layout is inflated here or by the caller, it is checked the same way. The lookups must
 * all succeed or bind throws; there is no partial binding. getRoot returns the RelativeLayout at
 * the top of the tree.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityWalkthroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final ViewPager viewpager;

  private ActivityWalkthroughBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGetStarted, @NonNull DotsIndicator dotsIndicator,
      @NonNull LinearLayoutCompat llBottom, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.dotsIndicator = dotsIndicator;
    this.llBottom = llBottom;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand rather than through inflate, so the returned view is always the
    // layout root and never the parent, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      AppCompatButton btnGetStarted = rootView.findViewById(id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Each field is final and set once here, so a binding keeps pointing at the same views for
      // its whole life.
      return new ActivityWalkthroughBinding((RelativeLayout) rootView, btnGetStarted,
          dotsIndicator, llBottom, viewpager);
    }
    // Only the first absent view is reported: if dotsIndicator and viewpager are both missing, the
    // message names dotsIndicator because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
