/*
 * Second step of the screenshot chain. It tries to set up the virtual display on the shared
 * VirtualDisplayScreenshot. On success it schedules the save step; on failure it shows a failure
 * toast.
 */
package com.garnorio.ccpay.utils.record.screenshot;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.HandlerUtils;

class CheckCaptureTask implements Runnable {

    final ScreenshotCallback host;

    public CheckCaptureTask(ScreenshotCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (VirtualDisplayScreenshot.initVirtualDisplay(host.host)) {
            // The one-second delay gives the new virtual display time to produce a frame before
            // SaveCaptureTask captures it.
            HandlerUtils.postRunnableDelayed(host.host.mUiHandler, new SaveCaptureTask(this), 1000L);
        } else {
            host.host.showToast(host.host.mContext.getString(R.string.lion_toast_screenshot_fail));
        }
    }
}
