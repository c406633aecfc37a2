/*
 * Submits the phone-code login form. It hides the keyboard, checks the phone and then the code,
 * and stops at the first invalid field, making that field focusable. When both are valid, a
 * SubmitRunnable runs at once if the agreement toggle is selected. Otherwise the agreement dialog
 * is shown, and its accept action selects the toggle and then submits.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.KeyboardUtils;

class PhoneCodeLoginSubmitListener implements View.OnClickListener {
   final PhoneCodeLoginDialog dialog;
   final TextView inputView;
   /**
    * SelectAndRunRunnable also sets this view's selected state, and that state decides whether the
    * agreement dialog appears.
    */
   final View toggleView;


   public PhoneCodeLoginSubmitListener(PhoneCodeLoginDialog dialog, TextView inputView, View toggleView) {
      this.dialog = dialog;
      this.inputView = inputView;
      this.toggleView = toggleView;
   }

   public void onClick(View view) {
      KeyboardUtils.hideKeyboard(this.dialog.mContext, this.inputView);
      // The phone is checked before the code, so when both are invalid only the phone field is
      // made focusable.
      if(!InputViewUtils.validatePhoneView((TextView)PhoneCodeLoginDialog.getPhoneInput(this.dialog))) {
         PhoneCodeLoginDialog.getPhoneInput(this.dialog).setFocusable(true);
         PhoneCodeLoginDialog.getPhoneInput(this.dialog).setFocusableInTouchMode(true);
      } else if(!InputViewUtils.validateCodeLength(PhoneCodeLoginDialog.getSecurityInput(this.dialog))) {
         PhoneCodeLoginDialog.getSecurityInput(this.dialog).setFocusable(true);
         PhoneCodeLoginDialog.getSecurityInput(this.dialog).setFocusableInTouchMode(true);
      } else {
         Runnable submitAction = new SubmitRunnable(this);
         // Declining the agreement runs PhoneCodeLoginDeclineRunnable, which does nothing, so the
         // login is not sent.
         if(!this.toggleView.isSelected()) {
            InputViewUtils.showAgreementDialog(this.dialog.mContext, new SelectAndRunRunnable(this, submitAction), new PhoneCodeLoginDeclineRunnable(this));
         } else {
            submitAction.run();
         }
      }

   }
}
