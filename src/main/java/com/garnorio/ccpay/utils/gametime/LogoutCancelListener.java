package com.garnorio.ccpay.utils.gametime;

import android.app.Activity;
import android.view.View;

import com.garnorio.ccpay.dialog.LoginDialogManager;

/**
 * 防沉迷实名提示框的“去认证”：关闭提示并打开实名认证。
 */
class LogoutCancelListener implements View.OnClickListener {
    final SyncGameTimeHelper helper;
    final Activity activity;

    public LogoutCancelListener(SyncGameTimeHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        helper.dismissCurrentDialog();
        LoginDialogManager.getInstance().showFloatingDialog(activity, false);
    }
}
