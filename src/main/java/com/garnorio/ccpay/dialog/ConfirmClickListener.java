/*
 * Handles a confirm tap on a CommonDialog. It first forwards the tap to the listener returned by
 * CommonDialog.getCloseListener, if one is set, and then dismisses the dialog unless its hideGap
 * flag says otherwise.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final CommonDialog owner;

    public ConfirmClickListener(CommonDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        if (CommonDialog.getCloseListener(owner) != null) {
            CommonDialog.getCloseListener(owner).onClick(view);
        }
        // the dialog stays open when hideGap is set
        if (!owner.hideGap) {
            owner.dismiss();
        }
    }
}
