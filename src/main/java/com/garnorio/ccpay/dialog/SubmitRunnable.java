/*
 * Sends the phone-code login. It reads the trimmed phone and code from the dialog's inputs, sets
 * the dialog's dismiss flag, and passes both values to the listener's onAccountLogin if a listener
 * is set. The flag is set even when there is no listener.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.utils.InputViewUtils;

class SubmitRunnable implements Runnable {
   final PhoneCodeLoginSubmitListener parent;


   public SubmitRunnable(PhoneCodeLoginSubmitListener parent) {
      this.parent = parent;
   }

   public void run() {
      String phone = InputViewUtils.getTrimmedText(PhoneCodeLoginDialog.getPhoneInput(this.parent.dialog));
      String code = InputViewUtils.getTrimmedText(PhoneCodeLoginDialog.getSecurityInput(this.parent.dialog));
      PhoneCodeLoginDialog.setDismissCalled(this.parent.dialog, true);
      if(PhoneCodeLoginDialog.getListener(this.parent.dialog) != null) {
         PhoneCodeLoginDialog.getListener(this.parent.dialog).onAccountLogin(phone, code);
      }

   }
}
