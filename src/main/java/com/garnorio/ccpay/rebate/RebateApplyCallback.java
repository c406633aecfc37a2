/*
 * Request listener for a rebate application. On success it shows a success toast, dispatches a
 * back press through BackPressHub and finishes the host activity. On failure it toasts the
 * server's error description. onFinish dismisses the shared loading dialog.
 */
package com.garnorio.ccpay.rebate;

import com.garnorio.ccpay.sdk.callback.BackPressHub;
import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.pay.sdk.welfare.R;

class RebateApplyCallback extends EmptyRequestListener {
        final GameRebateApplyFragment fragment;

        public RebateApplyCallback(GameRebateApplyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(Object obj) {
            super.onSuccess(obj);
            MutablePair result = (MutablePair) obj;
            ToastUtils.showLongToastRes(GameRebateApplyFragment.getHostActivityForPicker(this.fragment), R.string.lion_toast_game_rebate_apply_success);
            // The back press is dispatched before finish, so any handlers registered with
            // BackPressHub run while the activity is still alive.
            BackPressHub.getInstance().dispatchBackPressed();
            GameRebateApplyFragment.getHostActivityForResult(this.fragment).finish();
        }

        @Override
        public void onFailure(int errCode, String errDesc) {
            super.onFailure(errCode, errDesc);
            // errDesc is shown as given. An empty description produces an empty toast.
            ToastUtils.showLongToast(GameRebateApplyFragment.getHostActivityForLoad(this.fragment), errDesc);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Dismissing here, not in onSuccess or onFailure, keeps one place that clears the
            // loading dialog for this request.
            LoginDialogManager.getInstance().dismissLoading();
        }
    }
