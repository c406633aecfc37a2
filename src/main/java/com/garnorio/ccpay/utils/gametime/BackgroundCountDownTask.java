/*
 * Timer task that, once the background delay expires, reports the current user offline.
 */
package com.garnorio.ccpay.utils.gametime;

import com.garnorio.ccpay.sdk.SDK;

import java.util.TimerTask;

/**
 * 进入到后台N秒钟后，调用下线接口
 */
class BackgroundCountDownTask extends TimerTask {

    final BackgroundOfflineHelper owner;

    public BackgroundCountDownTask(BackgroundOfflineHelper helper) {
        owner = helper;
    }

    @Override
    public void run() {
        // The timer is cancelled right after, so even with the repeating schedule this posts only
        // once.
        OnlineHeartBeatHelper.getInstance().postOfflineData(SDK.getInstance().getApplication(), SDK.getInstance().getUserId());
        // 停止倒计时服务
        BackgroundOfflineHelper.stopTimer(owner);
    }

}
