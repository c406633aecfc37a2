package com.garnorio.ccpay.utils.validator;

import android.widget.EditText;

/**
 * 表单输入校验。
 */
public class FormValidator {

    /**
     * QQ 号：5 到 11 位数字，首位非 0；不合格时在输入框上提示。
     */
    public static boolean validateQqView(EditText editText) {
        String value = editText.getText() == null ? "" : editText.getText().toString().trim();
        if (value.matches("[1-9][0-9]{4,10}")) {
            return true;
        }
        editText.setError("请输入正确的QQ号");
        editText.requestFocus();
        return false;
    }
}
