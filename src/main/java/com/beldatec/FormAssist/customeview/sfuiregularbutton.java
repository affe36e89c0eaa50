package com.beldatec.FormAssist.customeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class sfuiregularbutton extends AppCompatButton {

    public sfuiregularbutton(Context context) {
        super(context);
    }

    public sfuiregularbutton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public sfuiregularbutton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
