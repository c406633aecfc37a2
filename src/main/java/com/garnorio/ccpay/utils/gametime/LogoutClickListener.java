package com.garnorio.ccpay.utils.gametime;

import android.app.Activity;
import android.view.View;

import com.garnorio.ccpay.bean.GameTimeInfo;
import com.garnorio.ccpay.sdk.SDK;

/**
 * 防沉迷实名提示框的“我知道了”：必须实名时退出登录，否则关闭提示。
 */
class LogoutClickListener implements View.OnClickListener {
    final SyncGameTimeHelper helper;
    final Activity activity;

    public LogoutClickListener(SyncGameTimeHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        helper.dismissCurrentDialog();
        GameTimeInfo info = SyncGameTimeHelper.gameTimeInfoOf(helper);
        if (info != null && info.mustAuth()) {
            SDK.getInstance().logout(activity);
        }
    }
}
