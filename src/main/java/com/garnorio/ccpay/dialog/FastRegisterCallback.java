/*
 * Receives the outcome of an SMS request sent by FastRegisterSmsDialog. A failure whose message
 * starts with the error prefix fails the registration at once, using the rest of the message. Any
 * other failure schedules a delayed retry. On success the user and credentials go to the dialog's
 * listener.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.bean.AccountCredentials;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccsdk.SdkUser;

class FastRegisterCallback extends EmptyRequestListener {
   final FastRegisterSmsDialog dialog;


   public FastRegisterCallback(FastRegisterSmsDialog dialog) {
      this.dialog = dialog;
   }

   public void onFailure(int code, String message) {
      super.onFailure(code, message);
      // The prefix is seven characters long, so substring(7) keeps only the text after it; for
      // "10105==Busy" the toast shows "Busy".
      if(message.startsWith("10105==")) {
         FastRegisterSmsDialog.failRegistration(this.dialog, FastRegisterSmsDialog.getPhone(this.dialog), message.substring(7));
      } else {
         FastRegisterSmsDialog.scheduleRetry(this.dialog);
      }

   }

   public void onSuccess(Object data) {
      super.onSuccess(data);
      // With no listener, success is ignored; dismiss() sets the listener to null, so a reply that
      // arrives after closing reports nothing.
      if(FastRegisterSmsDialog.getListener(this.dialog) != null) {
         // The data must be a MutablePair whose second value is both an SdkUser and an
         // AccountCredentials. Any other shape throws ClassCastException.
         MutablePair pair = (MutablePair)data;
         FastRegisterSmsListener listener = FastRegisterSmsDialog.getListener(this.dialog);
         Object second = pair.second;
         listener.onRegisterSucceeded((SdkUser)second, ((AccountCredentials)second).account, ((AccountCredentials)second).pwd);
      }

   }
}
