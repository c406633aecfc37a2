/*
 * Outcomes of the bind-phone dialog. The conflict and failure cases carry the returned user info
 * together with the phone and code that were submitted.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.bean.LoginUserBean;

/**
 * 绑定手机号回调
 */

public interface BindPhoneCallback {
    void onBindCancel();

    void onAccountConflict(LoginUserBean loginUserInfo, String phone, String code);

    void onBindSuccess();

    void onBindSkip();

    void onBindFailed(LoginUserBean loginUserInfo, String phone, String code);
}
