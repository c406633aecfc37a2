/*
 * Holds the shared foreground state for ActivityLifecycleWatcher and owns the Timer that reports
 * the user offline after a configured time in the background. The static helpers give package
 * classes access to the private count, stopped flag and timer methods. registerLifecycle must be
 * called for any of it to run.
 */
package com.garnorio.ccpay.utils.gametime;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.Logger;

import java.util.Timer;

/**
 * 进入后台计时器
 */
public class BackgroundOfflineHelper {

    private long countDownMillis = 5 * 1000;                   // 倒计时毫秒数
    private int count = 0;                                    // Activity生命周期统计数
    private boolean stopped = false;                          // 是否已进入后台
    private boolean countingDown = false;                                   // 是否启动计时器
    private Timer mTimer;

    /**
     * Returns the count as it was before the increment; the callers shown ignore the result.
     */
    public static int incrementCount(BackgroundOfflineHelper helper) {
        return helper.count++;
    }

    public static int getCount(BackgroundOfflineHelper helper) {
        return helper.count;
    }

    public static int decrementCount(BackgroundOfflineHelper helper) {
        return helper.count--;
    }

    public static void stopTimer(BackgroundOfflineHelper helper) {
        helper.cancelTimer();
    }

    public static void restartTimer(BackgroundOfflineHelper helper) {
        helper.startTimer();
    }

    public static boolean isStopped(BackgroundOfflineHelper helper) {
        return helper.stopped;
    }

    public static boolean setStopped(BackgroundOfflineHelper helper, boolean stopped) {
        helper.stopped = stopped;
        return stopped;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerLifecycle(Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleWatcher(this));
    }

    private void cancelTimer() {
        // countingDown guards against cancelling twice; a cancelled Timer cannot be reused, which
        // is why startTimer always builds a new one.
        if (mTimer != null && countingDown) {
            Logger.logVarargs(new Object[]{"BackgroundOfflineHelper", "cancelCountDown"});
            countingDown = false;
            mTimer.cancel();
        }
    }

    private void startTimer() {
        cancelTimer();
        Logger.logVarargs(new Object[]{"BackgroundOfflineHelper", "startCountDown"});
        // The config value is in seconds; for example 30 becomes 30000 ms, replacing the initial
        // 5000.
        countDownMillis = ConfigLoadRequest.getClientSdkBackgroundTime(SDK.getInstance().getApplication()) * 1000L;
        countingDown = true;
        mTimer = new Timer();
        // Delay and period are both countDownMillis, but BackgroundCountDownTask cancels this
        // timer on its first run.
        mTimer.schedule(new BackgroundCountDownTask(this), countDownMillis, countDownMillis);
    }

    public void release() {
        Logger.logVarargs(new Object[]{"BackgroundOfflineHelper", "release"});
        cancelTimer();
    }

}
