/*
 * Binds the views of the activity_terms_page layout to typed public fields. The inflate overloads
 * build R.layout.activity_terms_page and pass the root to bind. bind checks nine child ids in
 * nested order, assigns the root itself to activityRegister, and returns a binding only when all
 * lookups succeed. The first null lookup is reported as a NullPointerException carrying that
 * view's resource name.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.SfProBoldTextView;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class ActivityTermsPageBinding implements ViewBinding {
    public final AppCompatButton BtnAccept;
    /**
     * TxtTerms and txtTitle are typed as the project's sfuiregularcustomview and
     * SfProBoldTextView, so the layout must use those classes for these ids. WebViewTerms is a
     * platform WebView that the binding leaves unconfigured; callers load any content themselves.
     */
    public final sfuiregularcustomview TxtTerms;
    public final WebView WebViewTerms;
    public final RelativeLayout activityRegister;
    public final ImageView homeBack;
    public final ProgressBar progressPageLoad;
    public final RelativeLayout rlHomeBack;
    public final ScrollView scroll;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it can be handed to
     * AppCompatActivity.setSupportActionBar.
     */
    public final Toolbar toolbarRegister;
    public final SfProBoldTextView txtTitle;
    private final RelativeLayout rootView;

    /**
     * Private, and reached only from bind with every argument non-null. The argument order must
     * match the parameter order, because several parameters share a type.
     */
    private ActivityTermsPageBinding(RelativeLayout rootView, AppCompatButton BtnAccept, sfuiregularcustomview TxtTerms, WebView WebViewTerms, RelativeLayout activityRegister, ImageView homeBack, ProgressBar progressPageLoad, RelativeLayout rlHomeBack, ScrollView scroll, Toolbar toolbarRegister, SfProBoldTextView txtTitle) {
        this.rootView = rootView;
        this.BtnAccept = BtnAccept;
        this.TxtTerms = TxtTerms;
        this.WebViewTerms = WebViewTerms;
        this.activityRegister = activityRegister;
        this.homeBack = homeBack;
        this.progressPageLoad = progressPageLoad;
        this.rlHomeBack = rlHomeBack;
        this.scroll = scroll;
        this.toolbarRegister = toolbarRegister;
        this.txtTitle = txtTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTermsPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the layout root comes back rather than the parent. When
     * attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ActivityTermsPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_terms_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, because it is cast for activityRegister and for the root
     * field. A different root type throws ClassCastException rather than the missing-view error.
     */
    public static ActivityTermsPageBinding bind(View rootView) {
        int missingId;
        AppCompatButton BtnAccept = rootView.findViewById(R.id.BtnAccept);
        if (BtnAccept != null) {
            sfuiregularcustomview TxtTerms = rootView.findViewById(R.id.TxtTerms);
            if (TxtTerms != null) {
                WebView WebViewTerms = (WebView) rootView.findViewById(R.id.WebViewTerms);
                if (WebViewTerms != null) {
                     // Uses the root directly, so no lookup or null check is needed here.
                     RelativeLayout activityRegister = (RelativeLayout) rootView;
                     ImageView homeBack = rootView.findViewById(R.id.home_back);
                    if (homeBack != null) {
                        ProgressBar progressPageLoad = (ProgressBar) rootView.findViewById(R.id.progressPageLoad);
                        if (progressPageLoad != null) {
                            RelativeLayout rlHomeBack = (RelativeLayout) rootView.findViewById(R.id.rlHomeBack);
                            if (rlHomeBack != null) {
                                // Uses the scroll id constant from com.jaeger.library's R class;
                                // the else branch below reports the same constant.
                                ScrollView scroll = (ScrollView) rootView.findViewById(com.jaeger.library.R.id.scroll);
                                if (scroll != null) {
                                    Toolbar toolbarRegister = (Toolbar) rootView.findViewById(R.id.toolbar_register);
                                    if (toolbarRegister != null) {
                                        SfProBoldTextView txtTitle = (SfProBoldTextView) rootView.findViewById(R.id.txt_title);
                                        if (txtTitle != null) {
                                            return new ActivityTermsPageBinding((RelativeLayout) rootView, BtnAccept, TxtTerms, WebViewTerms, activityRegister, homeBack, progressPageLoad, rlHomeBack, scroll, toolbarRegister, txtTitle);
                                        }
                                        missingId = R.id.txt_title;
                                    } else {
                                        missingId = R.id.toolbar_register;
                                    }
                                } else {
                                    missingId = com.jaeger.library.R.id.scroll;
                                }
                            } else {
                                missingId = R.id.rlHomeBack;
                            }
                        } else {
                            missingId = R.id.progressPageLoad;
                        }
                    } else {
                        missingId = R.id.home_back;
                    }
                } else {
                    missingId = R.id.WebViewTerms;
                }
            } else {
                missingId = R.id.TxtTerms;
            }
        } else {
            missingId = R.id.BtnAccept;
        }
        // Only the outermost missing view is named; later lookups never ran once one failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
