/*
 * Holds typed references to ten views of the receipe_all_filter_activity layout, including two
 * RecyclerView lists, a Toolbar, a ProgressBar and a message TextView. The inflate overloads build
 * the view tree and hand it to bind. bind resolves each id in a fixed order and builds the
 * instance only when all ten are found; otherwise it throws, naming the first missing one. Several
 * fields take a camel-case name from an underscore id, so searching the layout for a field name
 * will not find its id.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class ReceipeAllFilterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.home_back, not under an id spelled homeBack.
   */
  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final RelativeLayout layoutNutritionPurchase;

  @NonNull
  public final LinearLayout linheader;

  /**
   * Found under R.id.lyt_toolbar_badge.
   */
  @NonNull
  public final RelativeLayout lytToolbarBadge;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlHomeBack;

  /**
   * Found under R.id.rv. rvHeader below is a second, separate list found under R.id.rvHeader.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMsg;

  /**
   * Parameter order must match the argument order in bind's return statement. Several parameters
   * share a type (three RelativeLayout, two RecyclerView), so a swap would still compile.
   */
  private ReceipeAllFilterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeBack, @NonNull RelativeLayout layoutNutritionPurchase,
      @NonNull LinearLayout linheader, @NonNull RelativeLayout lytToolbarBadge,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlHomeBack,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvHeader, @NonNull Toolbar toolbar,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.homeBack = homeBack;
    this.layoutNutritionPurchase = layoutNutritionPurchase;
    this.linheader = linheader;
    this.lytToolbarBadge = lytToolbarBadge;
    this.progressbar = progressbar;
    this.rlHomeBack = rlHomeBack;
    this.rv = rv;
    this.rvHeader = rvHeader;
    this.toolbar = toolbar;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceipeAllFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceipeAllFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind. The parent, if given, only
    // shapes the layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.receipe_all_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceipeAllFilterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ten lookups run in field order. If, for example, the ProgressBar is missing, the first
    // four succeed, id is left at R.id.progressbar, and the five lookups after it are skipped.
    missingId: {
      id = R.id.home_back;
      ImageView homeBack = rootView.findViewById(id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.layoutNutritionPurchase;
      RelativeLayout layoutNutritionPurchase = rootView.findViewById(id);
      if (layoutNutritionPurchase == null) {
        break missingId;
      }

      id = R.id.linheader;
      LinearLayout linheader = rootView.findViewById(id);
      if (linheader == null) {
        break missingId;
      }

      id = R.id.lyt_toolbar_badge;
      RelativeLayout lytToolbarBadge = rootView.findViewById(id);
      if (lytToolbarBadge == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlHomeBack;
      RelativeLayout rlHomeBack = rootView.findViewById(id);
      if (rlHomeBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      RecyclerView rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ReceipeAllFilterActivityBinding((RelativeLayout) rootView, homeBack,
          layoutNutritionPurchase, linheader, lytToolbarBadge, progressbar, rlHomeBack, rv, rvHeader,
          toolbar, txtMsg);
    }
    // Reached only by a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
