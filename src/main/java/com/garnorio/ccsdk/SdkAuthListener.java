package com.garnorio.ccsdk;

import com.garnorio.ccpay.sdk.SDK;

/**
 * 实名认证结果回调。
 */
public interface SdkAuthListener {
    void onAuthSuccess(SdkUser user);

    void onAuthPending(SdkUser user);

    void onAuthFail(String type);

    /**
     * 认证通过，用户为当前登录用户。
     */
    default void authSuccess() {
        onAuthSuccess(SDK.getInstance().getSdkUser());
    }
}
