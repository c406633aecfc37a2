/*
 * Dismisses a SwitchAccountDialog on click without reporting anything to its listener.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class CloseListener implements View.OnClickListener {
   final SwitchAccountDialog dialog;


   public CloseListener(SwitchAccountDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
