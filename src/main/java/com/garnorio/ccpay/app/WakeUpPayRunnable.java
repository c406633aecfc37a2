package com.garnorio.ccpay.app;

import org.json.JSONObject;

/**
 * Starts a pay channel on the main thread for OrderJsCallback.
 */
class WakeUpPayRunnable implements Runnable {

    final OrderInfoBaseActivity activity;
    private final JSONObject result;
    private final String payType;

    public WakeUpPayRunnable(OrderInfoBaseActivity activity, JSONObject result, String payType) {
        this.activity = activity;
        this.result = result;
        this.payType = payType;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            OrderInfoBaseActivity.wakeUpPayChannelFrom(activity, result, payType);
        }
    }
}
