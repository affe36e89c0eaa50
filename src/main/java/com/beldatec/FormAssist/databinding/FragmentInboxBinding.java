/*
 * Binds the fragment_inbox layout, whose root is a RelativeLayout, to thirteen typed view fields
 * plus one nested binding for an included purchase layout. The inflate overloads inflate the
 * layout and hand it to bind, which resolves each ID in order. bind wraps the view found at
 * layoutPurchase by calling NutritionPurchaseDialogType5Binding.bind on it, and constructs the
 * outer binding only after every step succeeds. The first missing ID ends the process with an
 * exception naming it.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.SfProBoldTextView;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ProgressBar dietationProgressbar;

  @NonNull
  public final EditText edttxtInput;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout inputContainer;

  /**
   * Unlike the other fields, this holds a binding object for the included layout, so its views are
   * reached through it, for example layoutPurchase.getRoot() for the include's root view.
   */
  @NonNull
  public final NutritionPurchaseDialogType5Binding layoutPurchase;

  @NonNull
  public final LinearLayout linBanner;

  @NonNull
  public final RecyclerView rcChat;

  @NonNull
  public final RelativeLayout relAccount;

  @NonNull
  public final RelativeLayout rlCounter;

  @NonNull
  public final TextView txtMessageCount;

  @NonNull
  public final SfProBoldTextView txtUserName;

  @NonNull
  public final sfuiregularcustomview txtUserType;

  private FragmentInboxBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSend,
      @NonNull ProgressBar dietationProgressbar, @NonNull EditText edttxtInput,
      @NonNull ImageView imgIcon, @NonNull ImageView imgUser,
      @NonNull RelativeLayout inputContainer,
      @NonNull NutritionPurchaseDialogType5Binding layoutPurchase,
      @NonNull LinearLayout linBanner, @NonNull RecyclerView rcChat,
      @NonNull RelativeLayout relAccount, @NonNull RelativeLayout rlCounter,
      @NonNull TextView txtMessageCount, @NonNull SfProBoldTextView txtUserName,
      @NonNull sfuiregularcustomview txtUserType) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.dietationProgressbar = dietationProgressbar;
    this.edttxtInput = edttxtInput;
    this.imgIcon = imgIcon;
    this.imgUser = imgUser;
    this.inputContainer = inputContainer;
    this.layoutPurchase = layoutPurchase;
    this.linBanner = linBanner;
    this.rcChat = rcChat;
    this.relAccount = relAccount;
    this.rlCounter = rlCounter;
    this.txtMessageCount = txtMessageCount;
    this.txtUserName = txtUserName;
    this.txtUserType = txtUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters for
    // that container. The explicit addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.dietation_progressbar;
      ProgressBar dietationProgressbar = rootView.findViewById(id);
      if (dietationProgressbar == null) {
        break missingId;
      }

      id = R.id.edttxt_input;
      EditText edttxtInput = rootView.findViewById(id);
      if (edttxtInput == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.input_container;
      RelativeLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.layoutPurchase;
      // Looked up as a plain View because only its presence is checked here. Its inner children
      // are resolved by the nested binding's own bind on the next line, so lookups inside the
      // included layout are that method's concern.
      View layoutPurchase = rootView.findViewById(id);
      if (layoutPurchase == null) {
        break missingId;
      }
      // This runs before linBanner and the later lookups. The nested binding is therefore built
      // even if a later ID turns out to be missing and the outer bind throws.
      NutritionPurchaseDialogType5Binding binding_layoutPurchase = NutritionPurchaseDialogType5Binding.bind(layoutPurchase);

      id = R.id.linBanner;
      LinearLayout linBanner = rootView.findViewById(id);
      if (linBanner == null) {
        break missingId;
      }

      id = R.id.rc_chat;
      RecyclerView rcChat = rootView.findViewById(id);
      if (rcChat == null) {
        break missingId;
      }

      id = R.id.relAccount;
      RelativeLayout relAccount = rootView.findViewById(id);
      if (relAccount == null) {
        break missingId;
      }

      id = R.id.rlCounter;
      RelativeLayout rlCounter = rootView.findViewById(id);
      if (rlCounter == null) {
        break missingId;
      }

      id = R.id.txtMessageCount;
      TextView txtMessageCount = rootView.findViewById(id);
      if (txtMessageCount == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      // The lookup is scoped to this rootView's tree, so the same ID name in other layouts does
      // not matter. The view found must be an SfProBoldTextView, or the implicit cast throws
      // ClassCastException.
      SfProBoldTextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserType;
      sfuiregularcustomview txtUserType = rootView.findViewById(id);
      if (txtUserType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching the rootView field
      // and the getRoot return type.
      return new FragmentInboxBinding((RelativeLayout) rootView, btnSend, dietationProgressbar,
          edttxtInput, imgIcon, imgUser, inputContainer, binding_layoutPurchase, linBanner, rcChat,
          relAccount, rlCounter, txtMessageCount, txtUserName, txtUserType);
    }
    // id still holds whichever lookup failed first, for example layoutPurchase if the include is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
