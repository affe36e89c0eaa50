package com.beldatec.FormAssist.customeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SfProBoldTextView extends AppCompatTextView {

    public SfProBoldTextView(Context context) {
        super(context);
    }

    public SfProBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SfProBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
