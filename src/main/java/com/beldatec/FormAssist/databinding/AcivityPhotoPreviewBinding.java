/*
 * Gives typed field access to fifteen views of the acivity_photo_preview layout plus its root, so
 * screen code avoids repeated lookups. Both inflate overloads create the layout and pass the root
 * to bind, which finds each view by ID in a fixed order. The first absent view ends the search and
 * causes a NullPointerException naming its resource. When all are found, bind casts the root to
 * RelativeLayout and fills the private constructor. The fields are final, so an instance always
 * reflects the one tree it was bound to.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiEdittextRegular;
import com.beldatec.FormAssist.customeview.sfuiregularbutton;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

@SuppressWarnings("unused")
public final class AcivityPhotoPreviewBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is private and returned by getRoot as ViewBinding requires, and bind
   * fills it with the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearProfileDetail;

  @NonNull
  public final ImageView MainImageItem;

  @NonNull
  public final RelativeLayout RelativeImageclick;

  @NonNull
  public final sfuiregularbutton btnDone;

  @NonNull
  public final sfuiEdittextRegular edittxtDesc;

  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final RelativeLayout layoutExercisePurchase;

  @NonNull
  public final RelativeLayout layoutNutritionPurchase;

  @NonNull
  public final RelativeLayout relDetail;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlHomeBack;

  @NonNull
  public final sfuiregularcustomview title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final sfuiregularcustomview txtHeader;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private AcivityPhotoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearProfileDetail, @NonNull ImageView MainImageItem,
      @NonNull RelativeLayout RelativeImageclick, @NonNull sfuiregularbutton btnDone,
      @NonNull sfuiEdittextRegular edittxtDesc, @NonNull ImageView homeBack,
      @NonNull RelativeLayout layoutExercisePurchase,
      @NonNull RelativeLayout layoutNutritionPurchase, @NonNull RelativeLayout relDetail,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rlHomeBack,
      @NonNull sfuiregularcustomview title, @NonNull Toolbar toolbar, @NonNull TextView txtBack,
      @NonNull sfuiregularcustomview txtHeader) {
    this.rootView = rootView;
    this.LinearProfileDetail = LinearProfileDetail;
    this.MainImageItem = MainImageItem;
    this.RelativeImageclick = RelativeImageclick;
    this.btnDone = btnDone;
    this.edittxtDesc = edittxtDesc;
    this.homeBack = homeBack;
    this.layoutExercisePurchase = layoutExercisePurchase;
    this.layoutNutritionPurchase = layoutNutritionPurchase;
    this.relDetail = relDetail;
    this.relTitle = relTitle;
    this.rlHomeBack = rlHomeBack;
    this.title = title;
    this.toolbar = toolbar;
    this.txtBack = txtBack;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root rather
    // than the parent, which bind needs. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.acivity_photo_preview, parent, false);
    if (attachToParent) {
      // Attaching is done by hand afterwards. Passing true with a null parent throws a
      // NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, while id
    // keeps the last ID tried. If home_back were absent, id would be R.id.home_back and the
    // message would name it.
    missingId: {
      // Only the first gap is reported: a missing view here hides any later missing ones until
      // this one is restored.
      id = R.id.LinearProfileDetail;
      LinearLayout LinearProfileDetail = rootView.findViewById(id);
      if (LinearProfileDetail == null) {
        break missingId;
      }

      id = R.id.MainImageItem;
      ImageView MainImageItem = rootView.findViewById(id);
      if (MainImageItem == null) {
        break missingId;
      }

      id = R.id.RelativeImageclick;
      RelativeLayout RelativeImageclick = rootView.findViewById(id);
      if (RelativeImageclick == null) {
        break missingId;
      }

      id = R.id.btnDone;
      sfuiregularbutton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edittxt_desc;
      sfuiEdittextRegular edittxtDesc = rootView.findViewById(id);
      if (edittxtDesc == null) {
        break missingId;
      }

      id = R.id.home_back;
      ImageView homeBack = rootView.findViewById(id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.layoutExercisePurchase;
      RelativeLayout layoutExercisePurchase = rootView.findViewById(id);
      if (layoutExercisePurchase == null) {
        break missingId;
      }

      id = R.id.layoutNutritionPurchase;
      RelativeLayout layoutNutritionPurchase = rootView.findViewById(id);
      if (layoutNutritionPurchase == null) {
        break missingId;
      }

      id = R.id.relDetail;
      RelativeLayout relDetail = rootView.findViewById(id);
      if (relDetail == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rlHomeBack;
      RelativeLayout rlHomeBack = rootView.findViewById(id);
      if (rlHomeBack == null) {
        break missingId;
      }

      id = R.id.title;
      sfuiregularcustomview title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      sfuiregularcustomview txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new AcivityPhotoPreviewBinding((RelativeLayout) rootView, LinearProfileDetail,
          MainImageItem, RelativeImageclick, btnDone, edittxtDesc, homeBack,
          layoutExercisePurchase, layoutNutritionPurchase, relDetail, relTitle, rlHomeBack, title,
          toolbar, txtBack, txtHeader);
    }
    // getResourceName turns the numeric id left by the break into the full resource name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
