/*
 * Handles the actions of the phone-code login dialog opened by showAccountLoginDialog. Every
 * action first closes that dialog. It then starts a code login, runs a password login, or on close
 * restarts from checkLoginState with an empty account, which skips the saved-account dialog and
 * re-checks the SIM and one-key status.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.garnorio.ccpay.bean.RegisterInfoBean;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccsdk.SdkLoginListener;

class LoginPanelCallback implements PhoneLoginListener {
    final LoginDialogManager manager;
    final Context context;
    final RegisterInfoBean registerInfo;
    final SdkLoginListener loginCallBack;
    final String extra;

    public LoginPanelCallback(LoginDialogManager manager, Context context, RegisterInfoBean registerInfo, SdkLoginListener loginCallBack, String extra) {
        this.manager = manager;
        this.context = context;
        this.registerInfo = registerInfo;
        this.loginCallBack = loginCallBack;
        this.extra = extra;
    }


    @Override
    public void onDismiss(DialogInterface dialog1) {
    }

    @Override
    public void onCodeSubmit(String accountName, String password, String code, String token) {
        manager.dismissAccountLoginDialog();
        // token is passed as the code argument, so it fills the progress notice, while accountName
        // goes to loginWithToken. requestCode 21 and isTrySms false reach ModeSwitchLoginCallback.
        manager.loginWithCode(context, accountName, token, registerInfo, 21, false, loginCallBack);
    }

    @Override
    public void onClose() {
        manager.dismissAccountLoginDialog();
        Logger.logVarargs("ShanyanHelper", "showDlgPhoneLogin", "closeDlgLogin");
        manager.checkLoginState(context, "", "", registerInfo, loginCallBack);
    }

    @Override
    public void onAccountLogin(String account, String pwd) {
        manager.dismissAccountLoginDialog();
        manager.loginWithAccount(context, account, pwd, registerInfo, loginCallBack);
    }

}
