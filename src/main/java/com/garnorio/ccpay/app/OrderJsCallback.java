package com.garnorio.ccpay.app;

import android.webkit.JavascriptInterface;

import com.garnorio.ccpay.js.CCPayOrderJs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The order page's script object "ccPayOrderJs": it starts the chosen pay channel with the order
 * the page created, or takes the WeChat pay page down. Script calls arrive off the main thread,
 * so both are run on it.
 */
class OrderJsCallback extends CCPayOrderJs {

    final OrderInfoBaseActivity activity;

    public OrderJsCallback(OrderInfoBaseActivity orderInfoBaseActivity) {
        this.activity = orderInfoBaseActivity;
    }

    @JavascriptInterface
    public void wakeUpPayChannel(String result, String payType) {
        try {
            activity.runOnUiThread(new WakeUpPayRunnable(activity, new JSONObject(result), payType));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void removePayFragment() {
        activity.runOnUiThread(new RemovePayFragmentRunnable(activity));
    }
}
