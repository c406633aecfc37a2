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
	 * Success is not handled here, and the dialog stays open.
	 */
	@Override
	public void onAuthSuccess(SdkUser freeLoginCard) {
	}

	@Override
	public void onAuthPending(SdkUser freeLoginCard) {
		// Pending closes the dialog and reports "auth_ing". Failure reports its type and leaves
		// the dialog open.
		dialog.dismiss();
		AuthenticationResultHub.getInstance().onAuthenticationResult("auth_ing", "");
	}

	@Override
	public void onAuthFail(String type) {
		AuthenticationResultHub.getInstance().onAuthenticationResult("auth_fail",
				type);
	}

}
