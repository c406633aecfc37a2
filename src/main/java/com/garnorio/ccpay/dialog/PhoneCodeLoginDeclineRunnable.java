/*
 * Used as the decline action of the agreement dialog; run() does nothing, so declining sends no
 * login.
 */
package com.garnorio.ccpay.dialog;

class PhoneCodeLoginDeclineRunnable implements Runnable {
   final PhoneCodeLoginSubmitListener parent;


   public PhoneCodeLoginDeclineRunnable(PhoneCodeLoginSubmitListener parent) {
      this.parent = parent;
   }

   public void run() {}
}
