/*
 * Final step of the screenshot chain: follows both host links back to VirtualDisplayScreenshot and
 * runs its image capture.
 */
package com.garnorio.ccpay.utils.record.screenshot;

class SaveCaptureTask implements Runnable {

    final CheckCaptureTask host;

    public SaveCaptureTask(CheckCaptureTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        VirtualDisplayScreenshot.runCaptureImage(host.host.host);
    }
}
