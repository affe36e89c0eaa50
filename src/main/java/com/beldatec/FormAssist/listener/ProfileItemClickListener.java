/*
 * Callback receiving a ProfileDataModels item plus an int flag for the implementer to interpret.
 */
package com.beldatec.FormAssist.listener;

import com.beldatec.FormAssist.models.ProfileModels.ProfileDataModels;

public interface ProfileItemClickListener {
    void OnProfileItemClicked(ProfileDataModels profileStatsModel, int flag);
}
