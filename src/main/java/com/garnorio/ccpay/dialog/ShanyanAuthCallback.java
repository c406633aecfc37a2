/*
 * Receives events from the one-tap authorization page and logs each one under the same two tags.
 * Closing the page and pressing back both report a cancel to the caller's listener and then show
 * the floating window with code 4. Switching login type and forgot-password close the SMS dialog
 * and open another entry dialog. Success closes it and forwards the user.
 */
package com.garnorio.ccpay.dialog;

import android.app.Activity;
import android.content.Context;

import com.garnorio.ccpay.LoginListener;
import com.garnorio.ccpay.bean.RegisterInfoBean;
import com.garnorio.ccpay.sdk.FwHelper;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccsdk.SdkLoginListener;
import com.garnorio.ccsdk.SdkUser;

/**
 * 作用于闪验授权弹窗的回调
 */
class ShanyanAuthCallback implements LoginListener {

    final LoginDialogManager controller;
    final Context context;
    final RegisterInfoBean accountInfo;
    final SdkLoginListener loginCallBack;
    final String userName;
    final String password;

    public ShanyanAuthCallback(LoginDialogManager controller, Context context, RegisterInfoBean accountInfo, SdkLoginListener loginCallBack, String userName, String password) {
        this.controller = controller;
        this.context = context;
        this.accountInfo = accountInfo;
        this.loginCallBack = loginCallBack;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void onOpenAuthPage() {
        Logger.logVarargs("ShanyanHelper", "DlgLocalSYAuthLogin", "openLoginAuthActivity");
    }

    @Override
    public void onSwitchLoginType() {
        Logger.logVarargs("ShanyanHelper", "DlgLocalSYAuthLogin", "onOtherLoginType");
        controller.dismissSmsDialog();
        // Opens account login with an empty phone number and the account info captured at
        // construction.
        controller.showAccountLoginDialog(context, "", accountInfo, loginCallBack);
    }

    @Override
    public void onAuthPageClosed() {
        Logger.logVarargs("ShanyanHelper", "DlgLocalSYAuthLogin", "onFinishAuthActivity");
        controller.dismissSmsDialog();
        if (loginCallBack != null) {
            loginCallBack.onLoginCancel();
        }
        // The context must be an Activity for this cast. The floating window is shown only after
        // the cancel has been reported.
        FwHelper.getInstance().showFloating((Activity) context,
                4, loginCallBack);
    }

    @Override
    public void onForgetPassword() {
        Logger.logVarargs("ShanyanHelper", "DlgLocalSYAuthLogin", "onForgetPwd");
        controller.dismissSmsDialog();
        // Goes through LoginDialogManager.getInstance() rather than controller, with an empty phone
        // number and mode 18.
        LoginDialogManager.getInstance().showPhoneInputDialog(context, userName, password, "", 18, loginCallBack);
    }

    /**
     * Unlike onAuthPageClosed, this does not dismiss the SMS dialog; otherwise the two handlers
     * match.
     */
    @Override
    public void onBackPressed() {
        Logger.logVarargs("ShanyanHelper", "DlgLocalSYAuthLogin", "onBackPressed");
        if (loginCallBack != null) {
            loginCallBack.onLoginCancel();
        }
        FwHelper.getInstance().showFloating((Activity) context,
                4, loginCallBack);
    }

    @Override
    public void onLoginSuccess(SdkUser user) {
        // user must be non-null, because its userName is read for this log line before the SMS
        // dialog is dismissed.
        Logger.logVarargs("ShanyanHelper", "DlgLocalSYAuthLogin", "onLoginSuccess", "userName:" + user.userName);
        controller.dismissSmsDialog();
        if (loginCallBack != null) {
            loginCallBack.onLoginSuccess(user);
        }
    }
}
