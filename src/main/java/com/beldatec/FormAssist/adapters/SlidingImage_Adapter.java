package com.beldatec.FormAssist.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.beldatec.FormAssist.databinding.RowTagSliderBinding;
import com.beldatec.FormAssist.listener.HomeBannerClickListener;
import com.beldatec.FormAssist.models.HomeBannerData;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<HomeBannerData> arrayList;
    private final HomeBannerClickListener bannerClickListener;

    public SlidingImage_Adapter(Context context, ArrayList<HomeBannerData> arrayList, HomeBannerClickListener bannerClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.bannerClickListener = bannerClickListener;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final HomeBannerData bannerData = arrayList.get(position);
        RowTagSliderBinding binding = RowTagSliderBinding.inflate(LayoutInflater.from(context), container, false);
        binding.txtdesc1.setText(bannerData.desc1);
        binding.txtdesc2.setText(bannerData.desc2);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerClickListener.OnBannerItemClick(bannerData);
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
