/*
 * LoginingDialog.loginWithPhone posts this. When run, it sends a LoginRequest with the stored
 * phone and code, and the reply goes to a PhoneLoginCallback linked back to this runnable.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.request.LoginRequest;

/**
 * 用手机号登录
 */

class PhoneLoginRunnable implements Runnable {

    final LoginingDialog owner;
    final String phone;
    final String code;

    public PhoneLoginRunnable(LoginingDialog dialog, String p, String c) {
        owner = dialog;
        phone = p;
        code = c;
    }

    @Override
    public void run() {
        LoginRequest request = new LoginRequest(owner.mContext,
                phone, code, new PhoneLoginCallback(this));
        request.postRequest();
    }
}
