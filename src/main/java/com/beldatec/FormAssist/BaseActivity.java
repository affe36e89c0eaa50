package com.beldatec.FormAssist;

import android.os.Bundle;

import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.Pref;

public class BaseActivity extends BaseActivity2 {

    public String USERID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        USERID = Pref.getInstance().getValue(Constants.USER_ID, "");
    }
}
