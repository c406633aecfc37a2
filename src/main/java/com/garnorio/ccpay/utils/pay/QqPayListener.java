/*
 * Receives responses that the QQ open-pay SDK parses from a callback intent. It converts pay
 * responses into a result code and publishes that code to TopPayResultHub. A null response or any
 * other response type is ignored without a callback.
 */
package com.garnorio.ccpay.utils.pay;

import com.garnorio.ccpay.sdk.event.TopPayResultHub;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

class QqPayListener implements IOpenApiListener {
    final QqPayManager owner;

    public QqPayListener(QqPayManager qqPayManager) {
        this.owner = qqPayManager;
    }

    @Override
    public void onOpenResponse(BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (baseResponse instanceof PayResponse) {
                PayResponse resp = (PayResponse) baseResponse;
                int resultCode;
                // Success gives 200. A failure whose retCode is -1 gives 203, the same code the
                // Alipay path uses for "6001". Any other failure gives 201.
                if (resp.isSuccess()) {
                    resultCode = 200;
                } else if (-1 == resp.retCode) {
                    resultCode = 203;
                } else {
                    resultCode = 201;
                }
                TopPayResultHub.getInstance().onPayResult(resultCode);
            }
        }
    }
}
