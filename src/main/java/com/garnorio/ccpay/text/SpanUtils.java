package com.garnorio.ccpay.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text pieces, e.g. the coloured status label in front of a rebate title.
 */
public class SpanUtils {

    /**
     * @param sizeSp text size in sp
     * @param color  resolved colour
     */
    public static CharSequence buildSpan(Context context, String text, int sizeSp, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        int end = span.length();
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
