/*
 * Handles submit for BindPhoneTwoDialog. It checks the phone first, then the code length. Only
 * when both pass does it hide the keyboard and pass the trimmed phone and code to the dialog's
 * callback.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.EditText;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.KeyboardUtils;

class BindPhoneTwoSubmitListener implements View.OnClickListener{

    final BindPhoneTwoDialog dialog;
    final EditText phoneInput;
    final EditText securityCodeInput;

	public BindPhoneTwoSubmitListener(BindPhoneTwoDialog dialog, EditText phoneInput, EditText securityInput) {
		this.dialog = dialog;
		this.phoneInput = phoneInput;
		this.securityCodeInput = securityInput;
	}

	@Override
	public void onClick(View v) {
		// On a failed check the field is made focusable again and nothing is sent. A bad phone
		// therefore stops the click before the code is checked.
		if (!InputViewUtils.validatePhoneView(phoneInput)) {
			phoneInput.setFocusable(true);
			phoneInput.setFocusableInTouchMode(true);
			return;
		} else if (!InputViewUtils.validateCodeLength(securityCodeInput)) {
			securityCodeInput.setFocusable(true);
			securityCodeInput.setFocusableInTouchMode(true);
			return;
		}
		String phone = phoneInput.getText().toString().trim();
		String code = securityCodeInput.getText().toString().trim();
		KeyboardUtils.hideKeyboard(dialog.mContext, securityCodeInput);
		if (null != BindPhoneTwoDialog.getCallback(dialog)) {
			BindPhoneTwoDialog.getCallback(dialog).onPairResult(phone, code);
		}
	}

}
