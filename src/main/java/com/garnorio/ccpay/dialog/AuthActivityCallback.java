/*
 * Reacts to the events of the one-key login auth page that LocalLoginCallback opens, and turns
 * each event into the next dialog step. It reads the context, manager, register info, account,
 * password and SDK listener from that parent. Opening the page hides the floating view and the
 * loading dialog shown just before the launch. Switching login type or forgetting the password
 * closes the page and opens the account-login or phone-input dialog. Success is forwarded, and
 * closing or pressing back reports a cancel and shows the floating view again. The context is cast
 * to Activity, so it must be one or a ClassCastException follows.
 */
package com.garnorio.ccpay.dialog;

import android.app.Activity;

import com.garnorio.ccpay.LoginListener;
import com.garnorio.ccpay.sdk.CCPaySdk;
import com.garnorio.ccpay.sdk.FwHelper;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.shanyan.OneKeyLoginManager;
import com.garnorio.ccsdk.SdkUser;

class AuthActivityCallback implements LoginListener {
    final LocalLoginCallback parent;


    public AuthActivityCallback(LocalLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onOpenAuthPage() {
        Logger.logVarargs("ShanyanHelper", "shanyan", "openLoginAuthActivity");
        CCPaySdk.getInstance().dismissFloating((Activity) parent.context);
        // The loading dialog was shown by LocalLoginCallback right before the auth page was
        // requested, and it is cleared here once the page is up.
        parent.manager.dismissLoading();
    }

    @Override
    public void onSwitchLoginType() {
        Logger.logVarargs("ShanyanHelper", "shanyan", "onOtherLoginType");
        OneKeyLoginManager.getInstance().finishAuthActivity();
        // An empty account is passed, so the account-login dialog opens blank rather than
        // prefilled.
        parent.manager.showAccountLoginDialog(parent.context, "", parent.registerInfo, parent.loginCallBack);
    }

    @Override
    public void onLoginSuccess(SdkUser user) {
        Logger.logVarargs("ShanyanHelper", "shanyan", "onLoginSuccess");
        if (parent.loginCallBack != null) {
            parent.loginCallBack.onLoginSuccess(user);
        }
    }

    @Override
    public void onAuthPageClosed() {
        Logger.logVarargs("ShanyanHelper", "shanyan", "onFinishAuthActivity");
        if (parent.loginCallBack != null) {
            parent.loginCallBack.onLoginCancel();
        }
        // This runs whether or not a listener exists, so the floating view returns even when no
        // cancel could be reported.
        FwHelper.getInstance().showFloating((Activity) parent.context, 3, parent.loginCallBack);
    }

    @Override
    public void onForgetPassword() {
        Logger.logVarargs("ShanyanHelper", "shanyan", "onForgetPwd");
        OneKeyLoginManager.getInstance().finishAuthActivity();
        // This uses the manager singleton rather than parent.manager. They are the same object
        // unless onDestroy cleared the singleton, in which case getInstance builds a new, empty
        // manager.
        LoginDialogManager.getInstance().showPhoneInputDialog(parent.context, parent.accountName,
                parent.password, "", 17, parent.loginCallBack);
    }

    @Override
    public void onBackPressed() {
        Logger.logVarargs("ShanyanHelper", "shanyan", "onBackPressed");
        if (parent.loginCallBack != null) {
            parent.loginCallBack.onLoginCancel();
        }
        FwHelper.getInstance().showFloating((Activity) parent.context, 3, parent.loginCallBack);
    }
}
