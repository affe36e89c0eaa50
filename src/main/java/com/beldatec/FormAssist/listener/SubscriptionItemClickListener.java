/*
 * Single-method callback that delivers one ModelSubscription to the implementer.
 */
package com.beldatec.FormAssist.listener;

import com.beldatec.FormAssist.models.ModelSubscription;

public interface SubscriptionItemClickListener {
    void itemClick(ModelSubscription modelSubscription);
}
