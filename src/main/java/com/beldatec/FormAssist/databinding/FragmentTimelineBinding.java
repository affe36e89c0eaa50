/*
 * Binds the fragment_timeline layout and exposes its views as typed fields. Two of those fields
 * are nested bindings: the toolbar container becomes a HomeToolbarLayoutBinding, and the purchase
 * container becomes a PaymentNutritionDialogBinding. bind finds each container, wraps it, then
 * checks the plain views. It throws on the first missing id, naming it in the message.
 * mainRelative is not looked up at all; it is the root view itself.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class FragmentTimelineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding for the toolbar sub-layout, so its children are read as
     * layoutToolBar.toolbar, layoutToolBar.txtChatCount and so on.
     */
    @NonNull
    public final HomeToolbarLayoutBinding layoutToolBar;

    @NonNull
    public final PaymentNutritionDialogBinding llInnerPurchaseView;

    @NonNull
    public final RelativeLayout mainRelative;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView txtMsg;

    private FragmentTimelineBinding(@NonNull RelativeLayout rootView,
                                    @NonNull HomeToolbarLayoutBinding layoutToolBar,
                                    @NonNull PaymentNutritionDialogBinding llInnerPurchaseView,
                                    @NonNull RelativeLayout mainRelative, @NonNull ProgressBar progressbar,
                                    @NonNull RecyclerView rv, @NonNull TextView txtMsg) {
        this.rootView = rootView;
        this.layoutToolBar = layoutToolBar;
        this.llInnerPurchaseView = llInnerPurchaseView;
        this.mainRelative = mainRelative;
        this.progressbar = progressbar;
        this.rv = rv;
        this.txtMsg = txtMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The layout root is returned unattached, and addView below attaches it only on request.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimelineBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; leaving the block early reports it as missing.
        int id;
        missingId: {
            id = R.id.layoutToolBar;
            View layoutToolBar = rootView.findViewById(id);
            if (layoutToolBar == null) {
                break missingId;
            }
            // The nested bind runs as soon as the container is found, before the remaining plain
            // views here are checked.
            HomeToolbarLayoutBinding binding_layoutToolBar = HomeToolbarLayoutBinding.bind(layoutToolBar);

            id = R.id.llInnerPurchaseView;
            View llInnerPurchaseView = rootView.findViewById(id);
            if (llInnerPurchaseView == null) {
                break missingId;
            }
            PaymentNutritionDialogBinding binding_llInnerPurchaseView = PaymentNutritionDialogBinding.bind(llInnerPurchaseView);

            // Not a lookup, so it has no null check. mainRelative and getRoot return the same
            // object.
            RelativeLayout mainRelative = (RelativeLayout) rootView;

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.txtMsg;
            TextView txtMsg = rootView.findViewById(id);
            if (txtMsg == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as mainRelative. Both casts
            // require the root to be a RelativeLayout.
            return new FragmentTimelineBinding((RelativeLayout) rootView, binding_layoutToolBar,
                    binding_llInnerPurchaseView, mainRelative, progressbar, rv, txtMsg);
        }
        // Only a break reaches here, so id is the id of the view that was not found, and the
        // exception message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
