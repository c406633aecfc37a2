/*
 * Runs each payment request as an AlipayTask on a new background thread, keeping only the latest
 * thread.
 */
package com.garnorio.ccpay.utils.pay;

import android.app.Activity;

public class AlipayHelper {
    
    private Thread thread;

    public void startPay(Activity activity, String orderInfo) {
        thread = new Thread(new AlipayTask(this, activity, orderInfo));
        thread.start();
    }
}
