package com.garnorio.ccpay.utils;

/**
 * 取得本机 IP 后的回调（取不到时为空串）。
 */
public interface IpCallback {
    void onIpResult(String ip);
}
