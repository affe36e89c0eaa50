/*
 * Shows an activity whose only work on creation is to set the activity_transparent layout as its
 * content.
 */
package com.beldatec.FormAssist.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.beldatec.FormAssist.R;

public class AllInAppPurchaseActivity extends AppCompatActivity {
    static final String SKU_INFINITE_GAS_MONTHLY = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);
    }
}
