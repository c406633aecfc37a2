/*
 * Click handler that shows a new RebateUserIdDialog. The dialog is built with the clicked view's
 * context, not with the fragment's activity.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

import com.garnorio.ccpay.dialog.RebateUserIdDialog;

class OpenDialogClickListener implements View.OnClickListener {

        final GameRebateApplyFragment fragment;

        public OpenDialogClickListener(GameRebateApplyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            new RebateUserIdDialog(v.getContext()).show();
        }
    }
