package com.garnorio.ccpay.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框有内容时显示清除按钮，为空时隐藏。
 */
class ClearButtonVisibilityWatcher implements TextWatcher {
    final View clearButton;

    public ClearButtonVisibilityWatcher(View clearButton) {
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearButton.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
