/*
 * Handles a click in an ActivityDialog by checking the dialog's activity info: a logged-in user is
 * passed to AntiAddictSystemNavigator, otherwise a statistics event is recorded from the page and
 * action names. In both cases the dialog is dismissed and its optional dismiss action then runs.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.helper.AntiAddictSystemNavigator;
import com.garnorio.ccpay.utils.helper.StatisticsUtils;

class AccountSwitchClickListener implements View.OnClickListener {
   final ActivityDialog dialog;


   public AccountSwitchClickListener(ActivityDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      Logger.logAsArray("mContext:" + this.dialog.mContext);
      // 如果已登录,打开防沉迷
      if (ActivityDialog.getActivityInfo(this.dialog).isLogin) {
         AntiAddictSystemNavigator.navigate(this.dialog.mContext);
      } else {
         // The action name is passed twice, as both the third and the fourth argument of onEvent.
         StatisticsUtils.onEvent(this.dialog.mContext, ActivityDialog.getActivityInfo(this.dialog).pageName, ActivityDialog.getActivityInfo(this.dialog)
                 .actionName, ActivityDialog.getActivityInfo(this.dialog).actionName);
      }
      // The dismiss action runs only after dismiss(), and it is skipped when none is set.
      this.dialog.dismiss();
      if (ActivityDialog.getDismissAction(this.dialog) != null) {
         ActivityDialog.getDismissAction(this.dialog).onDialogDismiss();
      }
   }
}
