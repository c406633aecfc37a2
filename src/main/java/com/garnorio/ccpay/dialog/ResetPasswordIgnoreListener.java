/*
 * Closes the reset password dialog without sending a request.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class ResetPasswordIgnoreListener implements View.OnClickListener {
   final ResetPasswordDialog dialog;


   public ResetPasswordIgnoreListener(ResetPasswordDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
