/*
 * Checks the phone and SMS code fields of BindPhoneDialog and hands both trimmed values to the
 * dialog's bind callback.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.EditText;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.KeyboardUtils;

class BindPhoneSubmitListener implements View.OnClickListener {

    private final BindPhoneDialog dialog;
    private final EditText phoneInput;
    private final EditText securityInput;

    public BindPhoneSubmitListener(BindPhoneDialog dialog,
                                   EditText editPhone,
                                   EditText editSecurityCode) {
        this.dialog = dialog;
        this.phoneInput = editPhone;
        this.securityInput = editSecurityCode;
    }

    @Override
    public void onClick(View v) {
        // The phone is read before validation but is only used after both checks pass.
        String phone = InputViewUtils.getTrimmedText(phoneInput);

        // On a failed check the field is made focusable again and nothing is sent.
        if (!InputViewUtils.validatePhoneView(phoneInput)) {
            phoneInput.setFocusable(true);
            phoneInput.setFocusableInTouchMode(true);
            return;
        }

        if (!InputViewUtils.validateCodeLength(securityInput)) {
            securityInput.setFocusable(true);
            securityInput.setFocusableInTouchMode(true);
            return;
        }

        String code = InputViewUtils.getTrimmedText(securityInput);
        // The keyboard is hidden before the callback runs, and this listener does not dismiss the
        // dialog.
        KeyboardUtils.hideSoftInput(dialog.mContext, phoneInput);

        if (BindPhoneDialog.getCallback(dialog) != null) {
            BindPhoneDialog.getCallback(dialog).onBindPhone(phone, code);
        }

    }
}
