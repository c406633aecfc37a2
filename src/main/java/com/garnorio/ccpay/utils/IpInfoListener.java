/*
 * Receives the lookup result, which is null when the IP is empty or the request fails.
 */
package com.garnorio.ccpay.utils;

import com.garnorio.ccpay.bean.CcIpBean;

/**
 * IP信息获取回调接口
 */
public interface IpInfoListener {
    void onResult(CcIpBean ipInfo);
}
