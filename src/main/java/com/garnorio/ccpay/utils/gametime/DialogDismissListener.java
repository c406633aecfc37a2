package com.garnorio.ccpay.utils.gametime;

import com.garnorio.ccpay.listener.DialogDismissAction;
import com.garnorio.ccpay.utils.dialogqueue.DialogQueue;

/**
 * 剩余时间弹窗关闭后，显示队列中的下一个弹窗。
 */
class DialogDismissListener implements DialogDismissAction {
    final SyncGameTimeHelper helper;

    public DialogDismissListener(SyncGameTimeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDialogDismiss() {
        DialogQueue.getInstance().showTopDialog();
    }
}
