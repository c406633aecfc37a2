package com.garnorio.ccpay.utils;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class ChinaIpCheckCallback extends EmptyRequestListener {
    final OutNetIpCallback parent;

    public ChinaIpCheckCallback(OutNetIpCallback outNetIpCallback) {
        parent = outNetIpCallback;
    }

    @Override
    public void onFailure(int status, String statusMsg) {
        super.onFailure(status, statusMsg);
        OutNetIp.setChinaIpOf(parent.owner, true);
        Logger.logVarargs("OutNetIpUtils", "ProtocolCheckIPFromChina onFailure",
                "mIsChinaIp:" + OutNetIp.isChinaIpOf(parent.owner));
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        // Expects a MutablePair whose second element is a Boolean. Any other shape throws here, and a
        // null second fails on unboxing.
        MutablePair pair = (MutablePair) data;
        OutNetIp.setChinaIpOf(parent.owner, (Boolean) pair.second);
        Logger.logVarargs("OutNetIpUtils", "ProtocolCheckIPFromChina onSuccess",
                "mIsChinaIp:" + OutNetIp.isChinaIpOf(parent.owner));
    }
}
