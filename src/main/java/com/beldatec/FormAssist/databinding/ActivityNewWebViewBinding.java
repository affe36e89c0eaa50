/*
 * Gives typed access to the views of the activity_new_web_view layout, whose root is a
 * RelativeLayout. inflate creates the tree, and bind resolves the progress bar, the toolbar, the
 * web view, the back-button views and the badge text by id. bind returns a binding only when all
 * seven views are present. A missing view stops binding with a NullPointerException naming its id.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.utils.CircularTextView;

public final class ActivityNewWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressWeb;

  @NonNull
  public final Toolbar ToolbarWeb;

  @NonNull
  public final WebView WebPricing;

  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final RelativeLayout lytToolbarBadge;

  @NonNull
  public final RelativeLayout rlHomeBack;

  /**
   * This is the only view here typed as CircularTextView, so the layout must declare that class or
   * a subclass under txt_toolbar_badge. Otherwise the implicit cast from findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final CircularTextView txtToolbarBadge;

  private ActivityNewWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressWeb, @NonNull Toolbar ToolbarWeb, @NonNull WebView WebPricing,
      @NonNull ImageView homeBack, @NonNull RelativeLayout lytToolbarBadge,
      @NonNull RelativeLayout rlHomeBack, @NonNull CircularTextView txtToolbarBadge) {
    this.rootView = rootView;
    this.ProgressWeb = ProgressWeb;
    this.ToolbarWeb = ToolbarWeb;
    this.WebPricing = WebPricing;
    this.homeBack = homeBack;
    this.lytToolbarBadge = lytToolbarBadge;
    this.rlHomeBack = rlHomeBack;
    this.txtToolbarBadge = txtToolbarBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The view is added to it separately below, only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWebViewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the id of the first missing one is reported.
    int id;
    // Lookups run in field order, and the first null ends the search. id then holds the failed id
    // for the message below.
    missingId: {
      id = R.id.ProgressWeb;
      ProgressBar ProgressWeb = rootView.findViewById(id);
      if (ProgressWeb == null) {
        break missingId;
      }

      id = R.id.ToolbarWeb;
      Toolbar ToolbarWeb = rootView.findViewById(id);
      if (ToolbarWeb == null) {
        break missingId;
      }

      id = R.id.WebPricing;
      WebView WebPricing = rootView.findViewById(id);
      if (WebPricing == null) {
        break missingId;
      }

      // The home_back, rl_Home_back and lyt_toolbar_badge ids are also looked up by
      // ActivityNewSettingBinding, but each search is limited to its own root view.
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

      id = R.id.rl_Home_back;
      RelativeLayout rlHomeBack = rootView.findViewById(id);
      if (rlHomeBack == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_badge;
      CircularTextView txtToolbarBadge = rootView.findViewById(id);
      if (txtToolbarBadge == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, and it runs only after all
      // seven lookups succeed.
      return new ActivityNewWebViewBinding((RelativeLayout) rootView, ProgressWeb, ToolbarWeb,
          WebPricing, homeBack, lytToolbarBadge, rlHomeBack, txtToolbarBadge);
    }
    // Reached only through a break. The resource name puts a readable id in the exception instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
