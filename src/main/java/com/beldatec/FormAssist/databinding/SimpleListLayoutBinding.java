/*
 * Binds the simple_list_layout view tree to typed fields. inflate builds it from the layout, and
 * bind collects a progress bar, a RecyclerView, an empty-list text view, a second RelativeLayout
 * and an included layout. The included layout is wrapped in its own PaymentExcerciseDialogBinding
 * rather than kept as a raw view. All of these are stored with the RelativeLayout root.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

/**
 * View Binding: simple_list_layout.xml
 */
@SuppressWarnings("NullableProblems")
public final class SimpleListLayoutBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final PaymentExcerciseDialogBinding layoutPurchase;
  
  @NonNull
  public final ProgressBar progressbar;
  
  @NonNull
  public final RecyclerView recyclerview;
  
  @NonNull
  public final RelativeLayout relAccount;
  
  @NonNull
  public final RelativeLayout relMain;
  
  @NonNull
  public final TextView txtNodata;
  
  private SimpleListLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull PaymentExcerciseDialogBinding layoutPurchase,
      @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relAccount,
      @NonNull RelativeLayout relMain,
      @NonNull TextView txtNodata
  ) {
    this.rootView = rootView;
    this.layoutPurchase = layoutPurchase;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.relAccount = relAccount;
    this.relMain = relMain;
    this.txtNodata = txtNodata;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static SimpleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SimpleListLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // attachToRoot stays false so the inflater only takes layout params from parent. When
    // attachToParent is true, addView adds the root instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SimpleListLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.layoutPurchase;
      View layoutPurchase = rootView.findViewById(id);
      if (layoutPurchase == null) {
        break missingId;
      }
      // The included view goes to PaymentExcerciseDialogBinding.bind as soon as it is found,
      // before progressbar is searched. The layoutPurchase field keeps that binding object, not
      // the view.
      PaymentExcerciseDialogBinding binding_layoutPurchase = PaymentExcerciseDialogBinding.bind(layoutPurchase);
  
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }
  
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }
  
      id = R.id.relAccount;
      RelativeLayout relAccount = rootView.findViewById(id);
      if (relAccount == null) {
        break missingId;
      }
  
      // relMain needs no lookup because it is the root cast to RelativeLayout. relMain and
      // getRoot() therefore refer to the same view, and a root of another type throws
      // ClassCastException here.
      RelativeLayout relMain = (RelativeLayout) rootView;
  
      id = R.id.txtNodata;
      TextView txtNodata = rootView.findViewById(id);
      if (txtNodata == null) {
        break missingId;
      }
  
      return new SimpleListLayoutBinding((RelativeLayout) rootView, binding_layoutPurchase,
          progressbar, recyclerview, relAccount, relMain, txtNodata);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
