/*
 * Handles the confirm button: it dismisses the RemainGameTimeDialog, removes it from the
 * RemainGameTimeHub's listeners and runs its dismiss action if one is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.sdk.event.RemainGameTimeHub;

class RemainGameTimeConfirmListener implements View.OnClickListener {
   final RemainGameTimeDialog dialog;


   public RemainGameTimeConfirmListener(RemainGameTimeDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
      RemainGameTimeHub.getInstance().removeListener(this.dialog);
      if(RemainGameTimeDialog.getOnDialogDismissAction(this.dialog) != null) {
         RemainGameTimeDialog.getOnDialogDismissAction(this.dialog).onDialogDismiss();
      }

   }
}
