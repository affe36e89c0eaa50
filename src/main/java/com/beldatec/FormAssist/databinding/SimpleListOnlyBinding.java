/*
 * Wraps the simple_list_only layout, whose root view is itself a RecyclerView. inflate builds it,
 * and bind casts the root without any id lookup, so rootView and recyclerview hold the same
 * object.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

/**
 * View Binding: simple_list_only.xml
 */
@SuppressWarnings("NullableProblems")
public final class SimpleListOnlyBinding implements ViewBinding {
  
  @NonNull
  private final RecyclerView rootView;
  
  @NonNull
  public final RecyclerView recyclerview;
  
  private SimpleListOnlyBinding(
      @NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview
  ) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }
  
  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
  
  @NonNull
  public static SimpleListOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SimpleListOnlyBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.simple_list_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SimpleListOnlyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and end up in both @NonNull fields. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
  
    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerview = (RecyclerView) rootView;
  
    return new SimpleListOnlyBinding((RecyclerView) rootView, recyclerview);
  }
}
