/*
 * Takes the IP found by OutNetIp. It forwards the IP to the owner's callback if one is set. An
 * empty IP sets the China flag to true. Otherwise it stores the IP, posts a CheckFromChinaRequest
 * whose ChinaIpCheckCallback sets the flag, and requests IP details with the owner's listener.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.request.CheckFromChinaRequest;

class OutNetIpCallback implements IpCallback {
    final OutNetIp owner;
    final Context context;

    public OutNetIpCallback(OutNetIp outNetIp, Context ctx) {
        owner = outNetIp;
        context = ctx;
    }

    @Override
    public void onIpResult(String ip) {
        Logger.logVarargs("OutNetIpUtils", "getOutNetIp", "=====end=====");
        Logger.logVarargs(new Object[]{"OutNetIpUtils", "ip:" + ip});
        if (OutNetIp.getCallback(owner) != null) {
            OutNetIp.getCallback(owner).onIpResult(ip);
        }

        if (TextUtils.isEmpty(ip)) {
            OutNetIp.setChinaIpOf(owner, true);
        } else {
            // The IP is stored first, so the requestIpInfo call below reads this same value back
            // through getIp.
            OutNetIp.setIp(owner, ip);
            CheckFromChinaRequest protocolCheckIPFromChina = new CheckFromChinaRequest(context, ip,
                    new ChinaIpCheckCallback(this));
            protocolCheckIPFromChina.postRequest();

            IpInfoHelper.getInstance().requestIpInfo(context, OutNetIp.getIp(owner),
                    OutNetIp.getListener(owner));
        }
    }
}
