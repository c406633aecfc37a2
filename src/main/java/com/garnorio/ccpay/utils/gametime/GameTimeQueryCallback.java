package com.garnorio.ccpay.utils.gametime;

import android.app.Activity;

import com.garnorio.ccpay.bean.GameTimeInfo;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.SDK;

/**
 * 游戏时长同步结果（status 0 开始，1 更新，2 结束）：保存时长信息；限时用户按剩余时间重新倒计时，
 * 并在当前页面弹出剩余时间或防沉迷提示。
 */
class GameTimeQueryCallback extends EmptyRequestListener {
    final SyncGameTimeHelper helper;
    final int status;

    public GameTimeQueryCallback(SyncGameTimeHelper helper, int status) {
        this.helper = helper;
        this.status = status;
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        GameTimeInfo info = (GameTimeInfo) ((MutablePair) data).second;
        SyncGameTimeHelper.setGameTimeInfo(helper, info);
        if (status == 2 || info == null) {
            helper.cancelCountDown();
            return;
        }
        if (info.isTimed()) {
            SyncGameTimeHelper.setSurplusTime(helper, info.surplusTime);
            if (!helper.isCountingDown()) {
                SyncGameTimeHelper.restartCountDown(helper);
            }
        } else {
            helper.cancelCountDown();
        }
        Activity activity = SDK.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (status == 0 && info.isTimed()) {
            SyncGameTimeHelper.setPendingRemind(helper, false);
            helper.showRemainGameTimeDialog(activity, info);
        }
        helper.checkAndShowDialog(activity);
    }
}
