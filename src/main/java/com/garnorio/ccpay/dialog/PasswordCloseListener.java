/*
 * Close button for PasswordDialog. It only dismisses, and PasswordDialog keeps its callback after
 * closing.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class PasswordCloseListener implements View.OnClickListener{

    final PasswordDialog dialog;

	public PasswordCloseListener(PasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
