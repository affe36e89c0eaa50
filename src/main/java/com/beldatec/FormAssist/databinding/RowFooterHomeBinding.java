/*
 * Wraps the row_footer_home layout so callers reach its views through typed fields instead of
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated view straight to bind. bind resolves each
 * required child once and fails fast with the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class RowFooterHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BtnSeeAll;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout linContenar;

  @NonNull
  public final RelativeLayout relContainer;

  private RowFooterHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView BtnSeeAll,
      @NonNull ImageView imgArrow, @NonNull LinearLayout linContenar,
      @NonNull RelativeLayout relContainer) {
    this.rootView = rootView;
    this.BtnSeeAll = BtnSeeAll;
    this.imgArrow = imgArrow;
    // linContenar is the same object as the root, because bind passes the cast root for it, so it
    // and getRoot() return one view.
    this.linContenar = linContenar;
    this.relContainer = relContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFooterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFooterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from parent without
    // attaching; attaching happens below only on request, so parent must be non-null when
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_footer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFooterHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; e.g. if imgArrow is absent, the exception names imgArrow and relContainer is never
    // looked up.
    missingId: {
      id = R.id.BtnSeeAll;
      TextView BtnSeeAll = rootView.findViewById(id);
      if (BtnSeeAll == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as linContenar, so this cast, like the one below,
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout linContenar = (LinearLayout) rootView;

      id = R.id.relContainer;
      RelativeLayout relContainer = rootView.findViewById(id);
      if (relContainer == null) {
        break missingId;
      }

      return new RowFooterHomeBinding((LinearLayout) rootView, BtnSeeAll, imgArrow, linContenar,
          relContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
