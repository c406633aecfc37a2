package com.garnorio.ccpay.app;

import android.webkit.JavascriptInterface;

import com.garnorio.ccpay.js.CCPayOrderJs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The order page's script object "ccPayOrderJs": it starts the chosen pay channel with the order
 * the page created, or takes the WeChat pay page down; it also opens the coupon picker and the
 * recharge-account dialog for the page. Script calls arrive off the main thread,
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

    /**
     * The coupon picker for the order; the choice comes back to the page's onCouponSelected.
     */
    @JavascriptInterface
    public void chooseCoupon(final String filterKey, final String orderPrice, final String couponCode) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                double price;
                try {
                    price = Double.parseDouble(orderPrice);
                } catch (Exception e) {
                    price = 0;
                }
                OrderPayWays.chooseCoupon(activity, filterKey, price, couponCode);
            }
        });
    }

    /**
     * Recharge for another account; a checked account comes back to the page's
     * onRechargeAccountChanged.
     */
    @JavascriptInterface
    public void changeRechargeAccount(final String account) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OrderPayWays.changeRechargeAccount(activity, account);
            }
        });
    }
}
