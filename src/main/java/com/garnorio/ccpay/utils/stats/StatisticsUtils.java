package com.garnorio.ccpay.utils.stats;

import android.content.Context;

import com.garnorio.ccpay.utils.Logger;

/**
 * 统计事件：写入 SDK 日志（没有接入统计服务）。
 */
public class StatisticsUtils {

    public static void onEvent(Context context, String page, String action, String label) {
        Logger.logVarargs("Statistics", "event", page, action, label);
    }

    public static void onSystemMsgClick(Context context, String title, String url, String label) {
        Logger.logVarargs("Statistics", "systemMsgClick", title, url, label);
    }

    public static void reportDismiss(Context context, String activityId, String activityName, String label) {
        Logger.logVarargs("Statistics", "dismiss", activityId, activityName, label);
    }
}
