/*
 * Login result handler used on failure or a go-to-login request: it closes the progress dialog and
 * re-checks login state for the stored user name, with an empty password and the stored account
 * info. Success closes progress before forwarding the user. Cancel does nothing, leaving progress
 * shown.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.bean.RegisterInfoBean;
import com.garnorio.ccsdk.SdkLoginListener;
import com.garnorio.ccsdk.SdkUser;

/**
 * 登录结果回调: 失败时用账号重新登录
 * 
 */
class RetryAccountLoginCallback implements LoginDialogListener {

	final LoginDialogManager controller;
	final SdkLoginListener loginCallBack;
	final Context context;
	final String userName;
	final RegisterInfoBean accountInfo;

	public RetryAccountLoginCallback(LoginDialogManager controller, SdkLoginListener loginCallBack, Context context,
			String userName, RegisterInfoBean accountInfo) {
		this.controller = controller;
		this.loginCallBack = loginCallBack;
		this.context = context;
		this.userName = userName;
		this.accountInfo = accountInfo;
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
		// Unlike RetryAuthLoginCallback, which passes its stored password, this passes an empty
		// one.
		controller.checkLoginState(context, userName, "",accountInfo, loginCallBack);
	}

	@Override
	public void onLoginCancel() {

	}

	@Override
	public void onGotoLogin() {
		controller.dismissLoginProgress();
		controller.checkLoginState(context, userName, "", accountInfo,loginCallBack);
	}
}
