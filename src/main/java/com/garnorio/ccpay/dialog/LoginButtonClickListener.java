/*
 * Handles the one-tap login button of ShanyanLoginDialog. It logs the login mode. If the privacy
 * check view is already selected, it runs LoginRunnable at once. Otherwise it opens the agreement
 * dialog, where accepting selects the check view and continues the login.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.Logger;

class LoginButtonClickListener implements View.OnClickListener {
    final ShanyanLoginDialog owner;
    /**
     * The privacy check view whose selected state gates the login; it is not the clicked button
     * that onClick receives.
     */
    final View view;

    public LoginButtonClickListener(ShanyanLoginDialog dialog, View view) {
        owner = dialog;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        Logger.logVarargs("ShanyanHelper", "SYAuthLoginFragment", "mIsLoginByToken:" + ShanyanLoginDialog.isTokenLogin(owner));
        Runnable runnable = new LoginRunnable(this);
        // ask for agreement first when the privacy box is not checked
        if (!this.view.isSelected()) {
            InputViewUtils.showAgreementDialog(owner.mContext,
                    new AgreePrivacyRunnable(this, runnable),
                    new EmptyRunnable(this));
        } else {
            runnable.run();
        }
    }
}
