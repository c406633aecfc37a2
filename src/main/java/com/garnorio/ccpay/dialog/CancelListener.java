/*
 * When a RemainGameTimeDialog is cancelled, removes it from the RemainGameTimeHub's listeners and
 * then runs its dismiss action if one is set.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

import com.garnorio.ccpay.sdk.event.RemainGameTimeHub;

class CancelListener implements DialogInterface.OnCancelListener {
   final RemainGameTimeDialog dialog;


   public CancelListener(RemainGameTimeDialog dialog) {
      this.dialog = dialog;
   }

   public void onCancel(DialogInterface dialogInterface) {
      RemainGameTimeHub.getInstance().removeListener(this.dialog);
      if(RemainGameTimeDialog.getOnDialogDismissAction(this.dialog) != null) {
         RemainGameTimeDialog.getOnDialogDismissAction(this.dialog).onDialogDismiss();
      }

   }
}
