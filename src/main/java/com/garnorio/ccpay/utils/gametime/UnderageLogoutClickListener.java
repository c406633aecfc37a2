package com.garnorio.ccpay.utils.gametime;

import android.app.Activity;
import android.view.View;

import com.garnorio.ccpay.bean.GameTimeInfo;
import com.garnorio.ccpay.sdk.SDK;

/**
 * 未成年人游戏时间提示框的“确定”：时间已用完（不可继续）时退出登录，否则关闭提示。
 */
class UnderageLogoutClickListener implements View.OnClickListener {
    final SyncGameTimeHelper helper;
    final Activity activity;

    public UnderageLogoutClickListener(SyncGameTimeHelper helper, Activity activity) {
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
