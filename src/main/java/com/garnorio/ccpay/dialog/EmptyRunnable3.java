package com.garnorio.ccpay.dialog;

/**
 * Decline action for the agreement dialog. It intentionally does nothing.
 */
class EmptyRunnable3 implements Runnable {
   final SubmitClickListener2 parent;


   public EmptyRunnable3(SubmitClickListener2 parent) {
      this.parent = parent;
   }

   public void run() {}
}
