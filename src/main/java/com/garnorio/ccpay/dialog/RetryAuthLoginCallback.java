/*
 * Holds a user name, password and account info for retrying. A go-to-login request is handled
 * exactly like a failure: both re-run checkLoginState with those stored values. The failure
 * message is not used.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.bean.RegisterInfoBean;
import com.garnorio.ccsdk.SdkLoginListener;
import com.garnorio.ccsdk.SdkUser;

/**
 * 登录结果回调: 失败时用账号和密码重新登录, 成功直接回调; 两种结果都会先关闭登录进度框.
 */
class RetryAuthLoginCallback implements LoginDialogListener {

    final LoginDialogManager controller;
    final SdkLoginListener loginCallBack;
    final Context context;
    final String userName;
    final String password;
    final RegisterInfoBean accountInfo;

    public RetryAuthLoginCallback(LoginDialogManager controller, SdkLoginListener loginCallBack, Context context, String userName, String password, RegisterInfoBean accountInfo) {
        this.controller = controller;
        this.loginCallBack = loginCallBack;
        this.context = context;
        this.userName = userName;
        this.password = password;
        this.accountInfo = accountInfo;
    }

    /**
     * Empty, so a cancel neither closes the login progress dialog nor notifies the caller's
     * listener.
     */
    @Override
    public void onLoginCancel() {

    }

    @Override
    public void onGotoLogin() {
        controller.dismissLoginProgress();
        controller.checkLoginState(context, userName,password,accountInfo, loginCallBack);
    }

    @Override
    public void onLoginFail(String msg) {
        controller.dismissLoginProgress();
        controller.checkLoginState(context, userName,password,accountInfo, loginCallBack);
    }

    @Override
    public void onLoginSuccess(SdkUser user) {
        controller.dismissLoginProgress();
        // With a null listener the progress dialog still closes, but the user is not delivered
        // anywhere.
        if (loginCallBack != null) {
            loginCallBack.onLoginSuccess(user);
        }
    }
}
