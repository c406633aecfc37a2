/*
 * Handles the reset button: clicks pass through DebouncedClickListener to onDebouncedClick, which
 * calls the dialog's static submit to check the fields and send the request.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.listener.DebouncedClickListener;

class SureClickListener extends DebouncedClickListener {
   final ResetPasswordDialog dialog;


   public SureClickListener(ResetPasswordDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onDebouncedClick(View view) {
      ResetPasswordDialog.submit(this.dialog);
   }
}
