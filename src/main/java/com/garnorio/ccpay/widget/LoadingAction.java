package com.garnorio.ccpay.widget;

/**
 * Called by LoadingLayout when the user taps its failure view.
 */
public interface LoadingAction {
    void retry();
}
