/*
 * Validates the bind-phone form when confirm is clicked. The phone is checked first, then the code
 * length. The first failing field is made focusable again and the click stops there. Only when
 * both checks pass are both keyboards hidden and the request started through
 * LoginBindPhoneDialog.bindPhone.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.KeyboardUtils;

/**
 * 验证提交信息
 */

class BindPhoneConfirmListener implements View.OnClickListener {

    private LoginBindPhoneDialog owner;

    public BindPhoneConfirmListener(LoginBindPhoneDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        // 校验手机号
        String phone = LoginBindPhoneDialog.getPhoneInput(owner).getText().toString();
        boolean isPhone = InputViewUtils.validatePhoneView(LoginBindPhoneDialog.getPhoneInput(owner));
        if (!isPhone) {
            LoginBindPhoneDialog.getPhoneInput(owner).setFocusable(true);
            LoginBindPhoneDialog.getPhoneInput(owner).setFocusableInTouchMode(true);
            return;
        }
        // 校验验证码长度，并弹出提示
        boolean isCode = InputViewUtils.validateCodeLength(LoginBindPhoneDialog.getCodeInput(owner));
        if (!isCode) {
            LoginBindPhoneDialog.getCodeInput(owner).setFocusable(true);
            LoginBindPhoneDialog.getCodeInput(owner).setFocusableInTouchMode(true);
            return;
        }
        String code = LoginBindPhoneDialog.getCodeInput(owner).getText().toString();
        // 隐藏输入法
        KeyboardUtils.hideSoftInput(owner.mContext, LoginBindPhoneDialog.getPhoneInput(owner));
        // Hidden for both fields because either one may hold input focus when the button is
        // pressed.
        KeyboardUtils.hideSoftInput(owner.mContext, LoginBindPhoneDialog.getCodeInput(owner));
        // 执行绑定手机号请求
        LoginBindPhoneDialog.bindPhone(owner, phone, code);
    }
}
