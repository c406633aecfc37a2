/*
 * Posted after a successful coupon order; opens an order activity by class name in the host's
 * package and passes goods and num, with num sent as a string. Any exception, such as the activity
 * not being declared, is printed and swallowed, so the page stays as it was.
 */
package com.garnorio.ccpay.page;

import android.content.Intent;

class OpenOrderRunnable implements Runnable {
    private final CouponOrderCallback callback;

    public OpenOrderRunnable(CouponOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Intent intent = new Intent();
            intent.setClassName(BaseWebFragment.getHostActivityG(callback.bridge.host), "com.garnorio.ccpay.app.user.MyOrderForRechargeCCActivity");
            intent.putExtra("goods", callback.goods);
            intent.putExtra("num", String.valueOf(callback.num));
            BaseWebFragment.getHostActivityH(callback.bridge.host).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
