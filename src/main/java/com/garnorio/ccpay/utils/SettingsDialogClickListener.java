/*
 * Close-button handler for the permission tip dialog: calls the cancel listener when one is
 * present, then always dismisses the dialog, so a null cancel listener just closes it.
 */
package com.garnorio.ccpay.utils;

import android.view.View;

import com.garnorio.ccpay.dialog.NoticeDialog;

final class SettingsDialogClickListener implements View.OnClickListener {
	final NoticeDialog dialog;
	final View.OnClickListener settingsListener;
	final View.OnClickListener cancelListener;

	public SettingsDialogClickListener(View.OnClickListener showPemissionDialog, View.OnClickListener cancel,
			NoticeDialog messageDialog) {
		this.settingsListener = showPemissionDialog;
		this.cancelListener = cancel;
		this.dialog = messageDialog;
	}

	@Override
	public void onClick(View v) {
		if (cancelListener != null) {
			cancelListener.onClick(v);
		}
		// Dismissal comes after the callback, so the cancel listener runs while the dialog is
		// still showing.
		dialog.dismiss();
	}
}
