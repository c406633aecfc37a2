/*
 * Receives the boolean passed to VisibilityHub.dispatchVisibilityChanged, unchanged.
 */
package com.garnorio.ccpay.sdk.event;

public interface VisibilityListener {

    void onVisibilityChanged(boolean visibility);

}
