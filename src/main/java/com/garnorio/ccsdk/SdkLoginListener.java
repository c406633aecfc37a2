package com.garnorio.ccsdk;

/**
 * 游戏接收登录结果的回调。
 */
public interface SdkLoginListener {
    void onLoginSuccess(SdkUser user);

    void onLoginFail(String msg);

    void onLoginCancel();
}
