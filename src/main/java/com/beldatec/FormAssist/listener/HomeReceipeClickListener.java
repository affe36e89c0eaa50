/*
 * Single-method callback that hands one ReceipeListDataModel to the implementer when invoked.
 */
package com.beldatec.FormAssist.listener;

import com.beldatec.FormAssist.models.ReceipeModels.ReceipeListDataModel;

public interface HomeReceipeClickListener {
    void ReceipeItemClick(ReceipeListDataModel receipeListDataModel);
}
