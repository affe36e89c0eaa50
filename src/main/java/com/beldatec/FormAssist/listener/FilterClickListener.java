/*
 * Single-method callback receiving a position index together with a ModelFilter item.
 */
package com.beldatec.FormAssist.listener;

import com.beldatec.FormAssist.models.TimeLineModel.ModelFilter;

public interface FilterClickListener {
    void ClickEvents(int position, ModelFilter filterModel);
}
