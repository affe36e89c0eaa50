/*
 * Activity that shows an in-app purchase layout, receives purchase updates as a
 * PurchasesUpdatedListener, and owns a billing client that it closes when destroyed. The purchase
 * handler compares a purchase's SKUs against the single product id constant and reports the
 * outcome with a toast.
 */
package com.beldatec.FormAssist.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beldatec.FormAssist.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class SingleInAppActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    static final String SKU_INFINITE_GAS_MONTHLY = "com.gymapp.formassist.platiniumnutrition";
    private String TAG = "TAG";
    private BillingClient mBillingClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transprent_inapp_purchase);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client field may still be null here, so the connection is ended only when a client
        // was created.
        if (mBillingClient != null) {
            mBillingClient.endConnection();
        }
    }

    private void queryPurchases() {
    }

    private void handlePurchase(Purchase purchase) {
        // Any result of this comparison other than equal shows the error toast.
        if (purchase.getSkus().equals(SKU_INFINITE_GAS_MONTHLY)) {
            Toast.makeText(this, "Item purchased", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "error in Item purchased", Toast.LENGTH_SHORT).show();
        }
    }


  
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
    }

}
