/*
 * Callback run by UpdateObserverHub.updateAction, newest registered first.
 */
package com.garnorio.ccpay.sdk.event;

public interface UpdateActionObserver {

    void updateAction();

}
