/*
 * Holds typed references to the views of the activity_new_setting layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which resolves all 28
 * required views by id and hands them to the private constructor. If any id is absent, binding
 * fails with a NullPointerException naming that id, so a returned instance always has every field
 * set. The root must be a LinearLayout, because bind casts it to one.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class ActivityNewSettingBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which the ViewBinding interface
   * requires. It is the view passed to bind itself, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four Switch fields are resolved first in bind, so a layout missing NotificationTurns is
   * reported before any other absent view.
   */
  @NonNull
  public final Switch NotificationTurns;

  @NonNull
  public final Switch SwitchSave;

  @NonNull
  public final Switch SwitchSound;

  @NonNull
  public final Switch SwitchSync;

  /**
   * arrow through arrow6 map one-to-one to ids of the same name, and each is required, so removing
   * or renaming any of those ids in the layout makes bind throw.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow6;

  /**
   * Field names differ from ids where the id has underscores: homeBack reads home_back,
   * llRootSetting2 reads ll_root_setting2 and rlHomeBack reads rl_Home_back. Search the layout by
   * the id used in bind, not by the field name.
   */
  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final LinearLayout llAllSettings;

  @NonNull
  public final LinearLayout llRootSetting2;

  @NonNull
  public final RelativeLayout lytToolbarBadge;

  @NonNull
  public final RelativeLayout rlDeleteMyAccount;

  @NonNull
  public final RelativeLayout rlDeletevid;

  @NonNull
  public final RelativeLayout rlHomeBack;

  @NonNull
  public final RelativeLayout rlIntegration;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlMyAccount;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlNotificationSetting;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlSound;

  @NonNull
  public final RelativeLayout rlSync;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final sfuiregularcustomview txtLangTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores references and does no checks.
   */
  private ActivityNewSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch NotificationTurns, @NonNull Switch SwitchSave, @NonNull Switch SwitchSound,
      @NonNull Switch SwitchSync, @NonNull ImageView arrow, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ImageView arrow5, @NonNull ImageView arrow6, @NonNull ImageView homeBack,
      @NonNull LinearLayout llAllSettings, @NonNull LinearLayout llRootSetting2,
      @NonNull RelativeLayout lytToolbarBadge, @NonNull RelativeLayout rlDeleteMyAccount,
      @NonNull RelativeLayout rlDeletevid, @NonNull RelativeLayout rlHomeBack,
      @NonNull RelativeLayout rlIntegration, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlMyAccount, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlNotificationSetting, @NonNull RelativeLayout rlPolicy,
      @NonNull RelativeLayout rlSound, @NonNull RelativeLayout rlSync, @NonNull Toolbar toolbar,
      @NonNull sfuiregularcustomview txtLangTitle) {
    this.rootView = rootView;
    this.NotificationTurns = NotificationTurns;
    this.SwitchSave = SwitchSave;
    this.SwitchSound = SwitchSound;
    this.SwitchSync = SwitchSync;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.homeBack = homeBack;
    this.llAllSettings = llAllSettings;
    this.llRootSetting2 = llRootSetting2;
    this.lytToolbarBadge = lytToolbarBadge;
    this.rlDeleteMyAccount = rlDeleteMyAccount;
    this.rlDeletevid = rlDeletevid;
    this.rlHomeBack = rlHomeBack;
    this.rlIntegration = rlIntegration;
    this.rlLanguage = rlLanguage;
    this.rlMyAccount = rlMyAccount;
    this.rlNotification = rlNotification;
    this.rlNotificationSetting = rlNotificationSetting;
    this.rlPolicy = rlPolicy;
    this.rlSound = rlSound;
    this.rlSync = rlSync;
    this.toolbar = toolbar;
    this.txtLangTitle = txtLangTitle;
  }

  /**
   * Returns the same root on every call, which is the view callers attach or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With true, the inflater
    // would return the parent instead of the new root, and bind needs the new root. Passing parent
    // still lets the inflater build LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_new_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSettingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the id of the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. Passing
    // every check reaches the return instead, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if rl_sync is absent, id equals R.id.rl_sync and the later toolbar
      // and txtLangTitle lookups never run.
      id = R.id.NotificationTurns;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id in the layout binds whichever view is found first.
      Switch NotificationTurns = rootView.findViewById(id);
      if (NotificationTurns == null) {
        break missingId;
      }

      id = R.id.SwitchSave;
      Switch SwitchSave = rootView.findViewById(id);
      if (SwitchSave == null) {
        break missingId;
      }

      id = R.id.SwitchSound;
      Switch SwitchSound = rootView.findViewById(id);
      if (SwitchSound == null) {
        break missingId;
      }

      id = R.id.SwitchSync;
      Switch SwitchSync = rootView.findViewById(id);
      if (SwitchSync == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      ImageView arrow5 = rootView.findViewById(id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow6;
      ImageView arrow6 = rootView.findViewById(id);
      if (arrow6 == null) {
        break missingId;
      }

      // The same home_back id is read by ActivityNewWebViewBinding. Each binding searches only its
      // own root, so the shared name does not mix views between layouts.
      id = R.id.home_back;
      ImageView homeBack = rootView.findViewById(id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.llAllSettings;
      LinearLayout llAllSettings = rootView.findViewById(id);
      if (llAllSettings == null) {
        break missingId;
      }

      id = R.id.ll_root_setting2;
      LinearLayout llRootSetting2 = rootView.findViewById(id);
      if (llRootSetting2 == null) {
        break missingId;
      }

      id = R.id.lyt_toolbar_badge;
      RelativeLayout lytToolbarBadge = rootView.findViewById(id);
      if (lytToolbarBadge == null) {
        break missingId;
      }

      id = R.id.rlDeleteMyAccount;
      RelativeLayout rlDeleteMyAccount = rootView.findViewById(id);
      if (rlDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.rl_deletevid;
      RelativeLayout rlDeletevid = rootView.findViewById(id);
      if (rlDeletevid == null) {
        break missingId;
      }

      id = R.id.rl_Home_back;
      RelativeLayout rlHomeBack = rootView.findViewById(id);
      if (rlHomeBack == null) {
        break missingId;
      }

      id = R.id.rl_integration;
      RelativeLayout rlIntegration = rootView.findViewById(id);
      if (rlIntegration == null) {
        break missingId;
      }

      id = R.id.rl_Language;
      RelativeLayout rlLanguage = rootView.findViewById(id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rlMyAccount;
      RelativeLayout rlMyAccount = rootView.findViewById(id);
      if (rlMyAccount == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlNotificationSetting;
      RelativeLayout rlNotificationSetting = rootView.findViewById(id);
      if (rlNotificationSetting == null) {
        break missingId;
      }

      id = R.id.rl_policy;
      RelativeLayout rlPolicy = rootView.findViewById(id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.rl_sound;
      RelativeLayout rlSound = rootView.findViewById(id);
      if (rlSound == null) {
        break missingId;
      }

      id = R.id.rl_sync;
      RelativeLayout rlSync = rootView.findViewById(id);
      if (rlSync == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtLangTitle;
      sfuiregularcustomview txtLangTitle = rootView.findViewById(id);
      if (txtLangTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Binding a tree with another
      // root type throws ClassCastException here, after all lookups have succeeded.
      return new ActivityNewSettingBinding((LinearLayout) rootView, NotificationTurns, SwitchSave,
          SwitchSound, SwitchSync, arrow, arrow1, arrow2, arrow3, arrow4, arrow5, arrow6, homeBack,
          llAllSettings, llRootSetting2, lytToolbarBadge, rlDeleteMyAccount, rlDeletevid,
          rlHomeBack, rlIntegration, rlLanguage, rlMyAccount, rlNotification,
          rlNotificationSetting, rlPolicy, rlSound, rlSync, toolbar, txtLangTitle);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message. This line
    // is reached only through a break, and id is assigned before the first break, so it always
    // holds the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and on both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
