/*
 * Exposes the views of the fragment_receipe_list layout as typed fields. It either inflates that
 * layout or binds a tree that is already inflated. bind checks each required id in turn and throws
 * a NullPointerException naming the first id it cannot find. The fields are final, so a binding
 * always refers to the tree it was built from.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class FragmentReceipeListBinding implements ViewBinding {
    /**
     * Layout root, which bind requires to be a RelativeLayout. It is private and read through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView BtnSeeAll;

    @NonNull
    public final RelativeLayout layoutPayment;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RelativeLayout receipeContainer;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final sfuiregularcustomview txtContactSupport;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final sfuiregularcustomview txtPurchaseDesc;

    private FragmentReceipeListBinding(@NonNull RelativeLayout rootView, @NonNull TextView BtnSeeAll,
                                       @NonNull RelativeLayout layoutPayment, @NonNull ProgressBar progressbar,
                                       @NonNull RelativeLayout receipeContainer, @NonNull RecyclerView rv,
                                       @NonNull sfuiregularcustomview txtContactSupport, @NonNull TextView txtMsg,
                                       @NonNull sfuiregularcustomview txtPurchaseDesc) {
        this.rootView = rootView;
        this.BtnSeeAll = BtnSeeAll;
        this.layoutPayment = layoutPayment;
        this.progressbar = progressbar;
        this.receipeContainer = receipeContainer;
        this.rv = rv;
        this.txtContactSupport = txtContactSupport;
        this.txtMsg = txtMsg;
        this.txtPurchaseDesc = txtPurchaseDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to calling the three-argument overload with a null parent and false, so nothing
     * gets attached.
     */
    @NonNull
    public static FragmentReceipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReceipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflation never attaches here, which keeps the return value as the layout root. The
        // optional manual addView below does the attaching instead.
        View root = inflater.inflate(R.layout.fragment_receipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up views in field order: BtnSeeAll first and txtPurchaseDesc last. When several ids
     * are missing, only the first one in that order appears in the exception.
     */
    @NonNull
    public static FragmentReceipeListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up; leaving the block early reports it as missing.
        int id;
        missingId: {
            id = R.id.BtnSeeAll;
            TextView BtnSeeAll = rootView.findViewById(id);
            if (BtnSeeAll == null) {
                break missingId;
            }

            id = R.id.layoutPayment;
            RelativeLayout layoutPayment = rootView.findViewById(id);
            if (layoutPayment == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.receipeContainer;
            RelativeLayout receipeContainer = rootView.findViewById(id);
            if (receipeContainer == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.txtContactSupport;
            sfuiregularcustomview txtContactSupport = rootView.findViewById(id);
            if (txtContactSupport == null) {
                break missingId;
            }

            id = R.id.txtMsg;
            TextView txtMsg = rootView.findViewById(id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txtPurchaseDesc;
            sfuiregularcustomview txtPurchaseDesc = rootView.findViewById(id);
            if (txtPurchaseDesc == null) {
                break missingId;
            }

            // Every local reference here has passed its null check, which keeps the NonNull
            // promise on each public field.
            return new FragmentReceipeListBinding((RelativeLayout) rootView, BtnSeeAll, layoutPayment,
                    progressbar, receipeContainer, rv, txtContactSupport, txtMsg, txtPurchaseDesc);
        }
        // id is left at the failing lookup's value. getResourceName turns that value into a
        // readable name such as the package, the type "id" and the entry rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
