/*
 * Single-method callback that passes a voucher number String to the implementer.
 */
package com.beldatec.FormAssist.listener;

public interface VoucherDialogClick {
    void OnVoucherSend(String voucherNumber);
}
