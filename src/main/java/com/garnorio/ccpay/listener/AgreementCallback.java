/*
 * Callback reporting whether the user agreed or disagreed.
 */
package com.garnorio.ccpay.listener;

public interface AgreementCallback {
    void onAgree();
    void onDisagree();
}
