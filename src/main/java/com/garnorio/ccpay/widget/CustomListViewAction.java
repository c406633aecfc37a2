package com.garnorio.ccpay.widget;

/**
 * Tells a CustomListView whether it should keep the touch gestures for itself.
 */
public interface CustomListViewAction {
    boolean isActionEnabled();
}
