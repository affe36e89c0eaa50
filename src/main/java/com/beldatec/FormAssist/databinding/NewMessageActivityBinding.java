/*
 * Holds typed references to the views of the new_message_activity layout, so code driving this
 * screen can reach each child view, such as the toolbar or the horizontal scroller, without its
 * own lookups. Either inflate overload builds the view tree and hands its root to bind, which
 * finds each required view by ID under that root and fails on the first one absent. The resulting
 * object does not change: every reference is fixed at construction, and the root also serves as
 * the content field.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuilighttextview;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

/**
 * Instances exist only through bind, called directly or through inflate, because the constructor
 * is private; each one is tied to the single view tree it was bound to.
 */
public final class NewMessageActivityBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout because bind casts the root to this type; a root of another class
   * makes bind throw ClassCastException once it reaches that cast, unless an earlier view was
   * already missing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final sfuiregularcustomview badgeDietician;

  @NonNull
  public final sfuiregularcustomview badgeSupport;

  @NonNull
  public final sfuiregularcustomview badgeTrainer;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as the root; it is not looked up by ID, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final sfuilighttextview homeHeaderTitle;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final HorizontalScrollView screenMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final sfuiregularcustomview txtDestek;

  @NonNull
  public final sfuiregularcustomview txtDietician;

  @NonNull
  public final sfuilighttextview txtEnd;

  @NonNull
  public final sfuiregularcustomview txtFormAssistant;

  @NonNull
  public final sfuiregularcustomview txtTrainer;

  @NonNull
  public final View vv11;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null here and
   * the final fields keep that guarantee.
   */
  private NewMessageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull sfuiregularcustomview badgeDietician, @NonNull sfuiregularcustomview badgeSupport,
      @NonNull sfuiregularcustomview badgeTrainer, @NonNull FrameLayout container,
      @NonNull RelativeLayout content, @NonNull ImageView homeBack,
      @NonNull sfuilighttextview homeHeaderTitle, @NonNull RelativeLayout relBack,
      @NonNull HorizontalScrollView screenMain, @NonNull Toolbar toolbar,
      @NonNull sfuiregularcustomview txtDestek, @NonNull sfuiregularcustomview txtDietician,
      @NonNull sfuilighttextview txtEnd, @NonNull sfuiregularcustomview txtFormAssistant,
      @NonNull sfuiregularcustomview txtTrainer, @NonNull View vv11) {
    this.rootView = rootView;
    this.badgeDietician = badgeDietician;
    this.badgeSupport = badgeSupport;
    this.badgeTrainer = badgeTrainer;
    this.container = container;
    this.content = content;
    this.homeBack = homeBack;
    this.homeHeaderTitle = homeHeaderTitle;
    this.relBack = relBack;
    this.screenMain = screenMain;
    this.toolbar = toolbar;
    this.txtDestek = txtDestek;
    this.txtDietician = txtDietician;
    this.txtEnd = txtEnd;
    this.txtFormAssistant = txtFormAssistant;
    this.txtTrainer = txtTrainer;
    this.vv11 = vv11;
  }

  /**
   * Returns the view tree root passed to bind, the object a caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and nothing is
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static NewMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root;
    // attachment is left to the next step, so this call never adds the view.
    View root = inflater.inflate(R.layout.new_message_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains these IDs, including one inflated elsewhere; each
   * lookup searches the root and all its descendants.
   */
  @NonNull
  public static NewMessageActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the most recent lookup, so a break out of this block names exactly
    // the view that was absent; lookups stop at the first miss, and later missing views go
    // unreported.
    missingId: {
      id = R.id.badgeDietician;
      sfuiregularcustomview badgeDietician = rootView.findViewById(id);
      if (badgeDietician == null) {
        break missingId;
      }

      id = R.id.badgeSupport;
      sfuiregularcustomview badgeSupport = rootView.findViewById(id);
      if (badgeSupport == null) {
        break missingId;
      }

      id = R.id.badgeTrainer;
      sfuiregularcustomview badgeTrainer = rootView.findViewById(id);
      if (badgeTrainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.home_back;
      ImageView homeBack = rootView.findViewById(id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.homeHeaderTitle;
      sfuilighttextview homeHeaderTitle = rootView.findViewById(id);
      if (homeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.relBack;
      RelativeLayout relBack = rootView.findViewById(id);
      if (relBack == null) {
        break missingId;
      }

      id = R.id.screen_main;
      HorizontalScrollView screenMain = rootView.findViewById(id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDestek;
      sfuiregularcustomview txtDestek = rootView.findViewById(id);
      if (txtDestek == null) {
        break missingId;
      }

      id = R.id.txtDietician;
      sfuiregularcustomview txtDietician = rootView.findViewById(id);
      if (txtDietician == null) {
        break missingId;
      }

      id = R.id.txt_end;
      sfuilighttextview txtEnd = rootView.findViewById(id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtFormAssistant;
      sfuiregularcustomview txtFormAssistant = rootView.findViewById(id);
      if (txtFormAssistant == null) {
        break missingId;
      }

      id = R.id.txtTrainer;
      sfuiregularcustomview txtTrainer = rootView.findViewById(id);
      if (txtTrainer == null) {
        break missingId;
      }

      id = R.id.vv11;
      View vv11 = rootView.findViewById(id);
      if (vv11 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is cast again here and is the same
      // object stored as content.
      return new NewMessageActivityBinding((RelativeLayout) rootView, badgeDietician, badgeSupport,
          badgeTrainer, container, content, homeBack, homeHeaderTitle, relBack, screenMain,
          toolbar, txtDestek, txtDietician, txtEnd, txtFormAssistant, txtTrainer, vv11);
    }
    // Turns the numeric ID into its resource name for the message; for example, if badgeSupport is
    // absent, id still holds R.id.badgeSupport and the message ends in id/badgeSupport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
