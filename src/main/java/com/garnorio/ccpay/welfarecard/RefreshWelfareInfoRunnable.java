/*
 * Posted by WelfareCardPage on each resume to tell the web page to reload its welfare card
 * information.
 */
package com.garnorio.ccpay.welfarecard;

class RefreshWelfareInfoRunnable implements Runnable {
    final WelfareCardPage owner;

    public RefreshWelfareInfoRunnable(WelfareCardPage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WelfareCardPage.refreshWelfareInfo(owner);
    }
}
