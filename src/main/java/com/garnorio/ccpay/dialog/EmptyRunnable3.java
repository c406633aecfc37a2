package com.garnorio.ccpay.dialog;

/**
 * Decline action for the agreement dialog. It intentionally does nothing.
 */
class EmptyRunnable3 implements Runnable {
   final PhoneCodeLoginSubmitListener parent;


   public EmptyRunnable3(PhoneCodeLoginSubmitListener parent) {
      this.parent = parent;
   }

   public void run() {}
}
