package com.garnorio.ccpay.widget;

/**
 * Once the activity has started, its row opens it on a tap.
 */
class ActivityItemTimerListener implements ActivityTimerListener {

    final ActivityItemLayout layout;

    public ActivityItemTimerListener(ActivityItemLayout activityItemLayout) {
        this.layout = activityItemLayout;
    }

    @Override
    public void onActivityStart() {
        layout.setEnabled(true);
    }
}
