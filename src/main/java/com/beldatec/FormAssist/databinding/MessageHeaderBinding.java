/*
 * Binds the message_header layout: a LinearLayout root with one bold text view. inflate builds the
 * tree and passes its root to bind, which finds the header text by id and wraps both views in a
 * holder whose fields never change, or throws a NullPointerException naming txtHeader when the
 * text view is missing.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.SfProBoldTextView;

public final class MessageHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SfProBoldTextView txtHeader;

    /**
     * Both arguments come from bind after its null check, so the fields are never null.
     */
    private MessageHeaderBinding(@NonNull LinearLayout rootView, @NonNull SfProBoldTextView txtHeader) {
        this.rootView = rootView;
        this.txtHeader = txtHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation is never attached here; if attachToParent is true, the addView below attaches
        // the root, and a null parent then fails there.
        View root = inflater.inflate(R.layout.message_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.txtHeader;
            SfProBoldTextView txtHeader = rootView.findViewById(id);
            if (txtHeader == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException for a root of another type.
            return new MessageHeaderBinding((LinearLayout) rootView, txtHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
