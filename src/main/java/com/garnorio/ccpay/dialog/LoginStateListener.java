/*
 * Adds login start and finish notifications to SdkLoginListener for PhoneLoginDialog callers.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccsdk.SdkLoginListener;

public interface LoginStateListener extends SdkLoginListener {

    void onLoginStart();

    void onLoginFinish();

}
