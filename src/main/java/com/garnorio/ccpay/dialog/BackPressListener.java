/*
 * Routes a click to ResetPwdDialog.onBackPressed, so the button behaves like the system back key.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class BackPressListener implements View.OnClickListener {

    private final ResetPwdDialog dialog;

    public BackPressListener(ResetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.onBackPressed();
    }
}
