/*
 * Worker-thread task that saves the captured bitmap, possibly null, with BitmapUtils.saveBitmap
 * and the dialog's context. It turns the returned value into text and hands it to
 * ShowToastRunnable through the dialog's postDelayed with zero delay.
 */
package com.garnorio.ccpay.dialog;

import android.graphics.Bitmap;

import com.garnorio.ccpay.utils.BitmapUtils;

class SaveScreenshotRunnable implements Runnable {
    final RegisterNoticeDialog dialog;
    final Bitmap bitmap;

    public SaveScreenshotRunnable(RegisterNoticeDialog registerNoticeDialog, Bitmap bitmap) {
        this.dialog = registerNoticeDialog;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(BitmapUtils.saveBitmap(this.dialog.mContext, this.bitmap));
        this.dialog.postDelayed(new ShowToastRunnable(this, stringBuffer), 0);
    }
}
