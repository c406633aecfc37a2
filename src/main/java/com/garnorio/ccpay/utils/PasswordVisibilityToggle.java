/*
 * Click listener that switches an EditText between masked and plain text, using the clicked view's
 * selected state to remember the mode: unselected means masked, so the first click reveals the
 * text.
 */
package com.garnorio.ccpay.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

// 密码切换按钮点击监听类
final class PasswordVisibilityToggle implements View.OnClickListener {
    final EditText editText;

    // 构造函数，传递EditText对象
    public PasswordVisibilityToggle(EditText editText) {
        this.editText = editText;
    }

    // 实现onClick接口方法
    @Override
    public void onClick(View v) {
        // 获取当前选中的EditText文本位置
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();

        // 切换EditText的文本输入类型
        if (v.isSelected()) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        // 更新按钮状态并恢复EditText的文本位置
        v.setSelected(!v.isSelected());
        // Restores the caret or selection saved before the transformation method was changed, so
        // switching modes does not move it.
        editText.setSelection(start, end);
    }
}
