/*
 * Binds the activity_workouttype2 layout, a RelativeLayout tree of progress bars, donut progress
 * views, image buttons, text views, a ViewPager and a Toolbar, to typed final fields. Callers
 * inflate through either inflate overload or call bind on an existing tree. bind checks 28 child
 * ids in a fixed order and stops at the first one not found. The root itself is stored twice, as
 * rootView and as activityExercises. No state is kept beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class ActivityWorkouttype2Binding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as activityExercises.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressExcercise;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot() refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityExercises;

  @NonNull
  public final ImageView backword;

  /**
   * donutProgress and donutProgress1 are two separate views, bound from the ids donut_progress and
   * donut_progress1.
   */
  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final DonutProgress donutProgress1;

  @NonNull
  public final ImageView forword;

  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final LinearLayout linTitle1;

  @NonNull
  public final LinearLayout linll;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final RelativeLayout mRelativePopUpview;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relPlay;

  @NonNull
  public final RelativeLayout rlNext;

  /**
   * Holds an ImageView, bound from the id rl_play, unlike the RelativeLayout fields rel1, relPlay,
   * rlNext and rltotal.
   */
  @NonNull
  public final ImageView rlPlay;

  @NonNull
  public final RelativeLayout rltotal;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout must use that class; a platform Toolbar
   * at this id fails the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbarExercises;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtExeTime;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMinutesCounter;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtPlay;

  /**
   * Private, so instances come only from bind. The arguments follow field order, and rootView and
   * activityExercises receive the same object.
   */
  private ActivityWorkouttype2Binding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressExcercise, @NonNull RelativeLayout activityExercises,
      @NonNull ImageView backword, @NonNull DonutProgress donutProgress,
      @NonNull DonutProgress donutProgress1, @NonNull ImageView forword,
      @NonNull ImageView homeBack, @NonNull ImageView imgBanner, @NonNull ImageView imgCamera,
      @NonNull ImageView imgInfo, @NonNull ImageView imgPlay, @NonNull ImageView imgSound,
      @NonNull LinearLayout linTitle1, @NonNull LinearLayout linll,
      @NonNull LinearLayout mLinearBottom, @NonNull RelativeLayout mRelativePopUpview,
      @NonNull ViewPager pager, @NonNull RelativeLayout rel1, @NonNull RelativeLayout relPlay,
      @NonNull RelativeLayout rlNext, @NonNull ImageView rlPlay, @NonNull RelativeLayout rltotal,
      @NonNull Toolbar toolbarExercises, @NonNull TextView txtEnd, @NonNull TextView txtExeTime,
      @NonNull TextView txtHeader, @NonNull TextView txtMinutesCounter, @NonNull TextView txtNext,
      @NonNull TextView txtPlay) {
    this.rootView = rootView;
    this.ProgressExcercise = ProgressExcercise;
    this.activityExercises = activityExercises;
    this.backword = backword;
    this.donutProgress = donutProgress;
    this.donutProgress1 = donutProgress1;
    this.forword = forword;
    this.homeBack = homeBack;
    this.imgBanner = imgBanner;
    this.imgCamera = imgCamera;
    this.imgInfo = imgInfo;
    this.imgPlay = imgPlay;
    this.imgSound = imgSound;
    this.linTitle1 = linTitle1;
    this.linll = linll;
    this.mLinearBottom = mLinearBottom;
    this.mRelativePopUpview = mRelativePopUpview;
    this.pager = pager;
    this.rel1 = rel1;
    this.relPlay = relPlay;
    this.rlNext = rlNext;
    this.rlPlay = rlPlay;
    this.rltotal = rltotal;
    this.toolbarExercises = toolbarExercises;
    this.txtEnd = txtEnd;
    this.txtExeTime = txtExeTime;
    this.txtHeader = txtHeader;
    this.txtMinutesCounter = txtMinutesCounter;
    this.txtNext = txtNext;
    this.txtPlay = txtPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkouttype2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkouttype2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root that bind casts to
    // RelativeLayout. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_workouttype2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkouttype2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ProgressExcercise;
      // findViewById is generic, so a view of the wrong type at this id throws ClassCastException
      // on assignment here rather than reaching the null check.
      ProgressBar ProgressExcercise = rootView.findViewById(id);
      if (ProgressExcercise == null) {
        break missingId;
      }

      // The cast runs after the first lookup. A root that is not a RelativeLayout but lacks
      // ProgressExcercise therefore reports the missing id instead of a ClassCastException. No
      // null check is needed because rootView is the argument itself.
      RelativeLayout activityExercises = (RelativeLayout) rootView;

      id = R.id.backword;
      ImageView backword = rootView.findViewById(id);
      if (backword == null) {
        break missingId;
      }

      // Several ids are snake_case while the fields are camelCase: donut_progress, home_back,
      // img_play, rl_play, toolbar_exercises, txt_end and txt_minutes_counter. Renaming an id in
      // the layout changes the R.id constant read here.
      id = R.id.donut_progress;
      DonutProgress donutProgress = rootView.findViewById(id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.donut_progress1;
      DonutProgress donutProgress1 = rootView.findViewById(id);
      if (donutProgress1 == null) {
        break missingId;
      }

      id = R.id.forword;
      ImageView forword = rootView.findViewById(id);
      if (forword == null) {
        break missingId;
      }

      id = R.id.home_back;
      ImageView homeBack = rootView.findViewById(id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgSound;
      ImageView imgSound = rootView.findViewById(id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.linTitle1;
      LinearLayout linTitle1 = rootView.findViewById(id);
      if (linTitle1 == null) {
        break missingId;
      }

      id = R.id.linll;
      LinearLayout linll = rootView.findViewById(id);
      if (linll == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = rootView.findViewById(id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mRelativePopUpview;
      RelativeLayout mRelativePopUpview = rootView.findViewById(id);
      if (mRelativePopUpview == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.relPlay;
      RelativeLayout relPlay = rootView.findViewById(id);
      if (relPlay == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      // The view at rl_play must be an ImageView, or the assignment throws ClassCastException.
      id = R.id.rl_play;
      ImageView rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rltotal;
      RelativeLayout rltotal = rootView.findViewById(id);
      if (rltotal == null) {
        break missingId;
      }

      id = R.id.toolbar_exercises;
      Toolbar toolbarExercises = rootView.findViewById(id);
      if (toolbarExercises == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = rootView.findViewById(id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtExeTime;
      TextView txtExeTime = rootView.findViewById(id);
      if (txtExeTime == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_minutes_counter;
      TextView txtMinutesCounter = rootView.findViewById(id);
      if (txtMinutesCounter == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtPlay;
      TextView txtPlay = rootView.findViewById(id);
      if (txtPlay == null) {
        break missingId;
      }

      // Reached only after all 28 lookups found a view. The root is cast again for the first
      // argument, matching the earlier cast used for activityExercises.
      return new ActivityWorkouttype2Binding((RelativeLayout) rootView, ProgressExcercise,
          activityExercises, backword, donutProgress, donutProgress1, forword, homeBack, imgBanner,
          imgCamera, imgInfo, imgPlay, imgSound, linTitle1, linll, mLinearBottom,
          mRelativePopUpview, pager, rel1, relPlay, rlNext, rlPlay, rltotal, toolbarExercises,
          txtEnd, txtExeTime, txtHeader, txtMinutesCounter, txtNext, txtPlay);
    }
    // Example: if imgSound is absent but every earlier id exists, id still holds R.id.imgSound
    // when the break fires, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
