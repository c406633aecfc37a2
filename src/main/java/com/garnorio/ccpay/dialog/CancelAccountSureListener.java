/*
 * Runs the dialog's registered confirm listener with the clicked view, if one is set, and then
 * dismisses the dialog whether or not a listener was set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class CancelAccountSureListener implements View.OnClickListener {
    final CancelAccountDialog dialog;

    public CancelAccountSureListener(CancelAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (CancelAccountDialog.getOnSureClick(dialog) != null) {
            CancelAccountDialog.getOnSureClick(dialog).onClick(v);
        }
        dialog.dismiss();
    }
}
