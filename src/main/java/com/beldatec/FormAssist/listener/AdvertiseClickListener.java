/*
 * Single-method callback that hands one AdvetiseBanner_Model to the implementer.
 */
package com.beldatec.FormAssist.listener;

import com.beldatec.FormAssist.models.HomeModels.AdvetiseBanner_Model;

public interface AdvertiseClickListener {
    void OnAdvertiseItemClick(AdvetiseBanner_Model advetiseBanner_model);
}
