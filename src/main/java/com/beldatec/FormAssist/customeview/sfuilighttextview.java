package com.beldatec.FormAssist.customeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class sfuilighttextview extends AppCompatTextView {

    public sfuilighttextview(Context context) {
        super(context);
    }

    public sfuilighttextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public sfuilighttextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
