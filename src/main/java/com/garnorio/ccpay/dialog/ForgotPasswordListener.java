/*
 * Debounced forgot-password link for PasswordDialog. It opens the phone input dialog with the
 * current SDK user name and fixed remaining arguments, and leaves the password dialog open
 * underneath.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.listener.DebouncedClickListener;
import com.garnorio.ccpay.sdk.SDK;

class ForgotPasswordListener extends DebouncedClickListener {

    final PasswordDialog dialog;

	public ForgotPasswordListener(PasswordDialog passwordDialog) {
		this.dialog = passwordDialog;
	}

	@Override
	public void onDebouncedClick(View v) {
		LoginDialogManager.getInstance().showPhoneInputDialogWithFlag(
				dialog.getContext(),
				SDK.getInstance().getUserName(),
				"",
				"",
				false,
				10,
				null
		);
	}
}
