/*
 * Callback that receives the payment result integer as the page passed it, unchanged.
 */
package com.garnorio.ccpay.page;

/**
 * 微信支付结果监听
 */
public interface PayResultListener {
    public void onPayResult(int result);
}
