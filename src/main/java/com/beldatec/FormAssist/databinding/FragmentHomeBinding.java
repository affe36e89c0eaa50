/*
 * Binds the fragment_home layout, exposing eighteen required views as typed final fields. Among
 * them are a toolbar, a nested scroll view, a recycler view, a view pager, a circle indicator and
 * several text and image views. Both inflate overloads inflate the layout and pass the root to
 * bind, which resolves every ID in a fixed order and calls the constructor only after all succeed.
 * All eighteen are required, so removing or renaming any of these IDs in the layout makes every
 * bind of it throw, even if no caller reads that field.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuilighttextview;
import com.beldatec.FormAssist.utils.CircularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

/**
 * rootView is private and reached through getRoot, which returns it typed as LinearLayout; every
 * other field is public and final.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeHome;

  @NonNull
  public final CircleIndicator circleindicator;

  @NonNull
  public final CardView cvDisplayProfile;

  @NonNull
  public final ImageView headerlogo;

  @NonNull
  public final sfuilighttextview homeHeaderTitle;

  @NonNull
  public final ImageView imgHomeMenu;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout lnUser;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerviewHome;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChatCount;

  @NonNull
  public final TextView txtNodata;

  @NonNull
  public final CircularTextView txtTotalCount;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes a non-null view found under rootView
   * for every argument. The argument order must match the call at the end of bind.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeHome, @NonNull CircleIndicator circleindicator,
      @NonNull CardView cvDisplayProfile, @NonNull ImageView headerlogo,
      @NonNull sfuilighttextview homeHeaderTitle, @NonNull ImageView imgHomeMenu,
      @NonNull CircleImageView imgUser, @NonNull LinearLayout lnUser,
      @NonNull NestedScrollView nsScroll, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerviewHome, @NonNull RelativeLayout rlMessage,
      @NonNull Toolbar toolbar, @NonNull TextView txtChatCount, @NonNull TextView txtNodata,
      @NonNull CircularTextView txtTotalCount, @NonNull TextView txtUserName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.RelativeHome = RelativeHome;
    this.circleindicator = circleindicator;
    this.cvDisplayProfile = cvDisplayProfile;
    this.headerlogo = headerlogo;
    this.homeHeaderTitle = homeHeaderTitle;
    this.imgHomeMenu = imgHomeMenu;
    this.imgUser = imgUser;
    this.lnUser = lnUser;
    this.nsScroll = nsScroll;
    this.progressbar = progressbar;
    this.recyclerviewHome = recyclerviewHome;
    this.rlMessage = rlMessage;
    this.toolbar = toolbar;
    this.txtChatCount = txtChatCount;
    this.txtNodata = txtNodata;
    this.txtTotalCount = txtTotalCount;
    this.txtUserName = txtUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. The parent, if any, supplies layout parameters
    // only, and attachment happens through addView, so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. With eighteen sequential checks only the first missing ID is reported, and
    // later ones are never checked.
    missingId: {
      id = R.id.RelativeHome;
      RelativeLayout RelativeHome = rootView.findViewById(id);
      if (RelativeHome == null) {
        break missingId;
      }

      id = R.id.circleindicator;
      CircleIndicator circleindicator = rootView.findViewById(id);
      if (circleindicator == null) {
        break missingId;
      }

      id = R.id.cvDisplayProfile;
      CardView cvDisplayProfile = rootView.findViewById(id);
      if (cvDisplayProfile == null) {
        break missingId;
      }

      id = R.id.headerlogo;
      ImageView headerlogo = rootView.findViewById(id);
      if (headerlogo == null) {
        break missingId;
      }

      id = R.id.homeHeaderTitle;
      sfuilighttextview homeHeaderTitle = rootView.findViewById(id);
      if (homeHeaderTitle == null) {
        break missingId;
      }

      // Field names drop underscores and use camel case, so R.id.img_home_menu becomes
      // imgHomeMenu, while R.id.RelativeHome keeps its spelling.
      id = R.id.img_home_menu;
      ImageView imgHomeMenu = rootView.findViewById(id);
      if (imgHomeMenu == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.lnUser;
      LinearLayout lnUser = rootView.findViewById(id);
      if (lnUser == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = rootView.findViewById(id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerviewHome;
      RecyclerView recyclerviewHome = rootView.findViewById(id);
      if (recyclerviewHome == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_chat_count;
      TextView txtChatCount = rootView.findViewById(id);
      if (txtChatCount == null) {
        break missingId;
      }

      id = R.id.txtNodata;
      TextView txtNodata = rootView.findViewById(id);
      if (txtNodata == null) {
        break missingId;
      }

      id = R.id.txt_total_count;
      // The variable's type drives findViewById's inferred return type. The view with this ID must
      // therefore be a CircularTextView, or the assignment throws ClassCastException instead of
      // taking the null branch.
      CircularTextView txtTotalCount = rootView.findViewById(id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded. The cast requires the layout root to be
      // a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, RelativeHome, circleindicator,
          cvDisplayProfile, headerlogo, homeHeaderTitle, imgHomeMenu, imgUser, lnUser, nsScroll,
          progressbar, recyclerviewHome, rlMessage, toolbar, txtChatCount, txtNodata,
          txtTotalCount, txtUserName, viewPager);
    }
    // The message uses the resource name rather than the raw integer. If view_pager alone were
    // missing, every earlier lookup would pass and the exception would name view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
