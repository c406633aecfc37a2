/*
 * A one-shot listener registered by startPhoneBindFlow. On the first visibility change, it removes
 * itself. It then posts retryTask only if the bind UI is now hidden, the check came from the login
 * path (checkType 1) and a forced bind is still pending.
 */
package com.garnorio.ccpay.utils;

import com.garnorio.ccpay.sdk.event.VisibilityHub;
import com.garnorio.ccpay.sdk.event.VisibilityListener;
import com.garnorio.ccpay.sdk.CCPaySdkOL;

class PhoneBindCallback implements VisibilityListener {
    final IdCardPhoneController controller;
    final int checkType;
    final Runnable retryTask;

    public PhoneBindCallback(IdCardPhoneController controller, int checkType, Runnable retryTask) {
        this.controller = controller;
        this.checkType = checkType;
        this.retryTask = retryTask;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The listener removes itself before the retry is posted, so that each registration reacts
        // at most once.
        VisibilityHub.getInstance().removeListener(this);
        if (!visible && checkType == 1 && controller.isForceBindPhone()) {
            HandlerUtils.postRunnable(CCPaySdkOL.getHandler(), retryTask);
        }
    }
}
