/*
 * Click listener for a clear button that hides the button, empties the linked input field and then
 * forwards the click to an optional extra listener, in that order.
 */
package com.garnorio.ccpay.utils;

import android.view.View;
import android.widget.EditText;

/*
    清除文本内容的点击事件类
 */
final class ClearTextClickListener implements View.OnClickListener {
    final EditText targetText;
    final View.OnClickListener clickListener;
    final View clearTarget;

    public ClearTextClickListener(View clearButton, EditText editField, View.OnClickListener onClickCallback) {
        this.clearTarget = clearButton;
        this.targetText = editField;
        this.clickListener = onClickCallback;
    }

    @Override
    public void onClick(View clickedView) {
        // 将清除按钮的可见性设置为不可见
        clearTarget.setVisibility(View.INVISIBLE);
        // 清空输入框内容
        if (targetText != null) {
            // Clears the existing Editable in place rather than setting new text, so text watchers
            // on the field see the change.
            targetText.getText().clear();
        }
        // 如果有额外的点击回调函数，则调用它
        if (clickListener != null) {
            // The callback receives the clicked clear button, not the input field.
            clickListener.onClick(clickedView);
        }
    }
}
