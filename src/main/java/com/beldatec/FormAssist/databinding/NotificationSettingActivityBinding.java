/*
 * Binds the notification_setting_activity layout and exposes its save button, toolbar container
 * and RecyclerView as typed fields. inflate inflates the layout and hands the root to bind. bind
 * looks the three ids up in order, builds the holder if all exist, and otherwise throws with the
 * name of the first missing id. None of the exposed views is the root, which is kept only for
 * getRoot.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularbutton;

public final class NotificationSettingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as sfuiregularbutton; the lookup result is cast to it, so the btnSave element in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final sfuiregularbutton btnSave;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  private NotificationSettingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull sfuiregularbutton btnSave, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llToolbar = llToolbar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order btnSave, llToolbar, recyclerview; if several are missing, only
    // the earliest is named.
    missingId: {
      id = R.id.btnSave;
      sfuiregularbutton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type passes all three
      // lookups and then fails with ClassCastException.
      return new NotificationSettingActivityBinding((RelativeLayout) rootView, btnSave, llToolbar,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
