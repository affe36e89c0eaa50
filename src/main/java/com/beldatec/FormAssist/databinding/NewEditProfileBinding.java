/*
 * Binds the new_edit_profile layout to an object with thirty-four final view fields: text inputs,
 * labels, five imgedit icons with five ln rows, a progress bar, a circular image view, a toolbar
 * and a scroll container. inflate creates the view tree and passes its root to bind. bind looks up
 * each view by ID in a fixed order, and only when every one is found does it call the private
 * constructor, which copies them into the fields. Any absent view stops binding with a
 * NullPointerException that names its resource. getRoot returns the outer RelativeLayout, which is
 * also held as activityRegister.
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
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.CircleImageView;
import com.beldatec.FormAssist.customeview.sfuiEdittextRegular;
import com.beldatec.FormAssist.customeview.sfuiregularbutton;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class NewEditProfileBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot. bind passes the same root object for
   * activityRegister, so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgCamera;

  /**
   * Set from the root view itself rather than from a lookup of a child.
   */
  @NonNull
  public final RelativeLayout activityRegister;

  @NonNull
  public final sfuiregularbutton btnUpdate;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText edittxtBirthDate;

  @NonNull
  public final EditText edittxtCity;

  /**
   * Like edittxtEmail and edittxtUsername, this field is declared as sfuiregularcustomview rather
   * than EditText despite the edittxt prefix, so callers get only that declared type's methods
   * without a cast.
   */
  @NonNull
  public final sfuiregularcustomview edittxtCountry;

  @NonNull
  public final sfuiregularcustomview edittxtEmail;

  @NonNull
  public final EditText edittxtFirstname;

  @NonNull
  public final EditText edittxtHeight;

  @NonNull
  public final EditText edittxtLastname;

  @NonNull
  public final EditText edittxtPhone;

  /**
   * The only field typed sfuiEdittextRegular; bind fills it from R.id.edittxt_target_weight.
   */
  @NonNull
  public final sfuiEdittextRegular edittxtTargetWeight;

  @NonNull
  public final sfuiregularcustomview edittxtUsername;

  @NonNull
  public final EditText edittxtWeight;

  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final ImageView imgedit1;

  @NonNull
  public final ImageView imgedit2;

  @NonNull
  public final ImageView imgedit3;

  @NonNull
  public final ImageView imgedit4;

  @NonNull
  public final ImageView imgedit5;

  @NonNull
  public final LinearLayout llLoginRoot;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final LinearLayout ln4;

  @NonNull
  public final LinearLayout ln5;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final CircleImageView profilepicRegister;

  @NonNull
  public final RelativeLayout rlHomeBack;

  @NonNull
  public final RelativeLayout rlMyprofile;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbarRegister;

  @NonNull
  public final sfuiregularcustomview txtUpload;

  /**
   * Parameters follow the field order, and bind must pass its views in exactly this order. Several
   * neighbouring parameters share a type, such as the five ImageView parameters imgedit1 to
   * imgedit5 or the LinearLayouts ln1 to ln5, so a swapped pair would still compile and silently
   * bind the wrong views.
   */
  private NewEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgCamera,
      @NonNull RelativeLayout activityRegister, @NonNull sfuiregularbutton btnUpdate,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText edittxtBirthDate,
      @NonNull EditText edittxtCity, @NonNull sfuiregularcustomview edittxtCountry,
      @NonNull sfuiregularcustomview edittxtEmail, @NonNull EditText edittxtFirstname,
      @NonNull EditText edittxtHeight, @NonNull EditText edittxtLastname,
      @NonNull EditText edittxtPhone, @NonNull sfuiEdittextRegular edittxtTargetWeight,
      @NonNull sfuiregularcustomview edittxtUsername, @NonNull EditText edittxtWeight,
      @NonNull ImageView homeBack, @NonNull ImageView imgedit1, @NonNull ImageView imgedit2,
      @NonNull ImageView imgedit3, @NonNull ImageView imgedit4, @NonNull ImageView imgedit5,
      @NonNull LinearLayout llLoginRoot, @NonNull LinearLayout ln1, @NonNull LinearLayout ln2,
      @NonNull LinearLayout ln3, @NonNull LinearLayout ln4, @NonNull LinearLayout ln5,
      @NonNull ProgressBar loginProgressbar, @NonNull CircleImageView profilepicRegister,
      @NonNull RelativeLayout rlHomeBack, @NonNull RelativeLayout rlMyprofile,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbarRegister,
      @NonNull sfuiregularcustomview txtUpload) {
    this.rootView = rootView;
    this.ImgCamera = ImgCamera;
    this.activityRegister = activityRegister;
    this.btnUpdate = btnUpdate;
    this.coordinatorLayout = coordinatorLayout;
    this.edittxtBirthDate = edittxtBirthDate;
    this.edittxtCity = edittxtCity;
    this.edittxtCountry = edittxtCountry;
    this.edittxtEmail = edittxtEmail;
    this.edittxtFirstname = edittxtFirstname;
    this.edittxtHeight = edittxtHeight;
    this.edittxtLastname = edittxtLastname;
    this.edittxtPhone = edittxtPhone;
    this.edittxtTargetWeight = edittxtTargetWeight;
    this.edittxtUsername = edittxtUsername;
    this.edittxtWeight = edittxtWeight;
    this.homeBack = homeBack;
    this.imgedit1 = imgedit1;
    this.imgedit2 = imgedit2;
    this.imgedit3 = imgedit3;
    this.imgedit4 = imgedit4;
    this.imgedit5 = imgedit5;
    this.llLoginRoot = llLoginRoot;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.ln3 = ln3;
    this.ln4 = ln4;
    this.ln5 = ln5;
    this.loginProgressbar = loginProgressbar;
    this.profilepicRegister = profilepicRegister;
    this.rlHomeBack = rlHomeBack;
    this.rlMyprofile = rlMyprofile;
    this.scroll = scroll;
    this.toolbarRegister = toolbarRegister;
    this.txtUpload = txtUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back unattached, and its own layout_
    // attributes get no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params that match it; attaching is
    // left to the check that follows. A true attachToParent with a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.new_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already inside parent when bind runs, so a failed bind leaves it added there
    // even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static NewEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup. A break jumps past the block with id naming the view
    // just found missing, and the return at the end of the block is reached only when every lookup
    // succeeds.
    missingId: {
      id = R.id.ImgCamera;
      // findViewById searches rootView and its descendants, so if the layout repeats an ID, the
      // first match in the tree is the one bound.
      ImageView ImgCamera = rootView.findViewById(R.id.ImgCamera);
      if (ImgCamera == null) {
        break missingId;
      }

      // Cast rather than searched for, so a root of another type throws ClassCastException here,
      // before any missing-view message can appear. id still holds R.id.ImgCamera, which does no
      // harm because no break comes before the next assignment.
      RelativeLayout activityRegister = (RelativeLayout) rootView;

      id = R.id.btn_update;
      sfuiregularbutton btnUpdate = rootView.findViewById(R.id.btn_update);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinator_layout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.edittxt_birthDate;
      EditText edittxtBirthDate = rootView.findViewById(R.id.edittxt_birthDate);
      if (edittxtBirthDate == null) {
        break missingId;
      }

      id = R.id.edittxt_city;
      EditText edittxtCity = rootView.findViewById(R.id.edittxt_city);
      if (edittxtCity == null) {
        break missingId;
      }

      id = R.id.edittxt_country;
      sfuiregularcustomview edittxtCountry = rootView.findViewById(R.id.edittxt_country);
      if (edittxtCountry == null) {
        break missingId;
      }

      id = R.id.edittxt_email;
      sfuiregularcustomview edittxtEmail = rootView.findViewById(R.id.edittxt_email);
      if (edittxtEmail == null) {
        break missingId;
      }

      id = R.id.edittxt_firstname;
      EditText edittxtFirstname = rootView.findViewById(R.id.edittxt_firstname);
      if (edittxtFirstname == null) {
        break missingId;
      }

      id = R.id.edittxt_height;
      EditText edittxtHeight = rootView.findViewById(R.id.edittxt_height);
      if (edittxtHeight == null) {
        break missingId;
      }

      id = R.id.edittxt_lastname;
      EditText edittxtLastname = rootView.findViewById(R.id.edittxt_lastname);
      if (edittxtLastname == null) {
        break missingId;
      }

      id = R.id.edittxt_phone;
      EditText edittxtPhone = rootView.findViewById(R.id.edittxt_phone);
      if (edittxtPhone == null) {
        break missingId;
      }

      id = R.id.edittxt_target_weight;
      // The result of findViewById is assigned through its generic return type, so a view of
      // another class under this ID fails with ClassCastException rather than taking the
      // missing-view path.
      sfuiEdittextRegular edittxtTargetWeight = rootView.findViewById(R.id.edittxt_target_weight);
      if (edittxtTargetWeight == null) {
        break missingId;
      }

      id = R.id.edittxt_username;
      sfuiregularcustomview edittxtUsername = rootView.findViewById(R.id.edittxt_username);
      if (edittxtUsername == null) {
        break missingId;
      }

      id = R.id.edittxt_weight;
      EditText edittxtWeight = rootView.findViewById(R.id.edittxt_weight);
      if (edittxtWeight == null) {
        break missingId;
      }

      id = R.id.home_back;
      ImageView homeBack = rootView.findViewById(R.id.home_back);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.imgedit1;
      ImageView imgedit1 = rootView.findViewById(R.id.imgedit1);
      if (imgedit1 == null) {
        break missingId;
      }

      id = R.id.imgedit2;
      ImageView imgedit2 = rootView.findViewById(R.id.imgedit2);
      if (imgedit2 == null) {
        break missingId;
      }

      id = R.id.imgedit3;
      ImageView imgedit3 = rootView.findViewById(R.id.imgedit3);
      if (imgedit3 == null) {
        break missingId;
      }

      id = R.id.imgedit4;
      ImageView imgedit4 = rootView.findViewById(R.id.imgedit4);
      if (imgedit4 == null) {
        break missingId;
      }

      id = R.id.imgedit5;
      ImageView imgedit5 = rootView.findViewById(R.id.imgedit5);
      if (imgedit5 == null) {
        break missingId;
      }

      id = R.id.ll_login_root;
      LinearLayout llLoginRoot = rootView.findViewById(R.id.ll_login_root);
      if (llLoginRoot == null) {
        break missingId;
      }

      // ln1 to ln5, like imgedit1 to imgedit5, are checked in ascending order, so when several of
      // them are absent only the lowest-numbered one is reported.
      id = R.id.ln1;
      LinearLayout ln1 = rootView.findViewById(R.id.ln1);
      if (ln1 == null) {
        break missingId;
      }

      id = R.id.ln2;
      LinearLayout ln2 = rootView.findViewById(R.id.ln2);
      if (ln2 == null) {
        break missingId;
      }

      id = R.id.ln3;
      LinearLayout ln3 = rootView.findViewById(R.id.ln3);
      if (ln3 == null) {
        break missingId;
      }

      id = R.id.ln4;
      LinearLayout ln4 = rootView.findViewById(R.id.ln4);
      if (ln4 == null) {
        break missingId;
      }

      id = R.id.ln5;
      LinearLayout ln5 = rootView.findViewById(R.id.ln5);
      if (ln5 == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = rootView.findViewById(R.id.login_progressbar);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.profilepic_register;
      CircleImageView profilepicRegister = rootView.findViewById(R.id.profilepic_register);
      if (profilepicRegister == null) {
        break missingId;
      }

      id = R.id.rl_home_back;
      RelativeLayout rlHomeBack = rootView.findViewById(R.id.rl_home_back);
      if (rlHomeBack == null) {
        break missingId;
      }

      id = R.id.rl_myprofile;
      RelativeLayout rlMyprofile = rootView.findViewById(R.id.rl_myprofile);
      if (rlMyprofile == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      Toolbar toolbarRegister = rootView.findViewById(R.id.toolbar_register);
      if (toolbarRegister == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      sfuiregularcustomview txtUpload = rootView.findViewById(R.id.txtUpload);
      if (txtUpload == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already passed as
      // activityRegister.
      return new NewEditProfileBinding((RelativeLayout) rootView, ImgCamera, activityRegister,
          btnUpdate, coordinatorLayout, edittxtBirthDate, edittxtCity, edittxtCountry, edittxtEmail,
          edittxtFirstname, edittxtHeight, edittxtLastname, edittxtPhone, edittxtTargetWeight,
          edittxtUsername, edittxtWeight, homeBack, imgedit1, imgedit2, imgedit3, imgedit4,
          imgedit5, llLoginRoot, ln1, ln2, ln3, ln4, ln5, loginProgressbar, profilepicRegister,
          rlHomeBack, rlMyprofile, scroll, toolbarRegister, txtUpload);
    }
    // Reached only after a break. getResourceName yields the full package:type/entry name, so a
    // missing edittxt_phone is reported with a message ending in id/edittxt_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception rather than by a null return, so callers of bind or
    // inflate never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
