/*
 * Finishes an IpInfoHelper request. Both outcomes clear the helper's requesting flag before
 * calling the listener, so the listener can start a new lookup straight away. On success, the
 * response is a MutablePair whose second element is stored as the helper's CcIpBean. On failure,
 * the listener gets null, the same as for an empty IP.
 */
package com.garnorio.ccpay.utils;

import com.garnorio.ccpay.bean.CcIpBean;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class IpInfoRequestCallback extends EmptyRequestListener {
    final IpInfoHelper helper;
    final IpInfoListener callback;

    public IpInfoRequestCallback(IpInfoHelper ipHelper, IpInfoListener listener) {
        helper = ipHelper;
        this.callback = listener;
    }

    @Override
    public void onFailure(int errorType, String errorMsg) {
        super.onFailure(errorType, errorMsg);
        Logger.logVarargs("IpInfoHelper", "requestIpInfoByIp", "onFailure");
        IpInfoHelper.setRequesting(helper, false);
        if (callback != null) {
            callback.onResult(null);
        }
    }

    @Override
    public void onSuccess(Object response) {
        super.onSuccess(response);
        // 保存IP信息
        MutablePair pair = (MutablePair) response;
        // The cached ipInfo is replaced only on success, so a failure leaves the previous result
        // in place.
        IpInfoHelper.setIpInfo(helper, (CcIpBean) pair.second);
        Logger.logVarargs("IpInfoHelper", "requestIpInfoByIp", "city:" + IpInfoHelper.getIpInfo(helper).city,
                "province:" + IpInfoHelper.getIpInfo(helper).province,
                "country:" + IpInfoHelper.getIpInfo(helper).country);
        IpInfoHelper.setRequesting(helper, false);
        if (callback != null) {
            callback.onResult(IpInfoHelper.getIpInfo(helper));
        }
    }
}
