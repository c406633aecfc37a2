/*
 * Receives the int passed to RemainGameTimeHub.onRemainGameTimeCountDown, unchanged.
 */
package com.garnorio.ccpay.sdk.event;

public interface RemainGameTimeListener {

    void onRemainGameTimeCountDown(int remainTime);

}
