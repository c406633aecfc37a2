/*
 * LoginingDialog.loginWithToken posts this after its delay. When run, it sends a token login
 * request, and the reply goes to an AccountLoginCallback tied to this runnable.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.request.TokenLoginRequest;

/**
 * 用帐号登录
 */

class AccountLoginRunnable implements Runnable {

    final LoginingDialog owner;
    final String token;

    public AccountLoginRunnable(LoginingDialog dialog, String token) {
        owner = dialog;
        this.token = token;
    }

    @Override
    public void run() {
        TokenLoginRequest request = new TokenLoginRequest(owner.mContext,
                token, 5, new AccountLoginCallback(this));
        // 启动登录
        request.postRequest();
    }
}
