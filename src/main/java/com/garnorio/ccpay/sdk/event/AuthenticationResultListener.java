/*
 * Receives the two result strings forwarded by AuthenticationResultHub, unchanged.
 */
package com.garnorio.ccpay.sdk.event;

public interface AuthenticationResultListener {

    void onAuthenticationResult(String integer, String msg);

}
