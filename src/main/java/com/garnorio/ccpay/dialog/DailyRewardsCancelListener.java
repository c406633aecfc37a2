/*
 * When the activity dialog is canceled, this calls its dismiss action if one is set; the cancel
 * already closes the dialog, so this listener makes no dismiss call.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

class DailyRewardsCancelListener implements DialogInterface.OnCancelListener {
    final ActivityDialog dialog;

    public DailyRewardsCancelListener(ActivityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dia) {
        if (ActivityDialog.getDismissAction(dialog) != null) {
            ActivityDialog.getDismissAction(dialog).onDialogDismiss();
        }
    }
}
