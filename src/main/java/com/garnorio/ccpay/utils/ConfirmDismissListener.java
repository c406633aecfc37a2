/*
 * Confirm-button handler for a NoticeDialog: runs the wrapped confirm listener first, if one was
 * given, and then always dismisses the dialog, so a null confirm listener just closes it.
 */
package com.garnorio.ccpay.utils;

import android.view.View;

import com.garnorio.ccpay.dialog.NoticeDialog;

final class ConfirmDismissListener implements View.OnClickListener {
	final NoticeDialog dialog;
	final View.OnClickListener confirmListener;

	public ConfirmDismissListener(View.OnClickListener confirm, NoticeDialog messageDialog) {
		this.confirmListener = confirm;
		this.dialog = messageDialog;
	}

	@Override
	public void onClick(View v) {
		if (confirmListener != null) {
			confirmListener.onClick(v);
		}
		dialog.dismiss();
	}
}
