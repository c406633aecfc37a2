package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

import com.garnorio.ccpay.utils.dialogqueue.DialogQueue;

/**
 * Dialog 关闭时清掉控制器的提示视图引用并从 DialogQueue 中移除. id = 30
 */
class Dismiss30Listener implements DialogInterface.OnDismissListener {

    final ProgressManager controller;

    public Dismiss30Listener(ProgressManager controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the tips view reference before removing id 30 from the DialogQueue. Runs on every
        // dismissal, cancel included.
        ProgressManager.removeTipsView(controller);
        DialogQueue.getInstance().removeDialog(30);
    }
}
