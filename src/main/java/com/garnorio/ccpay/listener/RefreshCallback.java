/*
 * Callback with a single no-argument refresh trigger.
 */
package com.garnorio.ccpay.listener;

public interface RefreshCallback {
    void refresh();
}
