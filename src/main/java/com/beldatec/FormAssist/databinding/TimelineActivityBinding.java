/*
 * Binds timeline_activity. inflate turns the layout into views, and bind finds two LinearLayouts,
 * a progress bar, two RecyclerViews and a message text view by id. It keeps them with the
 * RelativeLayout root, so callers reach these views through final fields and no id search is
 * repeated after bind.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

/**
 * View Binding: timeline_activity.xml
 */
@SuppressWarnings("NullableProblems")
public final class TimelineActivityBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final LinearLayout linheader;
  
  @NonNull
  public final LinearLayout llToolbar;
  
  @NonNull
  public final ProgressBar progressbar;
  
  @NonNull
  public final RecyclerView rv;
  
  @NonNull
  public final RecyclerView rvHeader;
  
  @NonNull
  public final TextView txtMsg;
  
  private TimelineActivityBinding(
      @NonNull RelativeLayout rootView,
      @NonNull LinearLayout linheader,
      @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rv,
      @NonNull RecyclerView rvHeader,
      @NonNull TextView txtMsg
  ) {
    this.rootView = rootView;
    this.linheader = linheader;
    this.llToolbar = llToolbar;
    this.progressbar = progressbar;
    this.rv = rv;
    this.rvHeader = rvHeader;
    this.txtMsg = txtMsg;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static TimelineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static TimelineActivityBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The inflater only borrows layout params from parent and never attaches. With attachToParent
    // true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static TimelineActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // Six lookups run in field order. findViewById matches the root itself and descendants at any
    // depth. The first absent id ends the chain: with llToolbar absent, progressbar through txtMsg
    // are never searched.
    missingId: {
      id = R.id.linheader;
      LinearLayout linheader = rootView.findViewById(id);
      if (linheader == null) {
        break missingId;
      }
  
      id = R.id.llToolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
  
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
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
  
      id = R.id.txtMsg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }
  
      // After every lookup has succeeded, a root that is not a RelativeLayout still throws
      // ClassCastException here.
      return new TimelineActivityBinding((RelativeLayout) rootView, linheader, llToolbar, progressbar,
          rv, rvHeader, txtMsg);
    }
    // Converts the failing int id into its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
