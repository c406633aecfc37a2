/*
 * Close button for CheckCurrentPhoneDialog. Dismissing also clears that dialog's callback, so no
 * code is sent afterwards.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class CheckCurrentPhoneCloseListener implements View.OnClickListener {

    final CheckCurrentPhoneDialog dialog;

	public CheckCurrentPhoneCloseListener(CheckCurrentPhoneDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
