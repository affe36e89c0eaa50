/*
 * Single-method callback that passes one HomeBannerData entry to the implementer.
 */
package com.beldatec.FormAssist.listener;

import com.beldatec.FormAssist.models.HomeBannerData;

public interface HomeBannerClickListener {
    void OnBannerItemClick(HomeBannerData homeBannerData);
}
