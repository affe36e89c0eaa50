package com.beldatec.FormAssist.customeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class sfuiregularcustomview extends AppCompatTextView {

    public sfuiregularcustomview(Context context) {
        super(context);
    }

    public sfuiregularcustomview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public sfuiregularcustomview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
