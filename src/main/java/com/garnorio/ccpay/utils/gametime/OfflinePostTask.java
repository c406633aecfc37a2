/*
 * Runnable that posts an offline heartbeat for the user and context captured at construction.
 */
package com.garnorio.ccpay.utils.gametime;

import android.content.Context;

import com.garnorio.ccpay.utils.Logger;

class OfflinePostTask implements Runnable {

    final OnlineHeartBeatHelper owner;
    final Context context;
    final String userId;

    public OfflinePostTask(OnlineHeartBeatHelper helper, Context ctx, String uid) {
        owner = helper;
        context = ctx;
        userId = uid;
    }

    @Override
    public void run() {
        Logger.logVarargs(new Object[]{"OnlineHeartBeatPollingHelper", "postOnlineHeartBeatData ACTION_OFFLINE"});
        // The "offline" action separates this request from the online heartbeat, which sends an
        // empty action.
        OnlineHeartBeatHelper.postHeartBeat(owner, context, userId, "offline");
    }

}
