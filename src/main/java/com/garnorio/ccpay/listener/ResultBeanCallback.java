/*
 * Callback delivering a GiftBean result.
 */
package com.garnorio.ccpay.listener;

import com.garnorio.ccpay.bean.GiftBean;

public interface ResultBeanCallback {
    public void onResult(GiftBean result);
}
