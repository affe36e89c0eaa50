/*
 * Binds the home_toolbar_layout tree, whose root is a Toolbar, and exposes its containers, title,
 * menu image and two count views. bind searches each required id in turn and throws on the first
 * one that is missing. The toolbar field is not looked up; it is the root cast to Toolbar, so it
 * and getRoot refer to the same object. Other bindings can hold this class as a nested field, as
 * FragmentTimelineBinding does.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.utils.CircularTextView;

public final class HomeToolbarLayoutBinding implements ViewBinding {
    /**
     * The Toolbar at the layout root. bind casts the given view to Toolbar, so the root must be a
     * Toolbar or a subclass of one.
     */
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final RelativeLayout RelativeHome;

    @NonNull
    public final TextView homeHeaderTitle;

    @NonNull
    public final ImageView imgHomeMenu;

    @NonNull
    public final RelativeLayout rlMessage;

    /**
     * The same object as rootView, exposed publicly, whereas rootView is reached only through
     * getRoot.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtChatCount;

    @NonNull
    public final CircularTextView txtTotalCount;

    private HomeToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout RelativeHome,
                                     @NonNull TextView homeHeaderTitle, @NonNull ImageView imgHomeMenu,
                                     @NonNull RelativeLayout rlMessage, @NonNull Toolbar toolbar,
                                     @NonNull TextView txtChatCount, @NonNull CircularTextView txtTotalCount) {
        this.rootView = rootView;
        this.RelativeHome = RelativeHome;
        this.homeHeaderTitle = homeHeaderTitle;
        this.imgHomeMenu = imgHomeMenu;
        this.rlMessage = rlMessage;
        this.toolbar = toolbar;
        this.txtChatCount = txtChatCount;
        this.txtTotalCount = txtTotalCount;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflation never attaches, so the root is returned. addView below does the attaching when
        // it is requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.home_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Callers that already hold the Toolbar view can call this directly. For example,
     * FragmentTimelineBinding passes the view it found at R.id.layoutToolBar.
     */
    @NonNull
    public static HomeToolbarLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; leaving the block early reports it as missing.
        int id;
        missingId: {
            id = R.id.RelativeHome;
            RelativeLayout RelativeHome = rootView.findViewById(id);
            if (RelativeHome == null) {
                break missingId;
            }

            id = R.id.homeHeaderTitle;
            TextView homeHeaderTitle = rootView.findViewById(id);
            if (homeHeaderTitle == null) {
                break missingId;
            }

            id = R.id.img_home_menu;
            ImageView imgHomeMenu = rootView.findViewById(id);
            if (imgHomeMenu == null) {
                break missingId;
            }

            id = R.id.rl_message;
            RelativeLayout rlMessage = rootView.findViewById(id);
            if (rlMessage == null) {
                break missingId;
            }

            // Assigned without a lookup or a null check, so it never triggers the missing-view
            // exception. A root of another type fails here with ClassCastException.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.txt_chat_count;
            TextView txtChatCount = rootView.findViewById(id);
            if (txtChatCount == null) {
                break missingId;
            }

            id = R.id.txt_total_count;
            CircularTextView txtTotalCount = rootView.findViewById(id);
            if (txtTotalCount == null) {
                break missingId;
            }

            return new HomeToolbarLayoutBinding((Toolbar) rootView, RelativeHome, homeHeaderTitle,
                    imgHomeMenu, rlMessage, toolbar, txtChatCount, txtTotalCount);
        }
        // id holds the last id assigned before the break. For example, if only txt_total_count is
        // missing, the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
