/*
 * Callback with two actions, a primary and a secondary one.
 */
package com.garnorio.ccpay.listener;

public interface ActionCallback {
    void onPrimaryAction();
    void onSecondaryAction();
}
