/*
 * Singleton that reports online heartbeats for the logged-in user, plus a final offline report.
 * init creates a main-looper Handler and starts a one-second Timer whose HeartBeatTask counts up
 * to the configured interval and posts a heartbeat through that Handler. postOfflineData stops the
 * timer and posts the offline action. startCountDown can be called again to resume. The counter
 * and interval are shared with HeartBeatTask through the static accessors.
 */
package com.garnorio.ccpay.utils.gametime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.net.request.HeartBeatRequest;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.DeviceInfo;
import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.Logger;

import java.util.Timer;

/**
 * 在线/离线心跳包上报
 */
public class OnlineHeartBeatHelper {

    private static volatile OnlineHeartBeatHelper instance;

    private boolean mInit;                               // 是否已经初始化
    private boolean countingDown = false;                // 是否启动计时器
    private Timer mTimer;
    private Handler mHandler;
    /**
     * Measured in one-second ticks; startCountDown overwrites it with the configured heartbeat
     * duration.
     */
    private int interval = 300;                          // 上报间隔秒数，默认五分钟
    private int counter = 0;

    public static int incrementCounter(OnlineHeartBeatHelper helper) {
        return helper.counter++;
    }

    public static int getCounter(OnlineHeartBeatHelper helper) {
        return helper.counter;
    }

    public static int getInterval(OnlineHeartBeatHelper helper) {
        return helper.interval;
    }

    /**
     * 上报离线数据
     */
    public void postOfflineData(Context context, String userId) {
        Logger.logVarargs(new Object[]{"OnlineHeartBeatPollingHelper", "postOfflineData"});
        // The timer is stopped first so no online heartbeat follows the offline one.
        cancelCountDown();
        // The request itself runs on the main-looper Handler created in init.
        HandlerUtils.postRunnable(mHandler, new OfflinePostTask(this, context, userId));
    }

    public void unInit() {
        Logger.logVarargs(new Object[]{"OnlineHeartBeatPollingHelper", "unInit"});
        // mInit is cleared so that a later init starts the countdown again.
        mInit = false;
        counter = 0;
        cancelCountDown();
    }

    public void cancelCountDown() {
        if (mTimer != null && countingDown) {
            Logger.logVarargs(new Object[]{"OnlineHeartBeatPollingHelper", "cancelCountDown"});
            countingDown = false;
            mTimer.cancel();
        }
    }

    public void startCountDown() {
        cancelCountDown();
        Logger.logVarargs(new Object[]{"OnlineHeartBeatPollingHelper", "startCountDown"});
        // 获取间隔时间
        interval = ConfigLoadRequest.getHeartbeatDuration(SDK.getInstance().getApplication());
        countingDown = true;
        counter = 0;
        mTimer = new Timer();
        // Delay 0 runs the first tick at once, but because the counter restarts at 0 the first
        // periodic heartbeat comes interval ticks later, so an immediate post follows.
        mTimer.schedule(new HeartBeatTask(this), 0, 1000);
        // 立马上报一次
        postOnlineHeartBeat(SDK.getInstance().getApplication(), SDK.getInstance().getUserId(), "");
    }

    public void init() {
        Logger.logVarargs(new Object[]{"OnlineHeartBeatPollingHelper", "init"});
        // Repeated init calls are ignored until unInit clears mInit.
        if (mInit) return;
        mInit = true;
        counter = 0;
        // Created before startCountDown so HeartBeatTask has a Handler to post to.
        mHandler = new Handler(Looper.getMainLooper());
        startCountDown();
    }

    public static int setCounter(OnlineHeartBeatHelper helper, int counter) {
        helper.counter = counter;
        return counter;
    }

    /**
     * 上报心跳数据
     *
     * @param context context
     * @param userId  userId
     * @param action  action
     */
    private void postOnlineHeartBeat(Context context, String userId, String action) {
        Logger.logVarargs(new Object[]{"OnlineHeartBeatPollingHelper",
                "postOnlineHeartBeatData userId:" + userId});
        Logger.logVarargs(new Object[]{"OnlineHeartBeatPollingHelper", "postOnlineHeartBeatData action:" + action});
        String gameId = String.valueOf(SDK.getInstance().getAppId());
        // The device MAC address, encoded by DeviceInfo, is sent as the entity field alongside the
        // game id taken from the SDK app id.
        String entity = DeviceInfo.encode(DeviceInfo.getInstance(context).macAddress);
        new HeartBeatRequest(context, userId, gameId, entity, action, new HeartBeatPostCallback(this))
                .postRequest();
    }

    public static Handler getHandler(OnlineHeartBeatHelper helper) {
        return helper.mHandler;
    }

    public static void postHeartBeat(OnlineHeartBeatHelper helper, Context context, String userId, String action) {
        helper.postOnlineHeartBeat(context, userId, action);
    }

    public static OnlineHeartBeatHelper getInstance() {
        if (instance == null) {
            synchronized (OnlineHeartBeatHelper.class) {
                if (instance == null) {
                    instance = new OnlineHeartBeatHelper();
                }
            }
        }
        return instance;
    }

}
