/*
 * JavaScript object that the welfare card page registers as _welfareForCCplay; the page calls
 * startWelfareCardOrderInfo to start paying for an order with the page's activity.
 */
package com.garnorio.ccpay.welfarecard;

import android.webkit.JavascriptInterface;

import com.garnorio.ccpay.js.CcPayWelfareCardJs;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.pay.WelfareCardPayHelper;

class WelfareCardJsBridge extends CcPayWelfareCardJs {
    final WelfareCardPage owner;

    public WelfareCardJsBridge(WelfareCardPage owner) {
        this.owner = owner;
    }

    @Override
    @JavascriptInterface
    public void startWelfareCardOrderInfo(String lionOrderId, String itemId) {
        Logger.logVarargs(WelfareCardPage.TAG,"startWelfareCardOrderInfo", lionOrderId, itemId);
        WelfareCardPayHelper.startWelfareCardPay(WelfareCardPage.activityOf(owner), lionOrderId, itemId);
    }
}
