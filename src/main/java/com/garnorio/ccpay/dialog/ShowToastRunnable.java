/*
 * Posted back by SaveScreenshotRunnable; it shows the save result text as a long toast using the
 * owning dialog's context.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.utils.ToastUtils;

class ShowToastRunnable implements Runnable {
    final SaveScreenshotRunnable task;
    final StringBuffer message;

    public ShowToastRunnable(SaveScreenshotRunnable saveScreenshotRunnable, StringBuffer stringBuffer) {
        this.task = saveScreenshotRunnable;
        this.message = stringBuffer;
    }

    @Override
    public void run() {
        ToastUtils.showLongToast(this.task.dialog.mContext, this.message.toString());
    }
}
