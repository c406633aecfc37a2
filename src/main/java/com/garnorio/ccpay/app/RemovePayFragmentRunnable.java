package com.garnorio.ccpay.app;

/**
 * Takes the WeChat pay page down on the main thread for OrderJsCallback.
 */
class RemovePayFragmentRunnable implements Runnable {

    final OrderInfoBaseActivity activity;

    public RemovePayFragmentRunnable(OrderInfoBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            OrderInfoBaseActivity.removePayFragment(activity);
        }
    }
}
