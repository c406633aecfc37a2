/*
 * Marks the agreement checkbox of a PhoneBindFragment as selected, copies that state into the
 * fragment's agreed flag, and then posts the optional follow-up callback to the SDK handler.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.sdk.CCPaySdkOL;
import com.garnorio.ccpay.utils.HandlerUtils;

class SelectAndCallbackRunnable implements Runnable {

    final PhoneBindFragment owner;
    final Runnable callback;

    public SelectAndCallbackRunnable(PhoneBindFragment phoneBindFragment, Runnable agreeNowCallback) {
        this.owner = phoneBindFragment;
        this.callback = agreeNowCallback;
    }

    @Override
    public void run() {
        PhoneBindFragment.getAgreeView(owner).setSelected(true);
        // The flag is copied from the view's state so the two can't disagree, and it is stored
        // before the callback runs.
        PhoneBindFragment.setAgreed(owner, PhoneBindFragment.getAgreeView(owner).isSelected());
        if (callback != null){
            // Posting rather than calling directly runs the callback later on the handler's
            // thread, after this run has returned.
            HandlerUtils.postRunnable(CCPaySdkOL.getHandler(), callback);
        }
    }
}
