/*
 * Forwards each remaining play-time value, exactly as callers pass it, to the shared
 * RemainGameTimeHub singleton.
 */
package com.garnorio.ccpay.utils.gametime;

import com.garnorio.ccpay.sdk.event.RemainGameTimeHub;

/**
 * 游戏剩余时间通知
 */
public class GameTimeNotifier {

    private boolean ready = false;

    public void update(int remainGameTime) {
        RemainGameTimeHub.getInstance().onRemainGameTimeCountDown(remainGameTime);
    }

}
