/*
 * Binds the intro2 layout: inflate creates the views under an optional parent and passes the root
 * to bind, which requires a single title view and wraps it together with the root, cast to
 * RelativeLayout. Fields are set once in the private constructor, so a binding always holds the
 * views found at bind time.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class Intro2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final sfuiregularcustomview txtTitle;

    private Intro2Binding(@NonNull RelativeLayout rootView, @NonNull sfuiregularcustomview txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Intro2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Intro2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.intro2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Intro2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.txtTitle;
            sfuiregularcustomview txtTitle = rootView.findViewById(id);
            // findViewById checks the root itself as well as its descendants, so the title may sit
            // anywhere in the tree at or below rootView.
            if (txtTitle == null) {
                break missingId;
            }

            return new Intro2Binding((RelativeLayout) rootView, txtTitle);
        }
        // With only one lookup, the reported name is always the title's, a name of the form
        // package:id/txtTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
