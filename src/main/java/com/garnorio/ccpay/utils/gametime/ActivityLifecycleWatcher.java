/*
 * Counts started minus stopped activities for one BackgroundOfflineHelper to tell when the app
 * goes to or returns from the background. Reaching zero marks it stopped and, if logged in, starts
 * the offline countdown; the next start cancels that countdown and restarts the heartbeat.
 */
package com.garnorio.ccpay.utils.gametime;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.Logger;

class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {

    final BackgroundOfflineHelper owner;

    public ActivityLifecycleWatcher(BackgroundOfflineHelper helper) {
        owner = helper;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count is raised before logging, so the logged value already includes this activity.
        BackgroundOfflineHelper.incrementCount(owner);
        Logger.logVarargs(new Object[]{"BackgroundOfflineHelper", "onActivityStarted mCount=" + BackgroundOfflineHelper.getCount(owner)});
        // Only the first start after the app went to the background does this work; starts while
        // already in the foreground just raise the count.
        if (BackgroundOfflineHelper.isStopped(owner)) {
            BackgroundOfflineHelper.setStopped(owner, false);

            if (SDK.getInstance().isLogin()) {
                // 停止倒计时服务
                BackgroundOfflineHelper.stopTimer(owner);
                // 重新开始心跳倒计时
                OnlineHeartBeatHelper.getInstance().startCountDown();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        BackgroundOfflineHelper.decrementCount(owner);
        Logger.logVarargs(new Object[]{"BackgroundOfflineHelper", "onActivityStopped mCount=" + BackgroundOfflineHelper.getCount(owner)});
        // Example: two started activities give 2; stopping one leaves 1 and nothing happens, and
        // stopping the second reaches 0 here.
        if(BackgroundOfflineHelper.getCount(owner) == 0) {
            BackgroundOfflineHelper.setStopped(owner, true);
            if (SDK.getInstance().isLogin()) {
                // 启动倒计时服务
                BackgroundOfflineHelper.restartTimer(owner);
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
