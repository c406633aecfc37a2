package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.bean.RegisterInfoBean;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ActivityLauncher;
import com.garnorio.ccsdk.SdkLoginListener;

/**
 * Routes the buttons of LoginDialog (account and password login) through LoginDialogManager.
 */
class LoginDialogDelegate implements LoginDelegate {
    final LoginDialogManager manager;
    final Context context;
    final String account;
    final RegisterInfoBean registerInfo;
    final SdkLoginListener loginCallBack;

    public LoginDialogDelegate(LoginDialogManager manager, Context context, String account, RegisterInfoBean registerInfo, SdkLoginListener loginCallBack) {
        this.manager = manager;
        this.context = context;
        this.account = account;
        this.registerInfo = registerInfo;
        this.loginCallBack = loginCallBack;
    }

    /**
     * A login forwarded by updateLoginDialogs (market authorization): token login, as in the
     * phone login dialog.
     */
    @Override
    public void login(String username, String password, String deviceId, String androidId) {
        manager.dismissLoginDialog();
        manager.loginWithCode(context, username, androidId, registerInfo, 21, false, loginCallBack);
    }

    @Override
    public void onAccountLogin(String name, String pwd) {
        manager.dismissLoginDialog();
        manager.loginWithPassword(context, name, pwd, registerInfo, loginCallBack);
    }

    /** "Register": the fast register dialog, back to account login on cancel. */
    @Override
    public void onBack() {
        manager.dismissLoginDialog();
        LoginDialogManager.showOneKeyLogin(manager, context, account, "", "", 31, loginCallBack);
    }

    /** "Forgot password": the phone input; cancel (mode 12) goes back to phone login. */
    @Override
    public void onConfirm() {
        manager.dismissLoginDialog();
        manager.showPhoneInputDialog(context, account, "", "", 12, loginCallBack);
    }

    /**
     * "Fast register": the SMS fast registration (RegisterFlow), falling back to registration
     * with phone, code and password.
     */
    @Override
    public void onSubmit() {
        manager.dismissLoginDialog();
        new RegisterFlow(manager, context, loginCallBack).start(SDK.getInstance().getPhone());
    }

    /** "Login by phone". */
    @Override
    public void onRetry() {
        manager.dismissLoginDialog();
        manager.showAccountLoginDialog(context, "", registerInfo, loginCallBack);
    }

    /** "Authorize with the market app": its answer comes back through updateLoginDialogs. */
    @Override
    public void onDismissClick() {
        ActivityLauncher.launchApp(context, "com.garnorio.market");
    }
}
