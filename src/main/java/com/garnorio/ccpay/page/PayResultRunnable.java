/*
 * Delivers a payment result from the page's JavaScript to the fragment's listener on the thread
 * that page.post runs it on. When the listener is null, as after releaseViews, the result is
 * dropped.
 */
package com.garnorio.ccpay.page;

/**
 * 从js回传的结果
 */
class PayResultRunnable implements Runnable {
    final WxPayJsBridge bridge;
    final int result;

    public PayResultRunnable(WxPayJsBridge bridge, int result) {
        this.bridge = bridge;
        this.result = result;
    }

    @Override
    public void run() {
        // The listener is looked up at run time, so a listener set or cleared after posting
        // decides the outcome.
        if (WxPayWebFragment.getPayListener(bridge.page) != null) {
            WxPayWebFragment.getPayListener(bridge.page).onPayResult(result);
        }
    }
}
