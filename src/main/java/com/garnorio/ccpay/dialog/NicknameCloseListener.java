/*
 * Close button for NicknameDialog. Dismissing also drops its callback, so no nickname is submitted
 * afterwards.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class NicknameCloseListener implements View.OnClickListener{

    final NicknameDialog dialog;

	public NicknameCloseListener(NicknameDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
