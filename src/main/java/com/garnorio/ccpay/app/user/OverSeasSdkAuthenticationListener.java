package com.garnorio.ccpay.app.user;

import com.garnorio.ccsdk.SdkAuthListener;

/**
 * The form was accepted: the page closes (its status copy is from before the submit).
 */
class OverSeasSdkAuthenticationListener implements SdkAuthListener {

    final UserOverSeasAntiAddictSystemActivity activity;

    public OverSeasSdkAuthenticationListener(UserOverSeasAntiAddictSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void authSuccess() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
