/*
 * Wraps the view tree inflated from the new_blog_activity layout in an object with fourteen final
 * view fields, so callers reach each view without doing their own lookup. Either inflate overload
 * builds the tree and passes its root to bind. bind finds every view by ID, and only when all of
 * them are found does it call the private constructor. If a required view is absent, bind throws
 * instead of returning a partial binding. getRoot returns the outer RelativeLayout, which is the
 * object a caller places on screen.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuilighttextview;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class NewBlogActivityBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and reached through getRoot, and it is the same
   * object as touchView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final sfuilighttextview homeHeaderTitle;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linheader;

  @NonNull
  public final ProgressBar progressBottom;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final RecyclerView sliderRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot() are
   * one object.
   */
  @NonNull
  public final RelativeLayout touchView;

  @NonNull
  public final sfuilighttextview txtEnd;

  @NonNull
  public final sfuiregularcustomview txtNodata;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private NewBlogActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView homeBack, @NonNull sfuilighttextview homeHeaderTitle,
      @NonNull ImageView imgSearch, @NonNull LinearLayout linheader,
      @NonNull ProgressBar progressBottom, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout relBack,
      @NonNull RecyclerView sliderRecyclerview, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout touchView, @NonNull sfuilighttextview txtEnd,
      @NonNull sfuiregularcustomview txtNodata) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.homeBack = homeBack;
    this.homeHeaderTitle = homeHeaderTitle;
    this.imgSearch = imgSearch;
    this.linheader = linheader;
    this.progressBottom = progressBottom;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.relBack = relBack;
    this.sliderRecyclerview = sliderRecyclerview;
    this.toolbar = toolbar;
    this.touchView = touchView;
    this.txtEnd = txtEnd;
    this.txtNodata = txtNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBlogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes have nothing to resolve
    // against, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBlogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root that
    // match parent's type; the add, if wanted, happens on the next line instead. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.new_blog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static NewBlogActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // When a break leaves this block, id holds the resource ID that was just found missing, so the
    // code after the block can name that view. Falling through every check is the success path,
    // and it returns from inside the block.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(R.id.edtSearch);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.home_back;
      ImageView homeBack = rootView.findViewById(R.id.home_back);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.homeHeaderTitle;
      sfuilighttextview homeHeaderTitle = rootView.findViewById(R.id.homeHeaderTitle);
      if (homeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(R.id.imgSearch);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linheader;
      LinearLayout linheader = rootView.findViewById(R.id.linheader);
      if (linheader == null) {
        break missingId;
      }

      id = R.id.progressBottom;
      ProgressBar progressBottom = rootView.findViewById(R.id.progressBottom);
      if (progressBottom == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relBack;
      RelativeLayout relBack = rootView.findViewById(R.id.relBack);
      if (relBack == null) {
        break missingId;
      }

      id = R.id.sliderRecyclerview;
      RecyclerView sliderRecyclerview = rootView.findViewById(R.id.sliderRecyclerview);
      if (sliderRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Cast rather than searched for, so a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view message. id still holds R.id.toolbar at
      // this point, which does no harm because no break comes before it is reassigned.
      RelativeLayout touchView = (RelativeLayout) rootView;

      id = R.id.txt_end;
      sfuilighttextview txtEnd = rootView.findViewById(R.id.txt_end);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtNodata;
      sfuiregularcustomview txtNodata = rootView.findViewById(R.id.txtNodata);
      if (txtNodata == null) {
        break missingId;
      }

      return new NewBlogActivityBinding((RelativeLayout) rootView, edtSearch, homeBack,
          homeHeaderTitle, imgSearch, linheader, progressBottom, progressbar, recyclerview,
          relBack, sliderRecyclerview, toolbar, touchView, txtEnd, txtNodata);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing recyclerview is reported with a name ending in
    // id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
