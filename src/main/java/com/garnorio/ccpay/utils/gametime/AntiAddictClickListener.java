package com.garnorio.ccpay.utils.gametime;

import android.content.DialogInterface;

import com.garnorio.ccpay.utils.dialogqueue.DialogQueue;

/**
 * 防沉迷提示框被取消（返回键/点外部）后，显示队列中的下一个弹窗。
 */
class AntiAddictClickListener implements DialogInterface.OnCancelListener {
    final SyncGameTimeHelper helper;

    public AntiAddictClickListener(SyncGameTimeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogQueue.getInstance().showTopDialog();
    }
}
