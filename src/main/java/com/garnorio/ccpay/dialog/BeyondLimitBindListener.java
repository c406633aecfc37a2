/*
 * Callbacks from the over-limit bind-phone dialog: switch account with the stored user and
 * password, report the SdkUser after a successful login, or cancel.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.bean.LoginUserBean;
import com.garnorio.ccsdk.SdkUser;

public interface BeyondLimitBindListener {

    /**
     * 切换账号
     */
    void onSwitchAccount(LoginUserBean loginUserBean, String password);

    /**
     * 直接登录到游戏
     */
    void onBindSuccess(SdkUser sdkUser);

    /**
     * 直接登录
     */
    void onBindCancel();
}
