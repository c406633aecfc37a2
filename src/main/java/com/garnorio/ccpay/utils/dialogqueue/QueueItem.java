package com.garnorio.ccpay.utils.dialogqueue;

import com.garnorio.ccpay.dialog.BaseDialog;

/**
 * 排队中的弹窗及其优先级（数值越大越先显示）。
 */
public class QueueItem {
    public final int priority;
    public final BaseDialog dialog;

    public QueueItem(int priority, BaseDialog dialog) {
        this.priority = priority;
        this.dialog = dialog;
    }
}
