/*
 * Close button handler for the exit dialog; it dismisses without calling the confirm callback.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/* package */ class ExitAppCloseListener implements View.OnClickListener {
    final ExitAppDialog dialog;

    public ExitAppCloseListener(ExitAppDialog exitAppDialog) {
        this.dialog = exitAppDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
