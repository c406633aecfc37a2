package com.garnorio.ccpay.utils.record.screenshot;

import android.util.DisplayMetrics;

/**
 * Passes the current display size and density to startScreenshot off the UI thread. It does
 * nothing without a context.
 */
class ScreenshotSizeTask implements Runnable {
    final ScreenshotCapturer capturer;
    public ScreenshotSizeTask(ScreenshotCapturer capturer) {
        this.capturer = capturer;
    }
    @Override
    public void run() {
        if (capturer.mContext != null) {
            DisplayMetrics metrics = capturer.mContext.getResources().getDisplayMetrics();
            capturer.startScreenshot(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
        }

    }
}
