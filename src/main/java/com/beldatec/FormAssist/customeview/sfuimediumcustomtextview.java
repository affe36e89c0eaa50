package com.beldatec.FormAssist.customeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class sfuimediumcustomtextview extends AppCompatTextView {

    public sfuimediumcustomtextview(Context context) {
        super(context);
    }

    public sfuimediumcustomtextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public sfuimediumcustomtextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
