/*
 * Runs whenever a RemainGameTimeDialog is dismissed, including through its own dismiss() calls. It
 * removes the dialog from the RemainGameTimeHub's listeners, then invokes the dialog's dismiss
 * action if one is set.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

import com.garnorio.ccpay.sdk.event.RemainGameTimeHub;

class DismissListener implements DialogInterface.OnDismissListener {
   final RemainGameTimeDialog dialog;


   public DismissListener(RemainGameTimeDialog dialog) {
      this.dialog = dialog;
   }

   public void onDismiss(DialogInterface dialogInterface) {
      RemainGameTimeHub.getInstance().removeListener(this.dialog);
      if(RemainGameTimeDialog.getOnDialogDismissAction(this.dialog) != null) {
         RemainGameTimeDialog.getOnDialogDismissAction(this.dialog).onDialogDismiss();
      }

   }
}
