/*
 * Picks the login UI once the one-key status requested by checkLoginState comes back. An available
 * status normally shows loading and opens the auth page, with AuthActivityCallback reporting back
 * to this object. A local-login status opens the SMS login dialog. Anything else, including a null
 * status, falls back to the account-login dialog.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.garnorio.ccpay.bean.AccountInfo;
import com.garnorio.ccpay.bean.RegisterInfoBean;
import com.garnorio.ccpay.utils.DeviceInfo;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.ccpay.utils.shanyan.FlashStatusListener;
import com.garnorio.ccpay.utils.shanyan.OneKeyLoginManager;
import com.garnorio.ccsdk.SdkLoginListener;

class LocalLoginCallback implements FlashStatusListener {
    final RegisterInfoBean registerInfo;
    final String password;
    final SdkLoginListener loginCallBack;
    final String accountName;
    final LoginDialogManager manager;
    final Context context;

    public LocalLoginCallback(LoginDialogManager manager, Context context, String accountName, String password, RegisterInfoBean registerInfo, SdkLoginListener loginCallBack) {
        this.manager = manager;
        this.context = context;
        this.accountName = accountName;
        this.password = password;
        this.registerInfo = registerInfo;
        this.loginCallBack = loginCallBack;
    }


    @Override
    public void onFlashStatus(AccountInfo data) {
        if (data != null && data.isAvailable()) {
            // On API 29 and up, when getImsi returns empty, a token and phone saved from an
            // earlier one-key login are tried before the auth page.
            if (Build.VERSION.SDK_INT >= 29 && (TextUtils.isEmpty(DeviceInfo.getInstance(context).getImsi()))) {
                AccountInfo local = UserPreferences.getInstance().getLoginByShanyan(context);
                // Both token and phone must be non-empty; a record missing either one goes to the
                // auth page instead.
                if (local != null && !TextUtils.isEmpty(local.token) && !TextUtils.isEmpty(local.phone)) {
                    Logger.logVarargs("ShanyanHelper", "local shanyan login, and loginByToken");
                    // The saved record is passed with isAutoLogin true, while the local-login
                    // branch below passes the status data with false.
                    manager.showSmsLoginDialog(context, accountName, password, registerInfo, local, true, loginCallBack);
                } else {
                    manager.showLoading(context, "", false);
                    // This is the same launch as the normal branch: loading first, which
                    // AuthActivityCallback.onOpenAuthPage then dismisses.
                    OneKeyLoginManager.getInstance().openShanyanLoginAuth(false, "", new AuthActivityCallback(this));
                }
            } else {
                //闪验正常，开启闪验认证界面
                manager.showLoading(context, "", false);
                OneKeyLoginManager.getInstance().openShanyanLoginAuth(false, "", new AuthActivityCallback(this));
            }
        } else if (data != null && data.isLocalLogin()) {
            //开启本地登录弹窗
            Logger.logVarargs("ShanyanHelper", "checkLogin", "Local Shanyan Login");
            manager.showSmsLoginDialog(context, accountName, password, registerInfo, data, false, loginCallBack);
        } else {
            //其余都正常行手机号登录
            Logger.logVarargs("ShanyanHelper", "checkLogin", "showDlgLogin");
            manager.showAccountLoginDialog(context, "", registerInfo, loginCallBack);
        }
    }

}
