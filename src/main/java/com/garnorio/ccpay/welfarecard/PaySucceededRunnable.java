/*
 * Posted by WelfareCardPage on a 200 pay result to tell the web page the purchase succeeded.
 */
package com.garnorio.ccpay.welfarecard;

class PaySucceededRunnable implements Runnable {
    final WelfareCardPage owner;

    public PaySucceededRunnable(WelfareCardPage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WelfareCardPage.notifyPaySucceeded(owner);
    }
}
