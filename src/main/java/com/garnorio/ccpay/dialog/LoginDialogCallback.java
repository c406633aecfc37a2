/*
 * Reacts to events from the phone dialog for one login mode, together with the user name, password
 * and phone number captured at construction. Most events close the phone dialog through the
 * manager before moving on. Forgot-password and cancel then branch on loginMode (30 to 33) to pick
 * the next dialog or login attempt.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccsdk.SdkLoginListener;
import com.garnorio.ccsdk.SdkUser;

/**
 * 作用于登录弹窗的回调
 * 
 */
class LoginDialogCallback implements FastRegisterListener {

	final LoginDialogManager controller;
	final SdkLoginListener loginCallBack;
	final int loginMode;
	final Context context;
	final String userName;
	final String password;
	final String phoneNumber;

	public LoginDialogCallback(LoginDialogManager controller, SdkLoginListener loginCallBack, int loginMode, Context context,
			String userName, String password, String phoneNumber) {
		this.controller = controller;
		this.loginCallBack = loginCallBack;
		this.loginMode = loginMode;
		this.context = context;
		this.userName = userName;
		this.password = password;
		this.phoneNumber = phoneNumber;
	}

	/**
	 * 注册时显示Dialog进度框
	 */
	@Override
	public void showLoading() {
		controller.showLoading(
				context,
				context.getString(R.string.lion_toast_register_ing), false);
	}

	/**
	 * 隐藏Dialog进度框
	 */
	@Override
	public void hideLoading() {
		controller.dismissLoading();
	}

	@Override
	public void onRegisterSubmit(String phone, String tip, String code,
			String serialNum) {
		// The phone dialog is closed before code login starts. loginWithCode receives mode 22 and
		// a flag that is true only when this callback was built with mode 30.
		LoginDialogManager.closePhoneDialog(controller);
		controller
				.loginWithCode(context, phone, serialNum,
						LoginDialogManager.getRegisterInfo(controller),
						22,
						loginMode == 30,
						loginCallBack);
	}

	/**
	 * 登录成功
	 */
	@Override
	public void onLoginSuccess(SdkUser user) {
		LoginDialogManager.closePhoneDialog(controller);
		if (loginCallBack != null) {
			loginCallBack.onLoginSuccess(user);
		}
	}

	/**
	 * 登录失败 不处理
	 */
	@Override
	public void onLoginFail(String msg) {}

	@Override
	public void onForgotPasswordClick() {
		LoginDialogManager.closePhoneDialog(controller);
		// Maps modes 30..33 onto 13..16 in order; for example, mode 32 opens the phone input
		// dialog with 15. Any other mode closes the phone dialog and opens nothing.
		int retMode = 0;
		if (loginMode == 30) {
			retMode = 13;
			controller.showPhoneInputDialog(context, userName, password,
					phoneNumber, retMode, loginCallBack);
		} else if (loginMode == 31) {
			retMode = 14;
			controller.showPhoneInputDialog(context, userName, password,
					phoneNumber, retMode, loginCallBack);
		} else if (loginMode == 32) {
			retMode = 15;
			controller.showPhoneInputDialog(context, userName, password,
					phoneNumber, retMode, loginCallBack);
		} else if (loginMode == 33) {
			retMode = 16;
			controller.showPhoneInputDialog(context, userName, password,
					phoneNumber, retMode, loginCallBack);
		}
	}

	@Override
	public void onLoginCancel() {
		// Clears the manager's verify dialog reference before branching. Mode 30 retries with the
		// stored credentials, 31 reopens account login with the phone number, and 32 and 33
		// re-check login state. Other modes stop after clearing.
		LoginDialogManager.setVerifyDialog(controller, null);
		if (loginMode == 30) {
			controller.loginWithRegisterInfo(context, userName, password,
					loginCallBack);
		} else if (loginMode == 31) {
			controller
					.showAccountLoginDialog(
							context,
							phoneNumber,
							LoginDialogManager.getRegisterInfo(controller),
							loginCallBack);
		} else if (loginMode == 32
				|| loginMode == 33) {
			controller.checkLoginState(context, userName, password,
					LoginDialogManager.getRegisterInfo(controller), loginCallBack);
		}
	}

}
