/*
 * Callback receiving an int position paired with one TagListData item.
 */
package com.beldatec.FormAssist.listener;

import com.beldatec.FormAssist.models.BlogModels.TagListData;

public interface TagClickListener {
    void clickListener(int position, TagListData tagListData);
}
