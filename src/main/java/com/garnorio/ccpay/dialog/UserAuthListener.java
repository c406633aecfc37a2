/*
 * Receives authentication results from both UserAuthDialog pages. A pending result dismisses the
 * dialog and posts "auth_ing" to AuthenticationResultHub. A failure only posts "auth_fail" with
 * its type and leaves the dialog open.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.sdk.event.AuthenticationResultHub;
import com.garnorio.ccsdk.SdkAuthListener;
import com.garnorio.ccsdk.SdkUser;

class UserAuthListener implements SdkAuthListener {

	final UserAuthDialog dialog;

	public UserAuthListener(UserAuthDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Success closes the dialog and lets its callback go on (for pay: PayAuthAction).
	 */
	@Override
	public void onAuthSuccess(SdkUser freeLoginCard) {
		// dismiss runs before the callback, so the callback sees the dialog already closed.
		dialog.dismiss();
		if (UserAuthDialog.getCallback(dialog) != null) {
			UserAuthDialog.getCallback(dialog).onAuthSuccess();
		}
	}

	@Override
	public void onAuthPending(SdkUser freeLoginCard) {
		dialog.dismiss();
		AuthenticationResultHub.getInstance().onAuthenticationResult("auth_ing", "");
	}

	@Override
	public void onAuthFail(String type) {
		AuthenticationResultHub.getInstance().onAuthenticationResult("auth_fail",
				type);
	}

}
