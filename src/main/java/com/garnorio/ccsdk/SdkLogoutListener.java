package com.garnorio.ccsdk;

/**
 * 账号登出（主动登出或会话失效）时的回调。
 */
public interface SdkLogoutListener {
    void onLoginOut();
}
