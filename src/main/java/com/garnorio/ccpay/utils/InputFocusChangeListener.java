/*
 * Focus listener that copies the focus state into the selected state of one view and switches the
 * background of its container between the focused and normal input drawables; the view it updates
 * is the one passed at construction, not the callback's target.
 */
package com.garnorio.ccpay.utils;

import android.view.View;
import android.view.ViewGroup;

import com.garnorio.ccpay.sdk.R;

/*
    输入框获取焦点改变监听类
 */
final class InputFocusChangeListener implements View.OnFocusChangeListener {
    final View view;
    final ViewGroup container;

    public InputFocusChangeListener(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
    }

    @Override
    public void onFocusChange(View target, boolean isFocused) {
        view.setSelected(isFocused);
        // 根据焦点状态设置背景资源
        int bgRes = isFocused ? R.drawable.lion_shape_input_bg_focus : R.drawable.lion_shape_input_bg_normal;
        container.setBackgroundResource(bgRes);
    }
}
