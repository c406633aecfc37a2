/*
 * Per-second Timer task that triggers a heartbeat post every interval ticks.
 */
package com.garnorio.ccpay.utils.gametime;

import com.garnorio.ccpay.utils.HandlerUtils;

import java.util.TimerTask;

/**
 * 倒计时任务
 */
class HeartBeatTask extends TimerTask {

    final OnlineHeartBeatHelper owner;

    public HeartBeatTask(OnlineHeartBeatHelper helper) {
        owner = helper;
    }

    @Override
    public void run() {
        OnlineHeartBeatHelper.incrementCounter(owner);
        // Example: with interval 300 the post goes out on tick 300, then the counter restarts; an
        // interval of zero or less is never matched.
        if (OnlineHeartBeatHelper.getCounter(owner) == OnlineHeartBeatHelper.getInterval(owner)) {
            // 重置计数
            OnlineHeartBeatHelper.setCounter(owner, 0);

            // 发请求
            HandlerUtils.postRunnable(OnlineHeartBeatHelper.getHandler(owner), new HeartBeatPostTask(this));
        }
    }

}
