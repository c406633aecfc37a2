/*
 * Request listener for heartbeat posts that keeps the base EmptyRequestListener behaviour and only
 * adds a log line on success and on failure with the server message.
 */
package com.garnorio.ccpay.utils.gametime;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.utils.Logger;

/**
 * 上报心跳数据回调处理
 */
class HeartBeatPostCallback extends EmptyRequestListener {

    final OnlineHeartBeatHelper owner;

    public HeartBeatPostCallback(OnlineHeartBeatHelper helper) {
        owner = helper;
    }

    @Override
    public void onSuccess(Object object) {
        // The base handlers run first, so the logging adds to them rather than replacing them.
        super.onSuccess(object);
        Logger.logVarargs(new Object[]{"OnlineHeartBeatPollingHelper", "postOnlineHeartBeatData onUpdatePasswordSuccess"});
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        Logger.logVarargs(new Object[]{"OnlineHeartBeatPollingHelper",
                "postOnlineHeartBeatData onFailure errMsg:" + msg});
    }

}
