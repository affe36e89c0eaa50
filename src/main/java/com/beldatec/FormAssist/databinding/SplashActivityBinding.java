/*
 * Binds splash_activity, a layout whose only named view is its RelativeLayout root. bind casts
 * that root without searching, so rootView and activityLogin are the same object.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

/**
 * View Binding: splash_activity.xml
 */
@SuppressWarnings("NullableProblems")
public final class SplashActivityBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final RelativeLayout activityLogin;
  
  private SplashActivityBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin
  ) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SplashActivityBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The inflater never attaches. With attachToParent true, the addView call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Stops a null root, which the cast below would otherwise let through into both @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
  
    // A root of any type other than RelativeLayout throws ClassCastException at this cast.
    RelativeLayout activityLogin = (RelativeLayout) rootView;
  
    return new SplashActivityBinding((RelativeLayout) rootView, activityLogin);
  }
}
