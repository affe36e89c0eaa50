/*
 * Gives typed access to every view that the new_workout_complete layout must provide, so code
 * driving this screen can work with them without calling findViewById itself. The two inflate
 * overloads create the view tree from that layout and pass its root to bind. bind resolves each
 * view by ID in a fixed order and throws at the first one absent. Otherwise it passes all
 * references to the private constructor. After that nothing changes: all fields are final, and the
 * root is exposed both through getRoot and as activityExerciseFinish.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.SfProBoldTextView;
import com.beldatec.FormAssist.customeview.sfuilighttextview;

/**
 * Holds no logic beyond lookups; each instance is tied to the one view tree it was bound to, so a
 * new tree needs a new instance.
 */
public final class NewWorkoutCompleteBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; a root of another class makes bind
   * throw ClassCastException at that cast, provided the three lookups before it succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BtnShareWorout;

  @NonNull
  public final LinearLayout LinearMainWorkout;

  @NonNull
  public final ProgressBar ProgressExcerciseFinish;

  /**
   * Not found by ID: it is the root itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout activityExerciseFinish;

  @NonNull
  public final RelativeLayout btnMainMenu;

  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final ImageView imgCalory;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView imgheart;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linSeekBar;

  @NonNull
  public final LinearLayout linTakeScreenShots;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relHeart;

  @NonNull
  public final RelativeLayout rlHomeBack;

  @NonNull
  public final SeekBar seekBar4;

  @NonNull
  public final Toolbar toolbarExerciseFinish;

  @NonNull
  public final SfProBoldTextView txtCalories;

  /**
   * Declared as RelativeLayout although bind reads it from R.id.txt_calories1, so only layout and
   * view methods apply to it, not text methods.
   */
  @NonNull
  public final RelativeLayout txtCalories1;

  @NonNull
  public final sfuilighttextview txtCong;

  @NonNull
  public final SfProBoldTextView txtHeart;

  @NonNull
  public final TextView txtPlay;

  @NonNull
  public final TextView txtPlay1;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final SfProBoldTextView txtSeconds;

  /**
   * Argument order must line up with the call at the end of bind; swapping two parameters of the
   * same type, such as two of the ImageViews, would still compile but bind the wrong views.
   */
  private NewWorkoutCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BtnShareWorout, @NonNull LinearLayout LinearMainWorkout,
      @NonNull ProgressBar ProgressExcerciseFinish, @NonNull RelativeLayout activityExerciseFinish,
      @NonNull RelativeLayout btnMainMenu, @NonNull ImageView homeBack,
      @NonNull ImageView imgCalory, @NonNull ImageView imgTimer, @NonNull ImageView imgheart,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linSeekBar,
      @NonNull LinearLayout linTakeScreenShots, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relHeart, @NonNull RelativeLayout rlHomeBack,
      @NonNull SeekBar seekBar4, @NonNull Toolbar toolbarExerciseFinish,
      @NonNull SfProBoldTextView txtCalories, @NonNull RelativeLayout txtCalories1,
      @NonNull sfuilighttextview txtCong, @NonNull SfProBoldTextView txtHeart,
      @NonNull TextView txtPlay, @NonNull TextView txtPlay1, @NonNull TextView txtRate,
      @NonNull SfProBoldTextView txtSeconds) {
    this.rootView = rootView;
    this.BtnShareWorout = BtnShareWorout;
    this.LinearMainWorkout = LinearMainWorkout;
    this.ProgressExcerciseFinish = ProgressExcerciseFinish;
    this.activityExerciseFinish = activityExerciseFinish;
    this.btnMainMenu = btnMainMenu;
    this.homeBack = homeBack;
    this.imgCalory = imgCalory;
    this.imgTimer = imgTimer;
    this.imgheart = imgheart;
    this.linBottom = linBottom;
    this.linSeekBar = linSeekBar;
    this.linTakeScreenShots = linTakeScreenShots;
    this.rel = rel;
    this.relHeart = relHeart;
    this.rlHomeBack = rlHomeBack;
    this.seekBar4 = seekBar4;
    this.toolbarExerciseFinish = toolbarExerciseFinish;
    this.txtCalories = txtCalories;
    this.txtCalories1 = txtCalories1;
    this.txtCong = txtCong;
    this.txtHeart = txtHeart;
    this.txtPlay = txtPlay;
    this.txtPlay1 = txtPlay1;
    this.txtRate = txtRate;
    this.txtSeconds = txtSeconds;
  }

  /**
   * Returns the RelativeLayout that bind was given, the tree a caller attaches to a window or
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root has no parent-supplied
   * layout parameters.
   */
  @NonNull
  public static NewWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.new_workout_complete, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null in this case or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // inflated tree is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs; each findViewById checks the root
   * and then its descendants.
   */
  @NonNull
  public static NewWorkoutCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so a break carries the ID of the missing
    // view; for example, if lin_take_screen_shots is absent, bind stops there and the seek bar,
    // toolbar and text views below are never checked.
    missingId: {
      id = R.id.BtnShareWorout;
      RelativeLayout BtnShareWorout = rootView.findViewById(id);
      if (BtnShareWorout == null) {
        break missingId;
      }

      id = R.id.LinearMainWorkout;
      LinearLayout LinearMainWorkout = rootView.findViewById(id);
      if (LinearMainWorkout == null) {
        break missingId;
      }

      id = R.id.ProgressExcerciseFinish;
      ProgressBar ProgressExcerciseFinish = rootView.findViewById(id);
      if (ProgressExcerciseFinish == null) {
        break missingId;
      }

      // The root is taken as activityExerciseFinish by a cast rather than a lookup, so this step
      // can fail only with ClassCastException, never by a missing ID.
      RelativeLayout activityExerciseFinish = (RelativeLayout) rootView;

      // The ID btn_main_menu is stored as btnMainMenu; IDs and field names differ in style here
      // and below, so search the layout by the R.id name, not the field name.
      id = R.id.btn_main_menu;
      RelativeLayout btnMainMenu = rootView.findViewById(id);
      if (btnMainMenu == null) {
        break missingId;
      }

      id = R.id.home_back;
      ImageView homeBack = rootView.findViewById(id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.imgCalory;
      ImageView imgCalory = rootView.findViewById(id);
      if (imgCalory == null) {
        break missingId;
      }

      id = R.id.imgTimer;
      ImageView imgTimer = rootView.findViewById(id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.imgheart;
      ImageView imgheart = rootView.findViewById(id);
      if (imgheart == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.linSeekBar;
      LinearLayout linSeekBar = rootView.findViewById(id);
      if (linSeekBar == null) {
        break missingId;
      }

      id = R.id.lin_take_screen_shots;
      LinearLayout linTakeScreenShots = rootView.findViewById(id);
      if (linTakeScreenShots == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_heart;
      RelativeLayout relHeart = rootView.findViewById(id);
      if (relHeart == null) {
        break missingId;
      }

      id = R.id.rl_home_back;
      RelativeLayout rlHomeBack = rootView.findViewById(id);
      if (rlHomeBack == null) {
        break missingId;
      }

      id = R.id.seekBar4;
      SeekBar seekBar4 = rootView.findViewById(id);
      if (seekBar4 == null) {
        break missingId;
      }

      id = R.id.toolbar_exercise_finish;
      Toolbar toolbarExerciseFinish = rootView.findViewById(id);
      if (toolbarExerciseFinish == null) {
        break missingId;
      }

      id = R.id.txt_calories;
      SfProBoldTextView txtCalories = rootView.findViewById(id);
      if (txtCalories == null) {
        break missingId;
      }

      id = R.id.txt_calories1;
      RelativeLayout txtCalories1 = rootView.findViewById(id);
      if (txtCalories1 == null) {
        break missingId;
      }

      id = R.id.txtCong;
      sfuilighttextview txtCong = rootView.findViewById(id);
      if (txtCong == null) {
        break missingId;
      }

      id = R.id.txt_heart;
      SfProBoldTextView txtHeart = rootView.findViewById(id);
      if (txtHeart == null) {
        break missingId;
      }

      id = R.id.txtPlay;
      TextView txtPlay = rootView.findViewById(id);
      if (txtPlay == null) {
        break missingId;
      }

      id = R.id.txtPlay1;
      TextView txtPlay1 = rootView.findViewById(id);
      if (txtPlay1 == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = rootView.findViewById(id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_seconds;
      SfProBoldTextView txtSeconds = rootView.findViewById(id);
      if (txtSeconds == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; argument order mirrors the constructor, and the
      // root appears twice, as rootView and as activityExerciseFinish.
      return new NewWorkoutCompleteBinding((RelativeLayout) rootView, BtnShareWorout,
          LinearMainWorkout, ProgressExcerciseFinish, activityExerciseFinish, btnMainMenu, homeBack,
          imgCalory, imgTimer, imgheart, linBottom, linSeekBar, linTakeScreenShots, rel, relHeart,
          rlHomeBack, seekBar4, toolbarExerciseFinish, txtCalories, txtCalories1, txtCong, txtHeart,
          txtPlay, txtPlay1, txtRate, txtSeconds);
    }
    // Converts the numeric ID into its full resource name so the message is readable; for example,
    // a missing txt_seconds gives a message ending in id/txt_seconds.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
