/*
 * Binds the layout_restore_contact layout, which carries two AppCompatButtons inside a
 * LinearLayout root. inflate produces the view tree and hands it to bind; bind finds btnContact
 * and then btnRestore, so when both are missing the exception names btnContact. Both fields point
 * at views inside the tree that getRoot returns.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class LayoutRestoreContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnContact;

    @NonNull
    public final AppCompatButton btnRestore;

    /**
     * Private so that instances come only from bind, which checks each view before calling it.
     */
    private LayoutRestoreContactBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnContact,
            @NonNull AppCompatButton btnRestore) {
        this.rootView = rootView;
        this.btnContact = btnContact;
        this.btnRestore = btnRestore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRestoreContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRestoreContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_restore_contact, parent, false);
        // attachToParent true with a null parent throws a NullPointerException here, after
        // inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRestoreContactBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnContact;
            AppCompatButton btnContact = rootView.findViewById(id);
            if (btnContact == null) {
                break missingId;
            }

            id = R.id.btnRestore;
            AppCompatButton btnRestore = rootView.findViewById(id);
            if (btnRestore == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root is cast to LinearLayout, throwing
            // ClassCastException for any other root type.
            return new LayoutRestoreContactBinding((LinearLayout) rootView, btnContact, btnRestore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
