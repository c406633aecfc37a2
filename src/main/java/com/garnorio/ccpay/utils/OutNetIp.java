/*
 * Holds one process-wide copy of the device's outward IP and a flag saying whether it counts as a
 * China IP. requestIp gets the IP from NetworkUtils and passes it to OutNetIpCallback, which
 * stores it and starts the China check. The static accessors let those helper callbacks read and
 * write this object's private state.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;

public class OutNetIp {
    private static volatile OutNetIp instance;
    /**
     * Starts as true and stays true when the IP is empty. ChinaIpCheckCallback also sets it to
     * true if the check fails.
     */
    private boolean isChinaIp = true;
    private String ip;
    private IpCallback callback;
    private IpInfoListener listener;

    private static String[] IP_URLS = {
            "http://pv.sohu.com/cityjson",
            "http://pv.sohu.com/cityjson?ie=utf-8",};

    private OutNetIp() {
    }

    public static IpInfoListener getListener(OutNetIp outNetIp) {
        return outNetIp.listener;
    }

    public boolean isChinaIp() {
        return isChinaIp;
    }

    public void requestIp(final Context context) {
        final IpCallback callback = new OutNetIpCallback(this, context);
        fetchIp(context, 0, callback);
    }

    public static IpCallback getCallback(OutNetIp outNetIp) {
        return outNetIp.callback;
    }

    public static String getIp(OutNetIp outNetIp) {
        return outNetIp.ip;
    }

    public static String setIp(OutNetIp outNetIp, String ip) {
        outNetIp.ip = ip;
        return ip;
    }

    public static boolean isChinaIpOf(OutNetIp outNetIp) {
        return outNetIp.isChinaIp;
    }

    public static boolean setChinaIpOf(OutNetIp outNetIp, boolean isChinaIp) {
        outNetIp.isChinaIp = isChinaIp;
        return isChinaIp;
    }

    /**
     * Double-checked locking on a volatile field, so that only one instance is created even under
     * concurrent first calls.
     */
    public static OutNetIp getInstance() {
        if (instance == null) {
            synchronized (OutNetIp.class) {
                if (instance == null) {
                    instance = new OutNetIp();
                }
            }
        }
        return instance;
    }

    /**
     * The callback is called directly on the caller's thread as soon as getNetworkIp returns.
     */
    private void fetchIp(final Context context, final int index, final IpCallback callback) {
        Logger.logVarargs("OutNetIpUtils", "getOutNetIp", "=====start=====");
        String ip = new NetworkUtils().getNetworkIp(context);
        if (callback != null) {
            callback.onIpResult(ip);
        }
    }
}
