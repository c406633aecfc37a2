package com.garnorio.ccpay.app.user;

import com.garnorio.ccpay.sdk.event.AuthenticationResultHub;
import com.garnorio.ccsdk.SdkAuthListener;
import com.garnorio.ccsdk.SdkUser;

/**
 * The form was accepted: the page closes (its status copy is from before the submit). Pending
 * review closes it too and is reported as "auth_ing"; a failure is reported and the page stays.
 */
class OverSeasSdkAuthenticationListener implements SdkAuthListener {

    final UserOverSeasAntiAddictSystemActivity activity;

    public OverSeasSdkAuthenticationListener(UserOverSeasAntiAddictSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess(SdkUser user) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onAuthPending(SdkUser user) {
        AuthenticationResultHub.getInstance().onAuthenticationResult("auth_ing", "");
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onAuthFail(String type) {
        AuthenticationResultHub.getInstance().onAuthenticationResult("auth_fail", type);
    }
}
