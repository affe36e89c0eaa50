package com.beldatec.FormAssist.customeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class sfuiEdittextRegular extends AppCompatEditText {

    public sfuiEdittextRegular(Context context) {
        super(context);
    }

    public sfuiEdittextRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public sfuiEdittextRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
