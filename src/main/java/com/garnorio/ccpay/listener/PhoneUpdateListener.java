/*
 * Callback reporting a phone-update outcome as a flag and a message.
 */
package com.garnorio.ccpay.listener;

public interface PhoneUpdateListener {
    public void onUserUpdatePhoneResult(boolean s, String msg);
}
