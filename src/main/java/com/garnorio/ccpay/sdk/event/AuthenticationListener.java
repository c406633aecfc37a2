/*
 * Callback invoked by AuthenticationHub.onAuthentication with no arguments.
 */
package com.garnorio.ccpay.sdk.event;

public interface AuthenticationListener {

    void onAuthentication();

}
