/*
 * Callback invoked by TickHub.dispatchTick with no arguments.
 */
package com.garnorio.ccpay.sdk.event;

public interface TickListener {

    void onTick();

}
