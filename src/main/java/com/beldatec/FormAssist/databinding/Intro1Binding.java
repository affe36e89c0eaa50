/*
 * Wraps the intro1 layout: inflate turns the layout into views and hands the root to bind, which
 * looks up an image and a title by id under that root and builds a holder with the root cast to
 * ScrollView. Callers use getRoot for the whole tree and the two public fields for its children.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class Intro1Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final sfuiregularcustomview txtTitle;

    private Intro1Binding(@NonNull ScrollView rootView, @NonNull ImageView img1,
            @NonNull sfuiregularcustomview txtTitle) {
        this.rootView = rootView;
        this.img1 = img1;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static Intro1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout parameters are not taken from any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Intro1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; attaching is done afterwards by addView, so
        // attachToParent true with a null parent fails with a NullPointerException at that call.
        View root = inflater.inflate(R.layout.intro1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Intro1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            sfuiregularcustomview txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root, or a view passed to bind
            // directly, is not a ScrollView.
            return new Intro1Binding((ScrollView) rootView, img1, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
