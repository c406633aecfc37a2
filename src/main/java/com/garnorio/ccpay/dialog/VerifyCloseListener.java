/*
 * Close-view handler that dismisses the verify code dialog without calling its callback.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class VerifyCloseListener implements View.OnClickListener {
    final VerifyCodeDialog dialog;

    public VerifyCloseListener(VerifyCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
