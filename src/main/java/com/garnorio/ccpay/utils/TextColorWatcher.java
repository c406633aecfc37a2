package com.garnorio.ccpay.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * 文本变化后保持给定的文字颜色。
 */
class TextColorWatcher implements TextWatcher {
    final TextView textView;
    final int color;

    public TextColorWatcher(TextView textView, int color) {
        this.textView = textView;
        this.color = color;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textView.getCurrentTextColor() != color) {
            textView.setTextColor(color);
        }
    }
}
