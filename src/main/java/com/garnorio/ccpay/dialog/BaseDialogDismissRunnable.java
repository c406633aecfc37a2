package com.garnorio.ccpay.dialog;

/**
 * Posted by BaseDialog.show(): puts the dialog's window up once the current message is done.
 */
class BaseDialogDismissRunnable implements Runnable {
    final BaseDialog dialog;

    public BaseDialogDismissRunnable(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        BaseDialog.callSuperShow(dialog);
    }
}
