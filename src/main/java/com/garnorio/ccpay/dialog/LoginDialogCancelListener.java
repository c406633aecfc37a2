/*
 * Handles the outcome of the phone input dialog, dismissing that dialog first in both paths. A
 * cancel routes by cancelMode back to an earlier step. A submit passes the entered tip, phone and
 * code on to code login with the same cancelMode.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccsdk.SdkLoginListener;

/**
 * 手机号输入Dialog关闭回调
 * 
 */
class LoginDialogCancelListener implements ForgotPwdListener {

	final LoginDialogManager controller;
	final Context context;
	final String password;
	final int cancelMode;
	final SdkLoginListener loginCallBack;
	final String userName;
	final String phoneNumber;

	public LoginDialogCancelListener(LoginDialogManager controller, Context context, String password, int cancelMode, SdkLoginListener loginCallBack,
		String userName, String phoneNumber) {
		this.controller = controller;
		this.context = context;
		this.password = password;
		this.cancelMode = cancelMode;
		this.loginCallBack = loginCallBack;
		this.userName = userName;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onCancel() {
		controller.dismissPhoneInputDialog();
		// Modes 10 and 11 retry with the stored credentials, and 12 reopens account login. Modes
		// 13 to 16 reopen one-key login as modes 30 to 33 (for example, 14 gives 31), and 17 or 18
		// re-check login state. Any other value only closes the dialog.
		if(cancelMode == 11||cancelMode == 10){
			controller.loginWithRegisterInfo(context, userName, password, loginCallBack);
		}else if(cancelMode == 12){
			controller.showAccountLoginDialog(context, phoneNumber, LoginDialogManager.getRegisterInfo(controller), loginCallBack);
		}else if(cancelMode == 13){
			LoginDialogManager.showOneKeyLogin(controller, context, userName, password, phoneNumber,
					30, loginCallBack);
		}else if(cancelMode == 14){
			LoginDialogManager.showOneKeyLogin(controller, context, userName, password, phoneNumber,
					31, loginCallBack);
		}else if(cancelMode == 15){
			LoginDialogManager.showOneKeyLogin(controller, context, userName, password, phoneNumber,
					32, loginCallBack);
		}else if(cancelMode == 16){
			LoginDialogManager.showOneKeyLogin(controller, context, userName, password, phoneNumber,
					33, loginCallBack);
		}else if(cancelMode == 17 || cancelMode == 18){
			controller.checkLoginState(context, userName, password, LoginDialogManager.getRegisterInfo(controller), loginCallBack);
		}
	}

	@Override
	public void onSubmit(String tip, String phone, String code) {
		controller.dismissPhoneInputDialog();
		// Uses the password captured at construction, not anything from the submitted form.
		LoginDialogManager.showCodeLogin(controller, context, tip, password, phone, code, cancelMode, loginCallBack);
	}
}
