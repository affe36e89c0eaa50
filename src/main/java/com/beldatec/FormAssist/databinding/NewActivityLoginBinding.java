/*
 * Collects the views of the new_activity_login screen under a LinearLayoutCompat root: a progress
 * bar, two CustomBorderedButtons, a login button, username and password inputs with two
 * TextInputLayouts, back and loading images, a loading container and a text view. inflate builds
 * the tree and passes it to bind, which resolves twelve ids in a fixed order, aborts at the first
 * absent one with a NullPointerException naming it, and otherwise constructs the binding.
 * activityLogin is not looked up at all; it is the root itself, so it and getRoot return the same
 * object.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.CustomBorderedButtons;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ProgressBar ProgressLogin;

    @NonNull
    public final LinearLayoutCompat activityLogin;

    @NonNull
    public final CustomBorderedButtons btnFacebook;

    @NonNull
    public final CustomBorderedButtons btnGoogle;

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final TextInputEditText edittxtPassword;

    @NonNull
    public final TextInputEditText edittxtUsername;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final RelativeLayout rlLoading;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextView txtalready;

    /**
     * Private: every instance comes from bind, where each of the twelve child views has already
     * passed its null check.
     */
    private NewActivityLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull ProgressBar ProgressLogin,
            @NonNull LinearLayoutCompat activityLogin, @NonNull CustomBorderedButtons btnFacebook,
            @NonNull CustomBorderedButtons btnGoogle, @NonNull AppCompatButton btnLogin,
            @NonNull TextInputEditText edittxtPassword, @NonNull TextInputEditText edittxtUsername,
            @NonNull ImageView imgBack, @NonNull ImageView imgLoading, @NonNull RelativeLayout rlLoading,
            @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword, @NonNull TextView txtalready) {
        this.rootView = rootView;
        this.ProgressLogin = ProgressLogin;
        this.activityLogin = activityLogin;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.btnLogin = btnLogin;
        this.edittxtPassword = edittxtPassword;
        this.edittxtUsername = edittxtUsername;
        this.imgBack = imgBack;
        this.imgLoading = imgLoading;
        this.rlLoading = rlLoading;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.txtalready = txtalready;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static NewActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not applied as layout
        // parameters at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the inflated root, which bind
        // needs; addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.new_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookup order is ProgressLogin, btnFacebook, btnGoogle, btn_login, edittxt_password,
        // edittxt_username, imgBack, img_loading, rl_loading, tilEmail, tilPassword, txtalready;
        // for example, a layout lacking both img_loading and tilEmail fails naming img_loading.
        missingId: {
            id = R.id.ProgressLogin;
            ProgressBar ProgressLogin = rootView.findViewById(id);
            if (ProgressLogin == null) {
                break missingId;
            }

            // Once ProgressLogin is found, a root that is not a LinearLayoutCompat throws
            // ClassCastException here, before any later missing view can be reported.
            LinearLayoutCompat activityLogin = (LinearLayoutCompat) rootView;

            id = R.id.btnFacebook;
            CustomBorderedButtons btnFacebook = rootView.findViewById(id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btnGoogle;
            CustomBorderedButtons btnGoogle = rootView.findViewById(id);
            if (btnGoogle == null) {
                break missingId;
            }

            id = R.id.btn_login;
            AppCompatButton btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            // Ids in this layout mix snake_case and camelCase; the exception reports the id as
            // written in the layout, e.g. edittxt_password rather than edittxtPassword.
            id = R.id.edittxt_password;
            TextInputEditText edittxtPassword = rootView.findViewById(id);
            if (edittxtPassword == null) {
                break missingId;
            }

            id = R.id.edittxt_username;
            TextInputEditText edittxtUsername = rootView.findViewById(id);
            if (edittxtUsername == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_loading;
            ImageView imgLoading = rootView.findViewById(id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            RelativeLayout rlLoading = rootView.findViewById(id);
            if (rlLoading == null) {
                break missingId;
            }

            id = R.id.tilEmail;
            TextInputLayout tilEmail = rootView.findViewById(id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.tilPassword;
            TextInputLayout tilPassword = rootView.findViewById(id);
            if (tilPassword == null) {
                break missingId;
            }

            id = R.id.txtalready;
            TextView txtalready = rootView.findViewById(id);
            if (txtalready == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; it is the same object as
            // activityLogin.
            return new NewActivityLoginBinding((LinearLayoutCompat) rootView, ProgressLogin, activityLogin,
                    btnFacebook, btnGoogle, btnLogin, edittxtPassword, edittxtUsername, imgBack, imgLoading,
                    rlLoading, tilEmail, tilPassword, txtalready);
        }
        // id holds the lookup that failed, never the root, since the root is taken without an id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
