package com.garnorio.ccpay.widget;

/**
 * Told by TimerTextView when its activity has started.
 */
public interface ActivityTimerListener {
    void onActivityStart();
}
