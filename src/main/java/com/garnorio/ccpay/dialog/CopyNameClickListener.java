/*
 * On click in a ResetPasswordDialog, first shows a long toast saying the user name was copied,
 * then copies the SDK's current user name to the clipboard.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ClipboardUtils;
import com.garnorio.ccpay.utils.ToastUtils;

class CopyNameClickListener implements View.OnClickListener {
   final ResetPasswordDialog dialog;


   public CopyNameClickListener(ResetPasswordDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      ToastUtils.showLongToast(this.dialog.mContext, this.dialog.mContext.getResources().getString(R.string.lion_toast_copied_username));
      ClipboardUtils.copyToClipboard(this.dialog.mContext, SDK.getInstance().getSdkUser().getUserName());
   }
}
