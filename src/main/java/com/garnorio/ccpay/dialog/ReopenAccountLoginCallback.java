/*
 * Login result handler bound to one phone number and account info. Failure and a go-to-login
 * request both close the progress dialog and reopen account login with those same values. Success
 * forwards the user after closing progress, and cancel does nothing.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.bean.RegisterInfoBean;
import com.garnorio.ccsdk.SdkLoginListener;
import com.garnorio.ccsdk.SdkUser;

/**
 * 登录结果回调: 失败时重新打开账号登录弹窗
 * 
 */
class ReopenAccountLoginCallback implements LoginDialogListener {

	final LoginDialogManager controller;
	final SdkLoginListener loginCallBack;
	final Context context;
	final String phoneNumber;
	final RegisterInfoBean accountInfo;

	public ReopenAccountLoginCallback(LoginDialogManager controller, SdkLoginListener loginCallBack, Context context,
			String phoneNumber, RegisterInfoBean accountInfo) {
		this.controller = controller;
		this.loginCallBack = loginCallBack;
		this.context = context;
		this.phoneNumber = phoneNumber;
		this.accountInfo = accountInfo;
	}

	@Override
	public void onLoginSuccess(SdkUser user) {
		// Progress is closed even when no listener was given; in that case the success is dropped.
		controller.dismissLoginProgress();
		if (loginCallBack != null) {
			loginCallBack.onLoginSuccess(user);
		}
	}

	@Override
	public void onLoginFail(String msg) {
		controller.dismissLoginProgress();
		controller.showAccountLoginDialog(context, phoneNumber, accountInfo,loginCallBack);
	}

	@Override
	public void onLoginCancel() {

	}

	@Override
	public void onGotoLogin() {
		controller.dismissLoginProgress();
		controller.showAccountLoginDialog(context, phoneNumber, accountInfo, loginCallBack);
	}
}
