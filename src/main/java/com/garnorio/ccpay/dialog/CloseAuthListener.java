/*
 * Close control shown when UserAuthDialog comes from pay. It dismisses first, then reports a
 * cancel to the dialog's VerifyCallback if one is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class CloseAuthListener implements View.OnClickListener{

    final UserAuthDialog dialog;

	public CloseAuthListener(UserAuthDialog dialog) {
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
