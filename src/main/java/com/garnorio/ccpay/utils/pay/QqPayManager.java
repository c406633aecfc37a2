/*
 * Wraps the QQ open-pay SDK behind a lazily created singleton. isQqPaySupported checks whether the
 * installed client supports the pay API. pay fills in a PayApi request and dispatches it.
 * handleResponse hands a returned intent to the SDK, which parses it and calls a new
 * QqPayListener; that listener then publishes the result code. Each method gets its own IOpenApi
 * from OpenApiFactory, so the methods share no state apart from the singleton itself.
 */
package com.garnorio.ccpay.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garnorio.ccpay.utils.DeviceInfo;
import com.garnorio.ccpay.utils.ToastUtils;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.pay.PayApi;

/**
 * qq支付管理器
 */
public class QqPayManager {
    private QqPayManager() {

    }

    private static QqPayManager instance;

    public static QqPayManager getInstance() {
        // Creation happens inside the class lock, so concurrent first calls still build only one
        // instance. The return that follows the block reads the field after the lock has been
        // released.
        synchronized (QqPayManager.class) {
            if (instance == null) {
                instance = new QqPayManager();
            }
        }
        return instance;
    }

    /**
     * @return true 支持 false 不支持
     */
    public boolean isQqPaySupported(Context context) {

        IOpenApi api = OpenApiFactory.getInstance(context, "");
        final boolean b = api.isMobileQQSupportApi("pay");
        // When pay is unsupported, the user sees a short toast before false is returned.
        if (!b) {
            ToastUtils.showShortToast(context, "");
            return false;
        }
        return true;
    }

    public boolean pay(Activity activity, String appId, String serialNumber, String pubAcc,
                       String pubAccHint, String nonce, long timeStamp, String tokenId,
                       String bargainorId, String sig, String sigType) {
        PayApi payApi = new PayApi();
        payApi.appId = appId;
        // The callback scheme is "qqPay" followed by the app_id meta-data value from the manifest.
        // For example, app_id 123 gives "qqPay123".
        payApi.callbackScheme = "qqPay" + DeviceInfo.getMetaData(activity, "app_id");
        payApi.tokenId = tokenId;

        payApi.serialNumber = serialNumber;
        payApi.pubAcc = pubAcc;
        payApi.pubAccHint = pubAccHint;
        payApi.nonce = nonce;
        payApi.timeStamp = timeStamp;
        payApi.bargainorId = bargainorId;
        payApi.sig = sig;
        payApi.sigType = sigType;
        // If checkParams rejects the request, nothing is sent and pay returns false. Otherwise pay
        // returns whatever execApi reports.
        final boolean param = payApi.checkParams();
        if (param) {
            IOpenApi openApi = OpenApiFactory.getInstance(activity, "");
            return openApi.execApi(payApi);
        }
        return false;
    }

    public void handleResponse(Context context, Intent data) {
        IOpenApi api = OpenApiFactory.getInstance(context, "");
        // A fresh listener is created for every intent, and it reports the result through
        // TopPayResultHub rather than back to this manager.
        api.handleIntent(data, new QqPayListener(this));
    }
}
