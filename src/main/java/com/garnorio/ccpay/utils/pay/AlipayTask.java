/*
 * Performs one payment through the SDK's PayTask on whatever thread runs it, then turns the
 * returned status string into an integer result code and publishes it to the shared
 * TopPayResultHub. AlipayHelper creates the task and starts it on a new thread, supplying the
 * activity and the order string.
 */
package com.garnorio.ccpay.utils.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.utils.PayResult;
import com.garnorio.ccpay.sdk.event.TopPayResultHub;

class AlipayTask implements Runnable {

    final AlipayHelper owner;
    final Activity activity;
    final String orderInfo;

    public AlipayTask(AlipayHelper alipayHelper, Activity activity, String orderInfo) {
        this.owner = alipayHelper;
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo, true);

        // PayResult pulls the resultStatus field out of the raw result string that pay returned.
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        int resultCode;
        // Mapping traced: "9000" gives 200, "4000" gives 201, "6001" gives 203, and "8000" or any
        // other status gives 202. TextUtils.equals accepts null, so a null status also ends at
        // 202.
        if (TextUtils.equals(resultStatus, "9000")) {
            resultCode = 200;
        } else if (!TextUtils.equals(resultStatus, "8000")) {
            if (TextUtils.equals(resultStatus, "4000")) {
                resultCode = 201;
            } else if (TextUtils.equals(resultStatus, "6001")) {
                resultCode = 203;
            } else {
                resultCode = 202;
            }
        } else {
            // 结果为"8000"
            resultCode = 202;
        }
        TopPayResultHub.getInstance().onPayResult(resultCode);
    }
}
