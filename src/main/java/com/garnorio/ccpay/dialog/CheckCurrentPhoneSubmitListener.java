/*
 * Submit handler for CheckCurrentPhoneDialog. A code that fails the length check makes the field
 * focusable again and stops the click. Otherwise the keyboard is hidden and the code goes to the
 * dialog's callback.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.EditText;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.KeyboardUtils;

class CheckCurrentPhoneSubmitListener implements View.OnClickListener {

    final CheckCurrentPhoneDialog dialog;
    final EditText codeInput;

	public CheckCurrentPhoneSubmitListener(CheckCurrentPhoneDialog dialog, EditText securityInput) {
		this.dialog = dialog;
		this.codeInput = securityInput;
	}

	@Override
	public void onClick(View v) {
		if (!InputViewUtils.validateCodeLength(codeInput)) {
			codeInput.setFocusable(true);
			codeInput.setFocusableInTouchMode(true);
			return;
		}
		String code = codeInput.getText().toString();
		KeyboardUtils.hideKeyboard(dialog.mContext, codeInput);
		// The callback is null when it was never set or after dismiss. In that case the click only
		// hides the keyboard.
		if (null != CheckCurrentPhoneDialog.getCallback(dialog)) {
			CheckCurrentPhoneDialog.getCallback(dialog).submitSecurityCode(code);
		}
	}
}
