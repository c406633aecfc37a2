/*
 * Runnable that sends an online heartbeat with an empty action.
 */
package com.garnorio.ccpay.utils.gametime;

import com.garnorio.ccpay.sdk.SDK;

class HeartBeatPostTask implements Runnable {

    final HeartBeatTask task;

    public HeartBeatPostTask(HeartBeatTask htask) {
        task = htask;
    }

    @Override
    public void run() {
        // User id and context are read at run time, not when the task was created.
        OnlineHeartBeatHelper.postHeartBeat(
                task.owner,
                SDK.getInstance().getApplication(),
                SDK.getInstance().getUserId(),
                "");
    }

}
