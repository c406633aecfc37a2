/*
 * Handles the result of the screenshot permission request. On grant, it stores the media
 * projection in VirtualDisplayScreenshot and starts the capture chain; on denial, it shows a
 * failure toast.
 */
package com.garnorio.ccpay.utils.record.screenshot;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.record.ScreenCaptureManager;
import com.garnorio.ccpay.utils.record.a.PermissionCallback;

class ScreenshotCallback implements PermissionCallback {

    final VirtualDisplayScreenshot host;

    public ScreenshotCallback(VirtualDisplayScreenshot host) {
        this.host = host;
    }

    @Override
    public void onPermissionGranted() {
        VirtualDisplayScreenshot.setMediaProjection(host, ScreenCaptureManager.getInstance().getMediaProjection(host.mContext));
        // CheckCaptureTask runs after 500 ms and adds another 1000 ms before SaveCaptureTask, so
        // the capture runs at least 1.5 s after the grant.
        HandlerUtils.postRunnableDelayed(host.mUiHandler, new CheckCaptureTask(this), 500L);
    }

    @Override
    public void onPermissionDenied() {
        host.showToast(host.mContext.getString(R.string.lion_toast_screenshot_fail_root));
    }
}
