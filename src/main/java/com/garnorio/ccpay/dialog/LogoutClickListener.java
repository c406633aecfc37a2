/*
 * Closes the user auth dialog and then logs out through the SDK.
 */
package com.garnorio.ccpay.dialog;

import android.app.Activity;
import android.view.View;

import com.garnorio.ccpay.sdk.CCPaySdk;

class LogoutClickListener implements View.OnClickListener {
    final UserAuthDialog dialog;

    public LogoutClickListener(UserAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The dialog's context must be an Activity, or this cast throws ClassCastException.
        CCPaySdk.getInstance().logout((Activity) this.dialog.mContext);
    }
}
