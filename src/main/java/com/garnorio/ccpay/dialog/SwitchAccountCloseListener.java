/*
 * Dismisses the SwitchAccountDialog on click without reporting anything; it is attached to the
 * dialog's own close view.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class SwitchAccountCloseListener implements View.OnClickListener {
   final SwitchAccountDialog dialog;


   public SwitchAccountCloseListener(SwitchAccountDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
