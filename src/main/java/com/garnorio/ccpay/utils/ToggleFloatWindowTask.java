/*
 * Runs 500 ms after startPhoneBindFlow and starts the phone bind with the application context. It
 * uses one-tap binding through ShanyanHelper.bindPhone when the flash-login flag is "open", and
 * otherwise binding by verification code.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;

import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.shanyan.ShanyanHelper;

class ToggleFloatWindowTask implements Runnable {
    final IdCardPhoneController controller;
    /**
     * The flag was captured when the task was scheduled, so a change made during the delay is not
     * seen.
     */
    final String loginState;

    public ToggleFloatWindowTask(IdCardPhoneController controller, String loginState) {
        this.controller = controller;
        this.loginState = loginState;
    }

    @Override
    public void run() {
        Context context;
        // 根据闪验开关状态选择绑定方式
        if ("open".equals(loginState)) {
            // 一键绑定
            context = SDK.getInstance().getApplication().getApplicationContext();
            ShanyanHelper.bindPhone(context);
        } else {
            // 验证码绑定
            context = SDK.getInstance().getApplication().getApplicationContext();
            ShanyanHelper.bindPhoneByCode(context);
        }
    }
}
