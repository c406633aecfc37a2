/*
 * Runs when the bind button is tapped: it checks the phone field, then the security-code field,
 * and only if both pass hides the keyboard and asks the fragment to send the bind request with the
 * two texts.
 */
package com.garnorio.ccpay.page;

import android.view.View;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.KeyboardUtils;

class BindPhoneClickListener implements View.OnClickListener {
    private final BindPhoneQrCodeFragment fragment;

    public BindPhoneClickListener(BindPhoneQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 手机号码
        final String phone = BindPhoneQrCodeFragment.getPhoneInput(fragment).getText().toString();
        // 验证是否输入了手机号码
        boolean phoneValidSuccess = InputViewUtils.validateMobileView(BindPhoneQrCodeFragment.getPhoneInput(fragment));
        // On a failed check the field is made focusable again and the click ends, so no request is
        // sent; the security code is only checked once the phone passes.
        if (!phoneValidSuccess) {
            // 输入框获取焦点
            BindPhoneQrCodeFragment.getPhoneInput(fragment).setFocusable(true);
            BindPhoneQrCodeFragment.getPhoneInput(fragment).setFocusableInTouchMode(true);
            return;
        }
        boolean securityCodeSuccess = InputViewUtils.validateCodeLength(BindPhoneQrCodeFragment.getSecurityCodeInput(fragment));
        if (!securityCodeSuccess) {
            // 输入框获取焦点
            BindPhoneQrCodeFragment.getSecurityCodeInput(fragment).setFocusable(true);
            BindPhoneQrCodeFragment.getSecurityCodeInput(fragment).setFocusableInTouchMode(true);
            return;
        }
        // 输入的安全码
        final String code = BindPhoneQrCodeFragment.getSecurityCodeInput(fragment).getText().toString();
        KeyboardUtils.hideKeyboard(BindPhoneQrCodeFragment.getActivity(fragment), BindPhoneQrCodeFragment.getPhoneInput(fragment));
        // 请求绑定手机号码
        BindPhoneQrCodeFragment.bindPhone(fragment, phone, code);
    }
}
