package com.garnorio.ccpay.app;

/**
 * Ends the pay page with a channel's result (200 paid, 201 failed, 202 unknown, 203 cancelled):
 * the WeChat page is taken down first, and a paid order runs onSuccessPay before the result is
 * handed back.
 */
class PayResultTask implements Runnable {

    final OrderInfoBaseActivity activity;
    private final int result;

    public PayResultTask(OrderInfoBaseActivity orderInfoBaseActivity, int result) {
        this.activity = orderInfoBaseActivity;
        this.result = result;
    }

    @Override
    public void run() {
        OrderInfoBaseActivity.removePayFragment(activity);
        activity.closeDlgLoading();
        if (result == 200) {
            activity.onSuccessPay();
        }
        activity.onFinish(result);
    }
}
