/*
 * Acknowledge button handler; it only dismisses the dialog, which then runs the dismiss wrapper
 * installed in initViews.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/* package */ class CompareLoginAccountKnownListener implements View.OnClickListener {
    final CompareLoginAccountDialog dialog;

    public CompareLoginAccountKnownListener(CompareLoginAccountDialog compareLoginAccountDialog) {
        this.dialog = compareLoginAccountDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
