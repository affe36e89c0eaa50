/*
 * Holds the views of the intro3 layout under a RelativeLayout root: two custom text views, a
 * LinearLayout and a nested RelativeLayout. inflate builds the tree and passes it to bind; bind
 * resolves the four ids in a fixed order and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiregularcustomview;

public final class Intro3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final sfuiregularcustomview TxtSignin;

    @NonNull
    public final LinearLayout linSignin;

    @NonNull
    public final RelativeLayout relDone;

    @NonNull
    public final sfuiregularcustomview txtalready;

    private Intro3Binding(@NonNull RelativeLayout rootView, @NonNull sfuiregularcustomview TxtSignin,
            @NonNull LinearLayout linSignin, @NonNull RelativeLayout relDone,
            @NonNull sfuiregularcustomview txtalready) {
        this.rootView = rootView;
        this.TxtSignin = TxtSignin;
        this.linSignin = linSignin;
        this.relDone = relDone;
        this.txtalready = txtalready;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Intro3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Intro3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false even when attaching is wanted, so that the inflated root is
        // returned rather than the parent; addView then attaches it.
        View root = inflater.inflate(R.layout.intro3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Intro3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run TxtSignin, linSignin, relDone, txtalready; if both linSignin and txtalready
        // were missing, only linSignin would be reported, since the first break skips the rest.
        missingId: {
            id = R.id.TxtSignin;
            sfuiregularcustomview TxtSignin = rootView.findViewById(id);
            if (TxtSignin == null) {
                break missingId;
            }

            id = R.id.linSignin;
            LinearLayout linSignin = rootView.findViewById(id);
            if (linSignin == null) {
                break missingId;
            }

            id = R.id.relDone;
            RelativeLayout relDone = rootView.findViewById(id);
            if (relDone == null) {
                break missingId;
            }

            id = R.id.txtalready;
            sfuiregularcustomview txtalready = rootView.findViewById(id);
            if (txtalready == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException when bind is given a view whose class is
            // not RelativeLayout, even if all four children exist.
            return new Intro3Binding((RelativeLayout) rootView, TxtSignin, linSignin, relDone, txtalready);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
