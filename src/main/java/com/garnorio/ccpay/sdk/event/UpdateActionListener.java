/*
 * Callback run by UpdateActionHub.updateAction with no arguments.
 */
package com.garnorio.ccpay.sdk.event;

public interface UpdateActionListener {

    void updateAction();

}
