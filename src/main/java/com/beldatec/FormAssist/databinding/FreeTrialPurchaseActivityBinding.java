/*
 * Binds the free_trial_purchase_activity layout, whose root must be a LinearLayout, to a nested
 * scroll view and six text views. inflate creates the tree and calls bind, while bind alone wraps
 * a tree the caller already has. Each lookup is checked in order, and the first one that returns
 * null ends in a NullPointerException carrying that id's resource name. Nothing is created from
 * the views beyond storing the references.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;

public final class FreeTrialPurchaseActivityBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is declared as a LinearLayout, and bind's final cast enforces
     * that.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView txtNutriDesc;

    @NonNull
    public final TextView txtNutriTitle;

    @NonNull
    public final TextView txtPrivacyPolicy;

    @NonNull
    public final TextView txtPurchaseFullInfo;

    @NonNull
    public final TextView txtSeeAllPlan;

    @NonNull
    public final TextView txtTermsUse;

    private FreeTrialPurchaseActivityBinding(@NonNull LinearLayout rootView,
                                             @NonNull NestedScrollView scrollView, @NonNull TextView txtNutriDesc,
                                             @NonNull TextView txtNutriTitle, @NonNull TextView txtPrivacyPolicy,
                                             @NonNull TextView txtPurchaseFullInfo, @NonNull TextView txtSeeAllPlan,
                                             @NonNull TextView txtTermsUse) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.txtNutriDesc = txtNutriDesc;
        this.txtNutriTitle = txtNutriTitle;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.txtPurchaseFullInfo = txtPurchaseFullInfo;
        this.txtSeeAllPlan = txtSeeAllPlan;
        this.txtTermsUse = txtTermsUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FreeTrialPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience form for callers that have no parent to give. The root comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeTrialPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the explicit addView below rather than by the inflater, so
        // the inflater still returns the root and not the parent.
        View root = inflater.inflate(R.layout.free_trial_purchase_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the full subtree under rootView. The first id not found ends the block
     * early, and the rest are not tried.
     */
    @NonNull
    public static FreeTrialPurchaseActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; leaving the block early reports it as missing.
        int id;
        missingId: {
            // This id constant comes from the com.hbb20 package's R class rather than the app's R,
            // unlike every other lookup in this method.
            id = com.hbb20.R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txtNutriDesc;
            TextView txtNutriDesc = rootView.findViewById(id);
            if (txtNutriDesc == null) {
                break missingId;
            }

            id = R.id.txtNutriTitle;
            TextView txtNutriTitle = rootView.findViewById(id);
            if (txtNutriTitle == null) {
                break missingId;
            }

            id = R.id.txtPrivacyPolicy;
            TextView txtPrivacyPolicy = rootView.findViewById(id);
            if (txtPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.txtPurchaseFullInfo;
            TextView txtPurchaseFullInfo = rootView.findViewById(id);
            if (txtPurchaseFullInfo == null) {
                break missingId;
            }

            id = R.id.txtSeeAllPlan;
            TextView txtSeeAllPlan = rootView.findViewById(id);
            if (txtSeeAllPlan == null) {
                break missingId;
            }

            id = R.id.txtTermsUse;
            TextView txtTermsUse = rootView.findViewById(id);
            if (txtTermsUse == null) {
                break missingId;
            }

            // Runs only when all seven lookups have found a view. Only then is rootView cast to
            // LinearLayout.
            return new FreeTrialPurchaseActivityBinding((LinearLayout) rootView, scrollView, txtNutriDesc,
                    txtNutriTitle, txtPrivacyPolicy, txtPurchaseFullInfo, txtSeeAllPlan, txtTermsUse);
        }
        // id still holds the value set just before the failed lookup. For example, if
        // txtSeeAllPlan is missing, the message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
