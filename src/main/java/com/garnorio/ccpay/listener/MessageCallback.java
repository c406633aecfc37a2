/*
 * Callback delivering a single text message.
 */
package com.garnorio.ccpay.listener;

public interface MessageCallback {
    void onMessage(String message);
}
