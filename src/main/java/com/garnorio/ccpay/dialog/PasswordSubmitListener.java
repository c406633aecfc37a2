/*
 * Validates PasswordDialog on submit in order: the length of the old password, the new one and the
 * confirmation, then that new and confirmation match. The first failure makes that field focusable
 * again, or shows a mismatch toast, and stops. Only when all checks pass is the keyboard hidden
 * and the old and new passwords sent to the callback.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.KeyboardUtils;
import com.garnorio.ccpay.utils.ToastUtils;

class PasswordSubmitListener implements View.OnClickListener{

    final PasswordDialog dialog;

	public PasswordSubmitListener(PasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The old password is not trimmed, but the new one and its confirmation are. Spaces around
		// the old password are therefore kept, while "abc " and "abc" count as a matching new
		// pair.
		String oldPassword = PasswordDialog.getOldPasswordInput(dialog).getText().toString();
		String newPassword = PasswordDialog.getNewPasswordInput(dialog).getText().toString().trim();
		String secondPassword = PasswordDialog.getSecondPasswordInput(dialog).getText().toString().trim();
		if (!InputViewUtils.validatePasswordLength(PasswordDialog.getOldPasswordInput(dialog))) {
			PasswordDialog.getOldPasswordInput(dialog).setFocusable(true);
			PasswordDialog.getOldPasswordInput(dialog).setFocusableInTouchMode(true);
			return;
		} else if (!InputViewUtils.validatePasswordLength(PasswordDialog.getNewPasswordInput(dialog))) {
			PasswordDialog.getNewPasswordInput(dialog).setFocusable(true);
			PasswordDialog.getNewPasswordInput(dialog).setFocusableInTouchMode(true);
			return;
		} else if (!InputViewUtils.validatePasswordLength(PasswordDialog.getSecondPasswordInput(dialog))) {
			PasswordDialog.getSecondPasswordInput(dialog).setFocusable(true);
			PasswordDialog.getSecondPasswordInput(dialog).setFocusableInTouchMode(true);
			return;
		} else if (!newPassword.equals(secondPassword)) {
			ToastUtils.showLongToast(dialog.mContext,
					dialog.mContext.getString(R.string.lion_toast_two_password_not_unified));
			return;
		}
		KeyboardUtils.hideKeyboard(dialog.mContext, PasswordDialog.getSecondPasswordInput(dialog));
		if (null != PasswordDialog.getCallback(dialog)) {
			PasswordDialog.getCallback(dialog).onPasswordSubmit(oldPassword, newPassword);
		}
	}
}
