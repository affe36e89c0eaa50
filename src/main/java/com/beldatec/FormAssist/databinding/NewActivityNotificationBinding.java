/*
 * Binds the new_activity_notification screen, a RelativeLayout holding a toolbar, a back image, a
 * notification image with a circular badge text, a RecyclerView, a header and a no-data text, and
 * a plain View. inflate turns the layout into views and passes the root to bind; bind resolves
 * eight ids in order and throws a NullPointerException naming the first missing one, otherwise
 * returning a binding whose fields stay fixed to those views.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;
import com.beldatec.FormAssist.utils.CircularTextView;

public final class NewActivityNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView homeBack;

    @NonNull
    public final ImageView imgNotification;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final Toolbar toolbarExercises;

    /**
     * Typed as plain View, so any view class with the toolview id satisfies bind; only View
     * methods are available through it.
     */
    @NonNull
    public final View toolview;

    @NonNull
    public final sfuiregularcustomview txtHeader;

    @NonNull
    public final sfuiregularcustomview txtNodata;

    /**
     * A CircularTextView from the utils package, not the customeview package the other text views
     * come from.
     */
    @NonNull
    public final CircularTextView txtNotificationBadge;

    private NewActivityNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeBack,
            @NonNull ImageView imgNotification, @NonNull RecyclerView recyclerview,
            @NonNull Toolbar toolbarExercises, @NonNull View toolview, @NonNull sfuiregularcustomview txtHeader,
            @NonNull sfuiregularcustomview txtNodata, @NonNull CircularTextView txtNotificationBadge) {
        this.rootView = rootView;
        this.homeBack = homeBack;
        this.imgNotification = imgNotification;
        this.recyclerview = recyclerview;
        this.toolbarExercises = toolbarExercises;
        this.toolview = toolview;
        this.txtHeader = txtHeader;
        this.txtNodata = txtNodata;
        this.txtNotificationBadge = txtNotificationBadge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller must add getRoot() to a window or container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the parent only for layout parameters; the root is always returned unattached first
        // so bind receives it rather than the parent.
        View root = inflater.inflate(R.layout.new_activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewActivityNotificationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Order: home_back, imgNotification, recyclerview, toolbar_exercises, toolview, txtHeader,
        // txtNodata, txtNotificationBadge; a layout missing both txtNodata and the badge throws
        // naming txtNodata, because the break skips the later checks.
        missingId: {
            id = R.id.home_back;
            ImageView homeBack = rootView.findViewById(id);
            if (homeBack == null) {
                break missingId;
            }

            id = R.id.imgNotification;
            ImageView imgNotification = rootView.findViewById(id);
            if (imgNotification == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.toolbar_exercises;
            Toolbar toolbarExercises = rootView.findViewById(id);
            if (toolbarExercises == null) {
                break missingId;
            }

            id = R.id.toolview;
            // findViewById returns the first match in a depth-first search in child order, so a
            // duplicate toolview id elsewhere in the tree decides which view is bound.
            View toolview = rootView.findViewById(id);
            if (toolview == null) {
                break missingId;
            }

            id = R.id.txtHeader;
            sfuiregularcustomview txtHeader = rootView.findViewById(id);
            if (txtHeader == null) {
                break missingId;
            }

            id = R.id.txtNodata;
            sfuiregularcustomview txtNodata = rootView.findViewById(id);
            if (txtNodata == null) {
                break missingId;
            }

            id = R.id.txtNotificationBadge;
            CircularTextView txtNotificationBadge = rootView.findViewById(id);
            if (txtNotificationBadge == null) {
                break missingId;
            }

            // The cast to RelativeLayout fails with ClassCastException if the root has another
            // type, even after all eight lookups succeeded.
            return new NewActivityNotificationBinding((RelativeLayout) rootView, homeBack, imgNotification,
                    recyclerview, toolbarExercises, toolview, txtHeader, txtNodata, txtNotificationBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
