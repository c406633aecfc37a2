/*
 * Dismisses the unbind notice dialog when its close button is tapped, and changes nothing else.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class UnbindNoticeCloseListener implements View.OnClickListener {
   final UnbindNoticeDialog dialog;


   public UnbindNoticeCloseListener(UnbindNoticeDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
