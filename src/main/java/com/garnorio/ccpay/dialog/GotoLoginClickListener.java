/*
 * Handles the return-to-login link in the logging-in dialog by calling the listener's onGotoLogin.
 * After dismiss clears the listener, clicks do nothing.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 返回登录
 */

class GotoLoginClickListener implements View.OnClickListener {
    private LoginingDialog owner;

    public GotoLoginClickListener(LoginingDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        if (LoginingDialog.getListener(owner) != null) {
            LoginingDialog.getListener(owner).onGotoLogin();
        }
    }
}
