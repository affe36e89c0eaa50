/*
 * Pairs a Play Billing result with its list of SKU details; the constructor stores both references
 * as given, without copying the list.
 */
package com.beldatec.FormAssist.EventBusModels;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class ModelEventSkuDetail {

    public BillingResult billingResult;
    public List<SkuDetails> list;

    public ModelEventSkuDetail(BillingResult billingResult, List<SkuDetails> list) {
        this.billingResult = billingResult;
        this.list = list;
    }
}
