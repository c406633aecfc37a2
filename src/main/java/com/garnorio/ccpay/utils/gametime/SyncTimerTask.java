package com.garnorio.ccpay.utils.gametime;

import java.util.TimerTask;

/**
 * 每秒一次：剩余时间减一秒并通知悬浮窗；每 SYNC_TICKS 秒或剩余时间用完时向服务端同步一次。
 */
class SyncTimerTask extends TimerTask {
    static final int SYNC_TICKS = 60;

    final SyncGameTimeHelper helper;

    public SyncTimerTask(SyncGameTimeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        SyncGameTimeHelper.incrementTickCounter(helper);
        boolean used = false;
        if (SyncGameTimeHelper.surplusTimeOf(helper) > 0) {
            SyncGameTimeHelper.decrementSurplusTime(helper);
            used = SyncGameTimeHelper.surplusTimeOf(helper) == 0;
        }
        final int remain = SyncGameTimeHelper.surplusTimeOf(helper);
        android.os.Handler handler = SyncGameTimeHelper.getHandler(helper);
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                SyncGameTimeHelper.notifyRemainTime(helper, remain);
            }
        });
        if (used || SyncGameTimeHelper.getTickCounter(helper) >= SYNC_TICKS) {
            SyncGameTimeHelper.setTickCounter(helper, 0);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    helper.syncGameTime();
                }
            });
        }
    }
}
