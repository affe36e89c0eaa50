package com.beldatec.FormAssist.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Highlights every occurrence of a word (ignoring case) inside a text.
 */
public class WordToSpan {

    private int backgroundColor;
    private int textColor;
    private String text = "";
    private String word = "";

    public WordToSpan setBackgroundHIGHLIGHT(int color) {
        this.backgroundColor = color;
        return this;
    }

    public WordToSpan setColorHIGHLIGHT(int color) {
        this.textColor = color;
        return this;
    }

    public WordToSpan setHighlight(String text, String word) {
        this.text = text;
        this.word = word;
        return this;
    }

    public void into(TextView textView) {
        SpannableString spannable = new SpannableString(text);
        int length = word.length();
        if (length > 0) {
            int start = 0;
            while (start + length <= text.length()) {
                if (text.regionMatches(true, start, word, 0, length)) {
                    spannable.setSpan(new BackgroundColorSpan(backgroundColor), start, start + length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(textColor), start, start + length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start += length;
                } else {
                    start++;
                }
            }
        }
        textView.setText(spannable);
    }
}
