/*
 * The accept action for the agreement dialog: it marks the parent's toggle as selected, so later
 * submits skip the dialog, then runs the given action.
 */
package com.garnorio.ccpay.dialog;

class SelectAndRunRunnable implements Runnable {
   final PhoneCodeLoginSubmitListener parent;
   final Runnable afterAction;


   public SelectAndRunRunnable(PhoneCodeLoginSubmitListener parent, Runnable afterAction) {
      this.parent = parent;
      this.afterAction = afterAction;
   }

   public void run() {
      this.parent.toggleView.setSelected(true);
      this.afterAction.run();
   }
}
