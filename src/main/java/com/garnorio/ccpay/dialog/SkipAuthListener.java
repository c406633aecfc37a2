/*
 * Skip button of UserAuthDialog, attached only while the skip view is visible. It dismisses first,
 * then reports a cancel to the VerifyCallback if one is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class SkipAuthListener implements View.OnClickListener{

    final UserAuthDialog dialog;

	public SkipAuthListener(UserAuthDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if(null != UserAuthDialog.getCallback(dialog)) {
			UserAuthDialog.getCallback(dialog).onVerifyCancel();
		}
	}
}
