/*
 * Binds the views of the activity_forgotpassword layout to typed fields: a RelativeLayout root, an
 * sfuiregularbutton, an sfuiEdittextRegular, two LinearLayouts and two TextViews. The inflate
 * methods build the tree and pass its root to bind, and bind can also be called on an existing
 * tree. Each child is found by id in a fixed order, and the first absent one ends binding with a
 * NullPointerException that names its id. The root itself doubles as the activityLogin field, so
 * it is never searched for.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiEdittextRegular;
import com.beldatec.FormAssist.customeview.sfuiregularbutton;

public final class ActivityForgotpasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TxtSignin;

  /**
   * Always the same object as the root view, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final sfuiregularbutton btnLogin;

  @NonNull
  public final sfuiEdittextRegular edittxtUsername;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linAlready;

  @NonNull
  public final TextView txtalready;

  /**
   * Only bind calls this, after checking each looked-up child for null.
   */
  private ActivityForgotpasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TxtSignin, @NonNull RelativeLayout activityLogin,
      @NonNull sfuiregularbutton btnLogin, @NonNull sfuiEdittextRegular edittxtUsername,
      @NonNull LinearLayout lin1, @NonNull LinearLayout linAlready, @NonNull TextView txtalready) {
    this.rootView = rootView;
    this.TxtSignin = TxtSignin;
    this.activityLogin = activityLogin;
    this.btnLogin = btnLogin;
    this.edittxtUsername = edittxtUsername;
    this.lin1 = lin1;
    this.linAlready = linAlready;
    this.txtalready = txtalready;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the new root, not the parent, comes back for bind
    // to search; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_forgotpassword, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.TxtSignin;
      TextView TxtSignin = rootView.findViewById(id);
      if (TxtSignin == null) {
        break missingId;
      }

      // The root is used directly as activityLogin, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is not a RelativeLayout, and a missing TxtSignin is
      // reported before that check runs.
      RelativeLayout activityLogin = (RelativeLayout) rootView;

      id = R.id.btn_login;
      sfuiregularbutton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edittxt_username;
      sfuiEdittextRegular edittxtUsername = rootView.findViewById(id);
      if (edittxtUsername == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.linAlready;
      LinearLayout linAlready = rootView.findViewById(id);
      if (linAlready == null) {
        break missingId;
      }

      id = R.id.txtalready;
      TextView txtalready = rootView.findViewById(id);
      if (txtalready == null) {
        break missingId;
      }

      return new ActivityForgotpasswordBinding((RelativeLayout) rootView, TxtSignin, activityLogin,
          btnLogin, edittxtUsername, lin1, linAlready, txtalready);
    }
    // id still holds the lookup that failed, for example R.id.lin1 when only lin1 is absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
