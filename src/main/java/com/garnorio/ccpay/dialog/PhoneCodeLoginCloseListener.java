package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * Forwards the close button's tap to the login dialog's listener as onClose. Nothing happens if no
 * listener is set.
 */
class PhoneCodeLoginCloseListener implements View.OnClickListener {
   final PhoneCodeLoginDialog dialog;


   public PhoneCodeLoginCloseListener(PhoneCodeLoginDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      if(PhoneCodeLoginDialog.getListener(this.dialog) != null) {
         PhoneCodeLoginDialog.getListener(this.dialog).onClose();
      }

   }
}
