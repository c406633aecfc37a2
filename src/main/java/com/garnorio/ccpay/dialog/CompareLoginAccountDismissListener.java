/*
 * Wraps the dismiss callback of the account comparison dialog: each dismissal first writes a log
 * line tagged with the dialog's name, then forwards to the caller's listener, when one was given,
 * with the same DialogInterface.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

import com.garnorio.ccpay.utils.Logger;

/* package */ class CompareLoginAccountDismissListener implements DialogInterface.OnDismissListener {
    final CompareLoginAccountDialog dialog;

    public CompareLoginAccountDismissListener(CompareLoginAccountDialog compareLoginAccountDialog) {
        this.dialog = compareLoginAccountDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Logger.logVarargs(new Object[]{"DlgCompareLoginAccountWithLast", "OnDismissListener onDismiss"});
        if (CompareLoginAccountDialog.getDismissListener(this.dialog) != null) {
            CompareLoginAccountDialog.getDismissListener(this.dialog).onDismiss(dialogInterface);
        }
    }
}
