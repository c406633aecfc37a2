/*
 * Handles the phone-input dialog built by showPhoneInputDialogWithFlag. Submitting closes it and
 * opens the reset-password step with the entered values, keeping loginType as the request code.
 * Cancelling closes it and, only when flag is true, returns to the step that loginType selects;
 * with flag false, a cancel just closes.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccsdk.SdkLoginListener;

class PhoneInputWithFlagCallback implements ForgotPwdListener {
    final String account;
    final LoginDialogManager manager;
    final String password;
    final SdkLoginListener loginCallBack;
    final Context context;
    final int loginType;
    final boolean flag;
    final String phone;

    public PhoneInputWithFlagCallback(LoginDialogManager manager, Context context, String password, int loginType, SdkLoginListener loginCallBack, boolean flag, String account, String phone) {
        this.manager = manager;
        this.context = context;
        this.password = password;
        this.loginType = loginType;
        this.loginCallBack = loginCallBack;
        this.flag = flag;
        this.account = account;
        this.phone = phone;
    }

    @Override
    public void onSubmit(String p, String s, String s1) {
        manager.dismissPhoneInputDialog();
        // p is passed as the account, s as the phone, and s1 as the code.
        LoginDialogManager.showCodeLogin(manager, context, p, password, s, s1, loginType, loginCallBack);
    }

    @Override
    public void onCancel() {
        manager.dismissPhoneInputDialog();
        if (flag) {
            // Codes 10 and 11 open account login with the stored register info, and 12 opens it
            // prefilled with phone. Codes 13 to 16 map to one-key codes 30 to 33; for example, 15
            // gives 32. Codes 17 and 18 rerun checkLoginState with account, so a non-empty account
            // opens the saved-account dialog. Any other value only closes.
            if (loginType != 11 && loginType != 10) {
                if (loginType == 12) {
                    manager.showAccountLoginDialog(context, phone, LoginDialogManager.getRegisterInfo(manager), loginCallBack);
                } else if (loginType == 13) {
                    LoginDialogManager.showOneKeyLogin(manager, context, account, password, phone, 30, loginCallBack);
                } else if (loginType == 14) {
                    LoginDialogManager.showOneKeyLogin(manager, context, account, password, phone, 31, loginCallBack);
                } else if (loginType == 15) {
                    LoginDialogManager.showOneKeyLogin(manager, context, account, password, phone, 32, loginCallBack);
                } else if (loginType == 16) {
                    LoginDialogManager.showOneKeyLogin(manager, context, account, password, phone, 33, loginCallBack);
                } else if (loginType == 17 || loginType == 18) {
                    manager.checkLoginState(context, account, password, LoginDialogManager.getRegisterInfo(manager), loginCallBack);
                }
            } else {
                manager.loginWithRegisterInfo(context, account, password, loginCallBack);
            }
        }
    }
}
