/*
 * Binds the views of the activity_signup_intro layout to typed public fields. Both inflate
 * overloads build R.layout.activity_signup_intro and delegate to bind. bind checks nine child ids
 * in a fixed nested order, uses the root itself for activityLogin, and constructs the binding only
 * when every lookup is non-null. Otherwise it throws a NullPointerException naming the first
 * missing resource.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.CustomBorderedButtons;

public final class ActivitySignupIntroBinding implements ViewBinding {
    public final ProgressBar ProgressLogin;
    public final TextView TxtSignin;
    public final RelativeLayout activityLogin;
    /**
     * btnFacebook and btnGoogle are typed as the project's CustomBorderedButtons, so the layout
     * must declare those ids with that class for the assignments in bind to succeed.
     */
    public final CustomBorderedButtons btnFacebook;
    public final CustomBorderedButtons btnGoogle;
    public final AppCompatButton btnLogin;
    public final ImageView imgLoading;
    public final LinearLayout linSignin;
    public final RelativeLayout rlLoading;
    public final TextView txtalready;
    private final RelativeLayout rootView;

    /**
     * Private, and called only from bind after every argument has been checked for null. Arguments
     * must arrive in exactly this order, because several share a type.
     */
    private ActivitySignupIntroBinding(RelativeLayout rootView, ProgressBar ProgressLogin, TextView TxtSignin, RelativeLayout activityLogin, CustomBorderedButtons btnFacebook, CustomBorderedButtons btnGoogle, AppCompatButton btnLogin, ImageView imgLoading, LinearLayout linSignin, RelativeLayout rlLoading, TextView txtalready) {
        this.rootView = rootView;
        this.ProgressLogin = ProgressLogin;
        this.TxtSignin = TxtSignin;
        this.activityLogin = activityLogin;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.btnLogin = btnLogin;
        this.imgLoading = imgLoading;
        this.linSignin = linSignin;
        this.rlLoading = rlLoading;
        this.txtalready = txtalready;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySignupIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that the layout root, not the parent, comes back for
     * bind. When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ActivitySignupIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signup_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, since it is cast both for activityLogin and for the
     * private root field.
     */
    public static ActivitySignupIntroBinding bind(View rootView) {
        int missingId;
        // findViewById is generic, so no cast is written here. A view with this id but another
        // class still throws ClassCastException on assignment rather than yielding null.
        ProgressBar ProgressLogin = rootView.findViewById(R.id.ProgressLogin);
        if (ProgressLogin != null) {
            TextView TxtSignin = rootView.findViewById(R.id.TxtSignin);
            if (TxtSignin != null) {
                 // The root itself fills activityLogin, so no lookup or null check is needed, and
                 // activityLogin is the same object that getRoot() returns.
                 RelativeLayout activityLogin = (RelativeLayout) rootView;
                 CustomBorderedButtons btnFacebook = rootView.findViewById(R.id.btn_facebook);
                if (btnFacebook != null) {
                    CustomBorderedButtons btnGoogle = rootView.findViewById(R.id.btnGoogle);
                    if (btnGoogle != null) {
                        AppCompatButton btnLogin = rootView.findViewById(R.id.btn_login);
                        if (btnLogin != null) {
                            ImageView imgLoading = rootView.findViewById(R.id.img_loading);
                            if (imgLoading != null) {
                                LinearLayout linSignin = rootView.findViewById(R.id.linSignin);
                                if (linSignin != null) {
                                    RelativeLayout rlLoading = rootView.findViewById(R.id.rl_loading);
                                    if (rlLoading != null) {
                                        TextView txtalready = (TextView) rootView.findViewById(R.id.txtalready);
                                        if (txtalready != null) {
                                            return new ActivitySignupIntroBinding((RelativeLayout) rootView, ProgressLogin, TxtSignin, activityLogin, btnFacebook, btnGoogle, btnLogin, imgLoading, linSignin, rlLoading, txtalready);
                                        }
                                        // Reached only when txtalready was null. Every earlier
                                        // failure sets missingId in its own else branch and skips
                                        // all later lookups.
                                        missingId = R.id.txtalready;
                                    } else {
                                        missingId = R.id.rl_loading;
                                    }
                                } else {
                                    missingId = R.id.linSignin;
                                }
                            } else {
                                missingId = R.id.img_loading;
                            }
                        } else {
                            missingId = R.id.btn_login;
                        }
                    } else {
                        missingId = R.id.btnGoogle;
                    }
                } else {
                    missingId = R.id.btn_facebook;
                }
            } else {
                missingId = R.id.TxtSignin;
            }
        } else {
            missingId = R.id.ProgressLogin;
        }
        // Reports only the first missing id in lookup order, using its full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
