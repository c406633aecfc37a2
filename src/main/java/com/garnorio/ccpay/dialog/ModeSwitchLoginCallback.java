/*
 * Handles the result of a login started under mode 20, 21 or 22. Success closes the progress
 * dialog and forwards the user. Failure and a go-to-login request behave the same way: both close
 * progress and reopen the dialog that fits the mode, with empty input fields.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.bean.RegisterInfoBean;
import com.garnorio.ccsdk.SdkLoginListener;
import com.garnorio.ccsdk.SdkUser;

/**
 * 作用于登录弹窗，根据不同情况回调
 * 
 */
class ModeSwitchLoginCallback implements LoginDialogListener {

	final LoginDialogManager controller;
	final SdkLoginListener loginCallBack;
	final int loginMode;
	final Context context;
	final String userName;
	final RegisterInfoBean accountInfo;
	final boolean isOneKeyLogin;

	public ModeSwitchLoginCallback(LoginDialogManager controller, SdkLoginListener loginCallBack, int loginMode, Context context,
			String userName, RegisterInfoBean accountInfo, boolean isOneKeyLogin) {
		this.controller = controller;
		this.loginCallBack = loginCallBack;
		this.loginMode = loginMode;
		this.context = context;
		this.userName = userName;
		this.accountInfo = accountInfo;
		this.isOneKeyLogin = isOneKeyLogin;
	}

	@Override
	public void onLoginSuccess(SdkUser user) {
		controller.dismissLoginProgress();
		if (loginCallBack != null) {
			loginCallBack.onLoginSuccess(user);
		}
	}

	@Override
	public void onLoginFail(String msg) {
		controller.dismissLoginProgress();
		// Mode 20 keeps the user name but clears the password, and 21 opens account login with an
		// empty phone number. Mode 22 opens one-key login as mode 30 when isOneKeyLogin is set,
		// otherwise as 31. Other modes only close progress, and the failure message is ignored.
		if (loginMode == 20) {
			controller.showLoginWithRegisterInfo(context, userName, "",accountInfo, loginCallBack);
		} else if (loginMode == 21) {
			controller.showAccountLoginDialog(context, "",accountInfo, loginCallBack);
		} else if (loginMode == 22) {
			if (isOneKeyLogin) {
				LoginDialogManager.showOneKeyLogin(controller, context, "", "", "", 30, loginCallBack);
			} else {
				LoginDialogManager.showOneKeyLogin(controller, context, "", "", "", 31, loginCallBack);
			}
		}
	}

	/**
	 * Does nothing, so a cancel leaves the login progress dialog as it is.
	 */
	@Override
	public void onLoginCancel() {

	}

	@Override
	public void onGotoLogin() {
		controller.dismissLoginProgress();
		if (loginMode == 20) {
			controller.showLoginWithRegisterInfo(context, userName, "",accountInfo, loginCallBack);
		} else if (loginMode == 21) {
			controller.showAccountLoginDialog(context, "", accountInfo,loginCallBack);
		} else if (loginMode == 22) {
			if (isOneKeyLogin) {
				LoginDialogManager.showOneKeyLogin(controller, context, "", "", "",30, loginCallBack);
			} else {
				LoginDialogManager.showOneKeyLogin(controller, context, "", "", "",31, loginCallBack);
			}
		}
	}
}
