package com.garnorio.ccpay.net.api;

import android.content.Context;

import com.garnorio.ccpay.request.ConfigLoadRequest;

/**
 * 客服 QQ（来自 SDK 配置 v3.config.load）。
 */
public class CustomerServiceHelper {

    public static String getServiceQQ(Context context) {
        return ConfigLoadRequest.getQQ(context);
    }
}
