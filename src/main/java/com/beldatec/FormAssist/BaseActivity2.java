package com.beldatec.FormAssist;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.beldatec.FormAssist.utils.CommonMethods;

public class BaseActivity2 extends FragmentActivity {


    ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    public void warn(String msg) {
        CommonMethods.INSTANCE.ShowToast(this, msg);
    }

    public void successMessage(String msg) {
        CommonMethods.INSTANCE.ShowToastGreen(this, msg);

    }

    public void loading(boolean show) {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(BaseActivity2.this);
                progressDialog.setMessage(getResources().getString(R.string.pleasewait));
                progressDialog.setCancelable(false);
            }
            if (show) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void hideSoftKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager)
                this.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        hideSoftKeyboard(view);
    }
}
