package com.garnorio.ccsdk;

/**
 * 游戏接收支付结果的回调（CCPaySdk.pay4OLGame）。
 */
public interface SdkPayListener {
    /**
     * @param orderId 游戏传入的订单号（requestId）
     * @param transactionNo 平台订单号
     * @param money 实付金额
     */
    void onPaySuccess(String orderId, String transactionNo, String money);

    void onPayFail(String orderId, String msg);

    void onPayCancel(String orderId);
}
