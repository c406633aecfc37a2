/*
 * Checks the phone and code fields of the bind-phone dialog. When both pass, it hides the keyboard
 * and passes the trimmed values to the dialog's registered listener. The dialog is not dismissed
 * here.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.KeyboardUtils;

/**
 * 绑定手机按钮点击事件监听
 */
class SettingsBindPhoneSubmitListener implements View.OnClickListener {
    final SettingsBindPhoneDialog dialog;
    final EditText phoneView;
    final EditText codeView;

    public SettingsBindPhoneSubmitListener(
            SettingsBindPhoneDialog dialog, EditText phone, EditText code) {
        this.dialog = dialog;
        phoneView = phone;
        codeView = code;
    }

    @Override
    public void onClick(View v) {
        String phoneText = InputViewUtils.getTrimmedText(phoneView);
        // The phone is checked before the code; a failed check makes that field focusable again
        // and ends the click without calling the listener.
        if (!InputViewUtils.validatePhoneView((TextView) phoneView)) {
            phoneView.setFocusable(true);
            phoneView.setFocusableInTouchMode(true);
            return;
        }
        if (!InputViewUtils.validateCodeLength(codeView)) {
            codeView.setFocusable(true);
            codeView.setFocusableInTouchMode(true);
            return;
        }
        String strCode = InputViewUtils.getTrimmedText(codeView);
        // The keyboard is hidden before the callback runs, whether or not a listener is set.
        KeyboardUtils.hideSoftInput(dialog.mContext, phoneView);

        if (SettingsBindPhoneDialog.getSmsCallback(dialog) != null) {
            SettingsBindPhoneDialog.getSmsCallback(dialog).onBindPhone(phoneText, strCode);
        }
    }
}
