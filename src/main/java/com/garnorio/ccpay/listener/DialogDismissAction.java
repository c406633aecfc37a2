package com.garnorio.ccpay.listener;

/**
 * 弹窗关闭后要执行的动作。
 */
public interface DialogDismissAction {
    void onDialogDismiss();
}
