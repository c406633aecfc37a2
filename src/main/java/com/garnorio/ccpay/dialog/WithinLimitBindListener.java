package com.garnorio.ccpay.dialog;

import com.garnorio.ccsdk.SdkUser;

/**
 * Listener of BindPhoneWithinLimitDialog.
 */
public interface WithinLimitBindListener {
    void onBindSuccess(SdkUser user);

    void onBindCancel();

    void onBindOtherPhone();
}
