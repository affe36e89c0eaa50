// Stand-in for SpinnerDatePicker: a platform date picker dialog that reports the chosen date to the
// library's listener.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.DatePicker;

public class DatePickerDialog extends android.app.DatePickerDialog {

    DatePickerDialog(Context context, OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        super(context, (view, y, m, d) -> {
            if (callback != null) {
                callback.onDateSet(view, y, m, d);
            }
        }, year, monthOfYear, dayOfMonth);
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
