/*
 * Hosts a two-tab pager for the nutrition area: a personal diet-plan tab and a free-recipes tab,
 * each a nested fragment. Building the pager resets Constants.FROM_NUTRITION to 0. Each resume
 * sets the HomeNewActivity host's isAllHomeFragVisible to 0, and the tabs are stripped when the
 * view is destroyed.
 */
package com.beldatec.FormAssist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.ViewPagerAdapter;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.utils.Constants;
import com.google.android.material.tabs.TabLayout;

public class Fragment_Nutrition_First extends Fragment {

    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter adapter;

    public Fragment_Nutrition_First() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_nutrition_first, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findview(view);
    }

    private void findview(View view) {
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.vp_slider);


        // The child fragment manager keeps both pages nested in this fragment, so they follow its
        // lifecycle; pages appear in the order they are added.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new Fragment_Diet_Slider(), getResources().getString(R.string.nutrition_personal_plan));
        adapter.addFragment(new Fragment_ReceipeList(), getResources().getString(R.string.free_reciepes));
        viewPager.setAdapter(adapter);
        Constants.FROM_NUTRITION = 0;
        // The tabs are built from the pager's adapter, so the adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException under any host other than HomeNewActivity; the null
        // check only covers a detached fragment.
        HomeNewActivity activity = (HomeNewActivity) getActivity();
        if (activity != null) {
            activity.isAllHomeFragVisible = 0;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tabLayout != null) {
            tabLayout.removeAllTabs();
            tabLayout.removeAllViewsInLayout();
            tabLayout.removeAllViews();
            tabLayout = null;
        }
    }
}
