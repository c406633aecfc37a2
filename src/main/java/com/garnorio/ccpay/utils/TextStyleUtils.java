package com.garnorio.ccpay.utils;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

/**
 * 按钮文字样式。
 */
public class TextStyleUtils {

    /**
     * 置为不可用：灰色且不可点击。
     */
    public static void setDisabledStyle(TextView textView, Activity activity) {
        textView.setEnabled(false);
        textView.setClickable(false);
        textView.setTextColor(Color.parseColor("#999999"));
    }
}
