/*
 * LoginingDialog.loginWithPassword posts this. When run, it sends a PhoneLoginRequest built from
 * the stored name and password. The reply goes to a QuickLoginCallback, which reaches the dialog
 * through this runnable's owner.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.request.PhoneLoginRequest;

/**
 * 快捷登录
 */

class QuickLoginRunnable implements Runnable {

    final LoginingDialog owner;
    final String name;
    final String password;

    public QuickLoginRunnable(LoginingDialog dialog, String n, String pwd) {
        owner = dialog;
        name = n;
        password = pwd;
    }

    @Override
    public void run() {
        PhoneLoginRequest request = new PhoneLoginRequest(owner.mContext,
                name, password, new QuickLoginCallback(this));
        request.postRequest();
    }
}
