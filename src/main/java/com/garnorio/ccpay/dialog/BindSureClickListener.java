/*
 * Confirms the binding in a SwitchAccountDialog. A code that fails the length check stays
 * editable. A valid code is trimmed, the keyboard is hidden, and the dialog's phone, account id
 * and code go to its report listener if one is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.EditText;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.KeyboardUtils;

class BindSureClickListener implements View.OnClickListener {
   final SwitchAccountDialog dialog;
   final EditText codeInput;


   public BindSureClickListener(SwitchAccountDialog dialog, EditText codeInput) {
      this.dialog = dialog;
      this.codeInput = codeInput;
   }

   public void onClick(View view) {
      // On a failed check nothing is sent; the two focus calls make the field editable by touch
      // again.
      if(!InputViewUtils.validateCodeLength(this.codeInput)) {
         this.codeInput.setFocusable(true);
         this.codeInput.setFocusableInTouchMode(true);
      } else {
         String code = InputViewUtils.getTrimmedText(this.codeInput);
         KeyboardUtils.hideKeyboard(this.dialog.mContext, this.codeInput);
         // Without a listener a valid code is dropped, and the dialog stays open.
         if(SwitchAccountDialog.getListener(this.dialog) != null) {
            SwitchAccountDialog.getListener(this.dialog).onReport(SwitchAccountDialog.getPhone(this.dialog), SwitchAccountDialog.getAccountInfo(this.dialog).accountId, code);
         }

      }
   }
}
