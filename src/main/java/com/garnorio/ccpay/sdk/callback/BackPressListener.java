/*
 * Callback that BackPressHub invokes when a back press is dispatched.
 */
package com.garnorio.ccpay.sdk.callback;

public interface BackPressListener {

    void onBackPressed();

}
