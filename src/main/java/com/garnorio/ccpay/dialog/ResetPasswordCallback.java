/*
 * Handles the password reset request. A failure toasts the server message, while success toasts a
 * confirmation and logs the SDK user out. onFinish dismisses the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.app.Activity;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ToastUtils;

class ResetPasswordCallback extends EmptyRequestListener {
   final ResetPasswordDialog dialog;


   public ResetPasswordCallback(ResetPasswordDialog dialog) {
      this.dialog = dialog;
   }

   public void onFailure(int code, String message) {
      super.onFailure(code, message);
      ToastUtils.showLongToast(this.dialog.mContext, message);
   }

   public void onFinish() {
      super.onFinish();
      this.dialog.dismiss();
   }

   public void onSuccess(Object data) {
      super.onSuccess(data);
      ToastUtils.showLongToast(this.dialog.mContext, this.dialog.mContext.getResources().getString(R.string.lion_toast_password_reset_succeed));
      // The dialog's context is cast to Activity, so a dialog built with any other context throws
      // ClassCastException here.
      SDK.getInstance().logout((Activity)this.dialog.mContext);
   }
}
