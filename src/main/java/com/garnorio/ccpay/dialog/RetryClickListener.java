/*
 * On click, sets the login dialog's more-account shown flag to true, then asks the delegate to
 * retry through onRetry if a delegate is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 重试按钮点击
 */

class RetryClickListener implements View.OnClickListener {

    private LoginDialog owner;

    public RetryClickListener(LoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        LoginDialog.setMoreAccountShown(owner, true);
        // 重试
        if (LoginDialog.getDelegate(owner) != null) {
            LoginDialog.getDelegate(owner).onRetry();
        }
    }
}
