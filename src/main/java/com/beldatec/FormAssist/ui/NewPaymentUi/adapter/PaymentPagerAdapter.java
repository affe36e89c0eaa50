package com.beldatec.FormAssist.ui.NewPaymentUi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.beldatec.FormAssist.adapters.ViewPagerAdapter;

public class PaymentPagerAdapter extends ViewPagerAdapter {

    public PaymentPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment) {
        addFragment(fragment, "");
    }
}
