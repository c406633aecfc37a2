/*
 * Close-view handler for the welfare dialog: it dismisses the dialog first and then calls the
 * dismiss action when one is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class WelfareCloseListener implements View.OnClickListener {
    final WelfareDialog dialog;

    public WelfareCloseListener(WelfareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (WelfareDialog.getDismissAction(dialog) != null) {
            WelfareDialog.getDismissAction(dialog).onDialogDismiss();
        }
    }
}
