package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.bean.LoginUserBean;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccsdk.SdkLoginListener;
import com.garnorio.ccsdk.SdkUser;

/**
 * Registration from the account login dialog ("fast register"), through LoginDialogManager:
 * the SMS fast registration first; when it fails, registration with phone, SMS code and a chosen
 * password. A fast-registered account gets its generated account and password shown, with the
 * offer to bind a phone; a phone bound to other accounts leads to the within-limit (log in with
 * that account, other phone, or go on) or beyond-limit (switch or go on) choice. Every way out
 * ends the login with the registered (or switched-to) account.
 */
class RegisterFlow implements FastRegisterSmsListener, NoticeDialogListener, BindPhoneCallback,
        BeyondLimitBindListener, WithinLimitBindListener {
    private final LoginDialogManager manager;
    private final Context context;
    private final SdkLoginListener loginCallBack;
    private SdkUser user;
    private String account = "";
    private String password = "";

    RegisterFlow(LoginDialogManager manager, Context context, SdkLoginListener loginCallBack) {
        this.manager = manager;
        this.context = context;
        this.loginCallBack = loginCallBack;
    }

    void start(String phone) {
        manager.showFastRegisterSmsDialog(context, phone, "", "register", 2, this);
    }

    private void finish(SdkUser loggedIn) {
        if (loginCallBack != null) {
            if (loggedIn != null) {
                loginCallBack.onLoginSuccess(loggedIn);
            } else {
                loginCallBack.onLoginCancel();
            }
        }
    }

    // ---- fast registration
    @Override
    public void onRegisterSucceeded(SdkUser user, String account, String password) {
        this.user = user;
        this.account = account;
        this.password = password;
        manager.showRegisterNoticeDialog(context, account, password, this);
    }

    @Override
    public void onRegisterFailed(String phone) {
        manager.showPhoneRegisterDialog(context, phone, "", new LoginStateListener() {
            @Override
            public void onLoginStart() {
                manager.showLoading(context, "", false);
            }

            @Override
            public void onLoginFinish() {
                manager.dismissLoading();
            }

            @Override
            public void onLoginSuccess(SdkUser registered) {
                finish(registered);
            }

            @Override
            public void onLoginFail(String msg) {
                if (loginCallBack != null) {
                    loginCallBack.onLoginFail(msg);
                }
            }

            @Override
            public void onLoginCancel() {
                manager.showAccountLoginDialog(context, "", LoginDialogManager.getRegisterInfo(manager), loginCallBack);
            }
        });
    }

    // ---- notice with the generated account
    @Override
    public void onBindPhone() {
        // Binding is a signed-in request: the new account's session starts here.
        SDK.getInstance().setSession(user);
        manager.showBindPhoneDialog(context, this);
    }

    @Override
    public void onNotBindPhone() {
        finish(user);
    }

    // ---- bind phone
    @Override
    public void onBindCancel() {
        finish(user);
    }

    @Override
    public void onAccountConflict(LoginUserBean loginUserInfo, String phone, String code) {
        manager.showBindPhoneWithinLimitDialog(context, loginUserInfo, account, password, this);
    }

    @Override
    public void onBindSuccess() {
        finish(user);
    }

    @Override
    public void onBindSkip() {
        finish(user);
    }

    @Override
    public void onBindFailed(LoginUserBean loginUserInfo, String phone, String code) {
        manager.showBindPhoneBeyondLimitDialog(context, loginUserInfo, account, password, this);
    }

    // ---- phone bound to other accounts
    @Override
    public void onSwitchAccount(LoginUserBean loginUserBean, String password) {
        manager.loginWithPassword(context, loginUserBean.userName, password, LoginDialogManager.getRegisterInfo(manager), loginCallBack);
    }

    @Override
    public void onBindSuccess(SdkUser sdkUser) {
        finish(sdkUser != null ? sdkUser : user);
    }

    @Override
    public void onBindOtherPhone() {
        manager.showBindPhoneDialog(context, this);
    }
}
