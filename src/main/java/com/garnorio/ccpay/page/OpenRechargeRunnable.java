/*
 * Posted by toRecharge; opens the wallet recharge activity by class name with
 * FLAG_ACTIVITY_NEW_TASK. Any exception from building or starting the intent is printed and
 * ignored.
 */
package com.garnorio.ccpay.page;

import android.content.Intent;

class OpenRechargeRunnable implements Runnable {
    private final CcPayWebBridge bridge;

    public OpenRechargeRunnable(CcPayWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        try {
            Intent intent = new Intent();
            intent.setClassName(BaseWebFragment.getHostActivityJ(bridge.host), "com.garnorio.ccpay.app.user.MyWalletRechargeCCActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseWebFragment.getHostActivityK(bridge.host).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
