package com.garnorio.ccpay.app;

import android.webkit.JavascriptInterface;

import com.garnorio.ccpay.js.CCPayOrderJs;
import com.garnorio.ccpay.sdk.SDK;
import com.google.gson.Gson;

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

    /**
     * The order the pay page was opened with, as JSON: money, name, the game's order ("data"),
     * welfare, goods and num as the intent carried them, and the player's session token for the
     * page's own request.
     */
    @JavascriptInterface
    public String getOrderInfo() {
        JSONObject order = new JSONObject();
        try {
            order.put("money", activity.money).put("name", activity.mUserName).put("welfare", activity.welfare)
                    .put("goods", activity.goods).put("num", activity.num)
                    .put("token", SDK.getInstance().isLogin() ? SDK.getInstance().getSdkUser().getToken() : null);
            if (activity.orderInfo != null) {
                order.put("data", new JSONObject(new Gson().toJson(activity.orderInfo)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return order.toString();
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
