package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * Forwards the confirm tap to the login dialog's listener as a fast-register request. Nothing
 * happens if no listener is set.
 */
class PhoneCodeLoginCloseListener implements View.OnClickListener {
   final PhoneLoginDialog2 dialog;


   public PhoneCodeLoginCloseListener(PhoneLoginDialog2 dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      if(PhoneLoginDialog2.getListener(this.dialog) != null) {
         PhoneLoginDialog2.getListener(this.dialog).onClose();
      }

   }
}
