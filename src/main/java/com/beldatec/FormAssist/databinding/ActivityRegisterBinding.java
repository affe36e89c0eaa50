/*
 * Gives typed access to the views of the activity_register layout, so callers avoid repeated
 * findViewById calls. The inflate overloads build the view tree from R.layout.activity_register
 * and pass its root to bind. bind looks up 32 child ids in a fixed nested order, uses the root
 * itself for the remaining view field, and constructs the binding only once every lookup has
 * succeeded. The first absent view ends binding with a NullPointerException naming its resource,
 * so a layout edit that drops or renames an id fails at inflation rather than later at first use.
 * After construction every field is final and points into that one inflated tree.
 */
package com.beldatec.FormAssist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.customeview.sfuiEdittextRegular;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * These public final view references are the binding's whole API. Each one is non-null once
     * bind returns, because bind throws before calling the constructor if any lookup came back
     * null.
     */
    public final AppCompatCheckBox ChkTermsAndCondition;
    /**
     * TxtNews and TxtTerms are plain TextView references, separate from the checkboxes chkNews and
     * ChkTermsAndCondition; the binding does not tie any label to a checkbox.
     */
    public final TextView TxtNews;
    public final TextView TxtTerms;
    /**
     * This is not a child lookup: bind assigns the root view itself here, so this field and
     * getRoot() return the same object.
     */
    public final RelativeLayout activityRegister;
    public final AppCompatButton btnRegister;
    /**
     * Typed as the CountryCodePicker from the com.hbb20 library; the binding only holds the
     * reference and does no setup on it.
     */
    public final CountryCodePicker ccp;
    public final AppCompatCheckBox chkNews;
    /**
     * These seven fields are typed as the project's sfuiEdittextRegular class. The layout must
     * therefore declare those ids with that class or a subclass, or the assignment from
     * findViewById in bind throws ClassCastException.
     */
    public final sfuiEdittextRegular edittxtAddress;
    public final sfuiEdittextRegular edittxtBirthDate;
    public final sfuiEdittextRegular edittxtBodyMassIndex;
    public final sfuiEdittextRegular edittxtCity;
    public final sfuiEdittextRegular edittxtCountry;
    public final sfuiEdittextRegular edittxtHeight;
    public final sfuiEdittextRegular edittxtWeight;
    /**
     * The edt* inputs and the til* layouts further down are bound as independent references.
     * Nothing here links a field to its wrapper, so callers pair them by name.
     */
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtFirstName;
    public final TextInputEditText edtLastName;
    public final TextInputEditText edtPassword;
    public final TextInputEditText edtPhone;
    public final ImageView imgBack;
    public final LinearLayout llLoginRoot;
    public final ProgressBar loginProgressbar;
    public final RelativeLayout rlCheckBox;
    public final RelativeLayout rlCheckNews;
    public final ScrollView scroll;
    public final TextView textView5;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilFistname;
    public final TextInputLayout tilLastname;
    public final TextInputLayout tilMobile;
    public final TextInputLayout tilPassword;
    public final TextView txtPrivacy;
    public final TextView txtPrivacyTitle;
    /**
     * Private, so callers reach the root only through getRoot(). It is the same view that was
     * passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Private: instances come only from bind, which has already checked every argument for null.
     * The parameter order must match bind's argument list exactly, because many parameters share a
     * type and a swap would still compile.
     */
    private ActivityRegisterBinding(RelativeLayout rootView, AppCompatCheckBox ChkTermsAndCondition, TextView TxtNews, TextView TxtTerms, RelativeLayout activityRegister, AppCompatButton btnRegister, CountryCodePicker ccp, AppCompatCheckBox chkNews, sfuiEdittextRegular edittxtAddress, sfuiEdittextRegular edittxtBirthDate, sfuiEdittextRegular edittxtBodyMassIndex, sfuiEdittextRegular edittxtCity, sfuiEdittextRegular edittxtCountry, sfuiEdittextRegular edittxtHeight, sfuiEdittextRegular edittxtWeight, TextInputEditText edtEmail, TextInputEditText edtFirstName, TextInputEditText edtLastName, TextInputEditText edtPassword, TextInputEditText edtPhone, ImageView imgBack, LinearLayout llLoginRoot, ProgressBar loginProgressbar, RelativeLayout rlCheckBox, RelativeLayout rlCheckNews, ScrollView scroll, TextView textView5, TextInputLayout tilEmail, TextInputLayout tilFistname, TextInputLayout tilLastname, TextInputLayout tilMobile, TextInputLayout tilPassword, TextView txtPrivacy, TextView txtPrivacyTitle) {
        this.rootView = rootView;
        this.ChkTermsAndCondition = ChkTermsAndCondition;
        this.TxtNews = TxtNews;
        this.TxtTerms = TxtTerms;
        this.activityRegister = activityRegister;
        this.btnRegister = btnRegister;
        this.ccp = ccp;
        this.chkNews = chkNews;
        this.edittxtAddress = edittxtAddress;
        this.edittxtBirthDate = edittxtBirthDate;
        this.edittxtBodyMassIndex = edittxtBodyMassIndex;
        this.edittxtCity = edittxtCity;
        this.edittxtCountry = edittxtCountry;
        this.edittxtHeight = edittxtHeight;
        this.edittxtWeight = edittxtWeight;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.imgBack = imgBack;
        this.llLoginRoot = llLoginRoot;
        this.loginProgressbar = loginProgressbar;
        this.rlCheckBox = rlCheckBox;
        this.rlCheckNews = rlCheckNews;
        this.scroll = scroll;
        this.textView5 = textView5;
        this.tilEmail = tilEmail;
        this.tilFistname = tilFistname;
        this.tilLastname = tilLastname;
        this.tilMobile = tilMobile;
        this.tilPassword = tilPassword;
        this.txtPrivacy = txtPrivacy;
        this.txtPrivacyTitle = txtPrivacyTitle;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use it as a layout
     * without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params from a
     * container until it is added somewhere, for example through setContentView.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot. With true, LayoutInflater would return the parent
        // instead of the inflated root, and bind needs the layout's own root. Passing parent still
        // lets it supply layout params for the root.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // Attaching by hand after inflation keeps the returned view the layout root while ending
        // in the same state as an attached inflate.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs all id lookups, so a missing view surfaces from inflate as a
        // NullPointerException.
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere, such as an activity's content
     * view. rootView must be a RelativeLayout: it is cast for activityRegister and for the
     * constructor, and any other root type throws ClassCastException instead of the missing-view
     * error.
     */
    public static ActivityRegisterBinding bind(View rootView) {
        // Holds the id of the first view found absent. Every else branch sets it before control
        // falls through to the single throw at the end, so it is always assigned when the throw is
        // reached.
        int missingId;
        // Lookups run in this fixed nested order and stop at the first null, so when several ids
        // are absent only the outermost one is reported. For example, with both ccp and txtPrivacy
        // absent, the error names ccp.
        AppCompatCheckBox ChkTermsAndCondition = rootView.findViewById(R.id.ChkTermsAndCondition);
        if (ChkTermsAndCondition != null) {

            TextView TxtNews = rootView.findViewById(R.id.TxtNews);
            if (TxtNews != null) {
                // findViewById searches the root and all its descendants. A view that has the
                // right id but an incompatible class causes a ClassCastException at this cast
                // rather than a null, so the missing-id path covers absent ids only.
                TextView TxtTerms = (TextView) rootView.findViewById(R.id.TxtTerms);
                if (TxtTerms != null) {
                    // Needs no null check, since the root itself is used and cannot be missing.
                    RelativeLayout activityRegister = (RelativeLayout) rootView;
                    AppCompatButton btnRegister = (AppCompatButton) rootView.findViewById(R.id.btn_register);
                    if (btnRegister != null) {
                        CountryCodePicker ccp = (CountryCodePicker) rootView.findViewById(R.id.ccp);
                        if (ccp != null) {
                            AppCompatCheckBox chkNews = (AppCompatCheckBox) rootView.findViewById(R.id.chkNews);
                            if (chkNews != null) {
                                sfuiEdittextRegular edittxtAddress = (sfuiEdittextRegular) rootView.findViewById(R.id.edittxt_address);
                                if (edittxtAddress != null) {
                                    sfuiEdittextRegular edittxtBirthDate = (sfuiEdittextRegular) rootView.findViewById(R.id.edittxt_birth_date);
                                    if (edittxtBirthDate != null) {
                                        sfuiEdittextRegular edittxtBodyMassIndex = (sfuiEdittextRegular) rootView.findViewById(R.id.edittxt_body_mass_index);
                                        if (edittxtBodyMassIndex != null) {
                                            sfuiEdittextRegular edittxtCity = (sfuiEdittextRegular) rootView.findViewById(R.id.edittxt_city);
                                            if (edittxtCity != null) {
                                                sfuiEdittextRegular edittxtCountry = (sfuiEdittextRegular) rootView.findViewById(R.id.edittxt_country);
                                                if (edittxtCountry != null) {
                                                    sfuiEdittextRegular edittxtHeight = (sfuiEdittextRegular) rootView.findViewById(R.id.edittxt_height);
                                                    if (edittxtHeight != null) {
                                                        sfuiEdittextRegular edittxtWeight = (sfuiEdittextRegular) rootView.findViewById(R.id.edittxt_weight);
                                                        if (edittxtWeight != null) {
                                                            TextInputEditText edtEmail = (TextInputEditText) rootView.findViewById(R.id.edtEmail);
                                                            if (edtEmail != null) {
                                                                TextInputEditText edtFirstName = (TextInputEditText) rootView.findViewById(R.id.edtFirstName);
                                                                if (edtFirstName != null) {
                                                                    TextInputEditText edtLastName = (TextInputEditText) rootView.findViewById(R.id.edtLastName);
                                                                    if (edtLastName != null) {
                                                                        TextInputEditText edtPassword = (TextInputEditText) rootView.findViewById(R.id.edtPassword);
                                                                        if (edtPassword != null) {
                                                                            TextInputEditText edtPhone = (TextInputEditText) rootView.findViewById(R.id.edtPhone);
                                                                            if (edtPhone != null) {
                                                                                ImageView imgBack = (ImageView) rootView.findViewById(R.id.imgBack);
                                                                                if (imgBack != null) {
                                                                                    LinearLayout llLoginRoot = (LinearLayout) rootView.findViewById(R.id.ll_login_root);
                                                                                    if (llLoginRoot != null) {
                                                                                        ProgressBar loginProgressbar = (ProgressBar) rootView.findViewById(R.id.login_progressbar);
                                                                                        if (loginProgressbar != null) {
                                                                                            RelativeLayout rlCheckBox = (RelativeLayout) rootView.findViewById(R.id.rlCheckBox);
                                                                                            if (rlCheckBox != null) {
                                                                                                RelativeLayout rlCheckNews = (RelativeLayout) rootView.findViewById(R.id.rlCheckNews);
                                                                                                if (rlCheckNews != null) {
                                                                                                    // Looks up the scroll view by the id constant from
                                                                                                    // com.jaeger.library's R class rather than the app's
                                                                                                    // own R. The matching else branch reports that same
                                                                                                    // constant, so the two must change together.
                                                                                                    ScrollView scroll = (ScrollView) rootView.findViewById(com.jaeger.library.R.id.scroll);
                                                                                                    if (scroll != null) {
                                                                                                        TextView textView5 = (TextView) rootView.findViewById(R.id.textView5);
                                                                                                        if (textView5 != null) {
                                                                                                            TextInputLayout tilEmail = (TextInputLayout) rootView.findViewById(R.id.tilEmail);
                                                                                                            if (tilEmail != null) {
                                                                                                                TextInputLayout tilFistname = (TextInputLayout) rootView.findViewById(R.id.tilFistname);
                                                                                                                if (tilFistname != null) {
                                                                                                                    TextInputLayout tilLastname = (TextInputLayout) rootView.findViewById(R.id.tilLastname);
                                                                                                                    if (tilLastname != null) {
                                                                                                                        TextInputLayout tilMobile = (TextInputLayout) rootView.findViewById(R.id.tilMobile);
                                                                                                                        if (tilMobile != null) {
                                                                                                                            TextInputLayout tilPassword = (TextInputLayout) rootView.findViewById(R.id.tilPassword);
                                                                                                                            if (tilPassword != null) {
                                                                                                                                TextView txtPrivacy = (TextView) rootView.findViewById(R.id.txtPrivacy);
                                                                                                                                if (txtPrivacy != null) {
                                                                                                                                    TextView txtPrivacyTitle = (TextView) rootView.findViewById(R.id.txtPrivacyTitle);
                                                                                                                                    if (txtPrivacyTitle != null) {
                                                                                                                                        // Reached only when all 32 lookups returned
                                                                                                                                        // non-null. rootView is cast again for the private
                                                                                                                                        // root field, which ends up holding the same object
                                                                                                                                        // as activityRegister.
                                                                                                                                        return new ActivityRegisterBinding((RelativeLayout) rootView, ChkTermsAndCondition, TxtNews, TxtTerms, activityRegister, btnRegister, ccp, chkNews, edittxtAddress, edittxtBirthDate, edittxtBodyMassIndex, edittxtCity, edittxtCountry, edittxtHeight, edittxtWeight, edtEmail, edtFirstName, edtLastName, edtPassword, edtPhone, imgBack, llLoginRoot, loginProgressbar, rlCheckBox, rlCheckNews, scroll, textView5, tilEmail, tilFistname, tilLastname, tilMobile, tilPassword, txtPrivacy, txtPrivacyTitle);
                                                                                                                                    }
                                                                                                                                    // Reached only when txtPrivacyTitle was null, since
                                                                                                                                    // the success case returned just above. The outer
                                                                                                                                    // levels use an else because their if bodies
                                                                                                                                    // continue to deeper lookups.
                                                                                                                                    missingId = R.id.txtPrivacyTitle;
                                                                                                                                } else {
                                                                                                                                    missingId = R.id.txtPrivacy;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = R.id.tilPassword;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.tilMobile;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = R.id.tilLastname;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.tilFistname;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.tilEmail;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.textView5;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = com.jaeger.library.R.id.scroll;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.rlCheckNews;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.rlCheckBox;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.login_progressbar;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.ll_login_root;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.imgBack;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.edtPhone;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.edtPassword;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.edtLastName;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.edtFirstName;
                                                                }
                                                            } else {
                                                                missingId = R.id.edtEmail;
                                                            }
                                                        } else {
                                                            missingId = R.id.edittxt_weight;
                                                        }
                                                    } else {
                                                        missingId = R.id.edittxt_height;
                                                    }
                                                } else {
                                                    missingId = R.id.edittxt_country;
                                                }
                                            } else {
                                                missingId = R.id.edittxt_city;
                                            }
                                        } else {
                                            missingId = R.id.edittxt_body_mass_index;
                                        }
                                    } else {
                                        missingId = R.id.edittxt_birth_date;
                                    }
                                } else {
                                    missingId = R.id.edittxt_address;
                                }
                            } else {
                                missingId = R.id.chkNews;
                            }
                        } else {
                            missingId = R.id.ccp;
                        }
                    } else {
                        missingId = R.id.btn_register;
                    }
                } else {
                    missingId = R.id.TxtTerms;
                }
            } else {
                missingId = R.id.TxtNews;
            }
        } else {
            // Outermost failure: the first lookup, ChkTermsAndCondition, was null, so no later
            // view was checked.
            missingId = R.id.ChkTermsAndCondition;
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view as it appears in the resources. If the id has no resource entry,
        // that call throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
