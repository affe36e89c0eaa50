/*
 * Binds the activity_transprent_inapp_purchase layout and exposes nothing but its root
 * RelativeLayout. No field refers to any child, so callers find child views themselves from
 * getRoot().
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

import java.util.Objects;

public final class ActivityTransprentInappPurchaseBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ActivityTransprentInappPurchaseBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTransprentInappPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so bind receives the layout root; when attachToParent is true,
     * parent must be non-null for addView.
     */
    public static ActivityTransprentInappPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_transprent_inapp_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks only that the root is non-null and a RelativeLayout; whatever children the layout
     * holds are accepted unchecked.
     */
    public static ActivityTransprentInappPurchaseBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityTransprentInappPurchaseBinding((RelativeLayout) rootView);
    }
}
