/*
 * Wraps the list_chat_answer layout, a FrameLayout holding an answer TextView and an image.
 * inflate creates the views and calls bind, which finds the text and the image by id and throws,
 * naming the id, if either is absent.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class ListChatAnswerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView chatbotAnswr;

    @NonNull
    public final ImageView imgAdd;

    /**
     * Same object as the root: bind fills it from rootView itself, so getRoot() and rlRoot are
     * interchangeable.
     */
    @NonNull
    public final FrameLayout rlRoot;

    private ListChatAnswerBinding(@NonNull FrameLayout rootView, @NonNull TextView chatbotAnswr,
            @NonNull ImageView imgAdd, @NonNull FrameLayout rlRoot) {
        this.rootView = rootView;
        this.chatbotAnswr = chatbotAnswr;
        this.imgAdd = imgAdd;
        this.rlRoot = rlRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListChatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListChatAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a parent and attachToParent false, the root gets layout parameters from the parent
        // but is not added to it.
        View root = inflater.inflate(R.layout.list_chat_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListChatAnswerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.chatbot_answr;
            TextView chatbotAnswr = rootView.findViewById(id);
            if (chatbotAnswr == null) {
                break missingId;
            }

            id = R.id.img_add;
            ImageView imgAdd = rootView.findViewById(id);
            if (imgAdd == null) {
                break missingId;
            }

            // No id lookup is made for this view, because it is the root; id still holds img_add's
            // value, but the block only reaches the throw after a failed lookup, so that value is
            // never reported wrongly.
            FrameLayout rlRoot = (FrameLayout) rootView;

            return new ListChatAnswerBinding((FrameLayout) rootView, chatbotAnswr, imgAdd, rlRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
