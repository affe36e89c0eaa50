/*
 * Binds the activity_transparent layout and exposes only its root RelativeLayout. bind does no
 * child lookups, so it fails only on a null root or on a root that is not a RelativeLayout.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

import java.util.Objects;

public final class ActivityTransparentBinding implements ViewBinding {

    /**
     * rl is the root itself, the same object that getRoot() returns.
     */
    public final RelativeLayout rl;
    private final RelativeLayout rootView;

    private ActivityTransparentBinding(RelativeLayout rootView, RelativeLayout rl) {
        this.rootView = rootView;
        this.rl = rl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTransparentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; inflating with false returns the
     * layout root rather than the parent.
     */
    public static ActivityTransparentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_transparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTransparentBinding bind(View rootView) {
        // Fails fast with a NullPointerException whose message is "rootView", instead of reaching
        // the casts below with a null.
        Objects.requireNonNull(rootView, "rootView");
        RelativeLayout rl = (RelativeLayout) rootView;
        return new ActivityTransparentBinding((RelativeLayout) rootView, rl);
    }
}
