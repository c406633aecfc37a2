/*
 * Dismiss hook that first clears the manager's tips view reference and then removes entry 30 from
 * the shared DialogQueue. It does this on every dismissal, whatever triggered it.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

import com.garnorio.ccpay.utils.dialogqueue.DialogQueue;

/**
 * Dialog 关闭时清掉控制器的提示视图引用并从 DialogQueue 中移除. id = 30
 */
class Dismiss30Listener implements DialogInterface.OnDismissListener {

    final LoginDialogManager controller;

    public Dismiss30Listener(LoginDialogManager controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LoginDialogManager.closeTipsView(controller);
        DialogQueue.getInstance().removeDialog(30);
    }
}
