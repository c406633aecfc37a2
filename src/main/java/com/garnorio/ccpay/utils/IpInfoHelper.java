/*
 * Looks up location details for an IP address through CcIpInfoRequest, keeps the last result and
 * lets only one request run at a time. requestIpInfo sets the requesting flag, and
 * IpInfoRequestCallback uses the static accessors to store the result and clear the flag before
 * notifying the listener.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.bean.CcIpBean;
import com.garnorio.ccpay.request.CcIpInfoRequest;

/**
 * IP信息获取帮助类
 */
public class IpInfoHelper {


    private static volatile IpInfoHelper instance;
    private CcIpBean ipInfo;
    private boolean requesting = false;

    private IpInfoHelper() {
    }

    public static CcIpBean getIpInfo(IpInfoHelper helper) {
        return helper.ipInfo;
    }

    /**
     * The static accessors give IpInfoRequestCallback access to the private fields, and each
     * setter returns the value it was given.
     */
    public static CcIpBean setIpInfo(IpInfoHelper helper, CcIpBean ipInfo) {
        helper.ipInfo = ipInfo;
        return ipInfo;
    }

    public static boolean setRequesting(IpInfoHelper helper, boolean requesting) {
        helper.requesting = requesting;
        return requesting;
    }

    public static IpInfoHelper getInstance() {
        if (instance == null) {
            synchronized (IpInfoHelper.class) {
                if (instance == null) {
                    instance = new IpInfoHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 通过IP地址获取IP信息
     * 
     * @param context 上下文
     * @param ip IP地址
     * @param callback 回调
     */
    public void requestIpInfo(Context context, String ip, final IpInfoListener callback) {
        // While a request is in flight, later calls return at once, and their callbacks are never
        // invoked.
        if (requesting) {
            return;
        }
        requesting = true;

        if (TextUtils.isEmpty(ip)) {
            if (callback != null) {
                callback.onResult(null);
            }
            // The flag is cleared here because no request runs that could clear it later.
            requesting = false;
            return;
        }

        new CcIpInfoRequest(context, ip, new IpInfoRequestCallback(this, callback)).postRequest();
    }
}
