/*
 * Handles the outcome of the reset-password dialog built by LoginDialogManager.showCodeDialog,
 * keeping the values that opened it so either outcome can move on. A reset closes that dialog and
 * reopens account login. A cancel closes it and rebuilds the phone-input step.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccsdk.SdkLoginListener;

class CodeLoginCallback implements PwdResetListener {
    final String password;
    final LoginDialogManager manager;
    final SdkLoginListener loginCallBack;
    final int requestCode;
    final String account;
    final Context context;
    final String phone;

    public CodeLoginCallback(LoginDialogManager manager, Context context, String account, String password, SdkLoginListener loginCallBack, String phone, int requestCode) {
        this.manager = manager;
        this.context = context;
        this.account = account;
        this.password = password;
        this.loginCallBack = loginCallBack;
        this.phone = phone;
        this.requestCode = requestCode;
    }

    @Override
    public void onPasswordReset() {
        LoginDialogManager.closeCodeDialog(manager);
        // account and password are passed, but loginWithRegisterInfo ignores them and opens the
        // account-login dialog with the manager's stored registerInfo.
        manager.loginWithRegisterInfo(context, account, password, loginCallBack);
    }

    @Override
    public void onCancel() {
        // Goes back to the input dialog through the PhoneInputCallback variant, not
        // PhoneInputWithFlagCallback, with the same request code.
        LoginDialogManager.closeCodeDialog(manager);
        manager.showPhoneInputDialog(context, account, password, phone, requestCode, loginCallBack);
    }
}
