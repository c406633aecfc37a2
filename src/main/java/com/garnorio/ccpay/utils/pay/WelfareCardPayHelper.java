/*
 * Opens the welfare card payment screen through ActivityLauncher, passing the description and
 * amount. The screen's activity class name is read from the SDK singleton.
 */
package com.garnorio.ccpay.utils.pay;

import android.content.Context;

import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

/**
 * 福利卡支付帮助类
 */

public class WelfareCardPayHelper {
    public static void startWelfareCardPay(Context context, String desc, String money) {
        ActivityLauncher.startActivity(context, SDK.getInstance().getWelfareCardPayActivityName(), desc, money);
    }
}
