/*
 * Forwards one progress event for a single image to the manager's listener on the handler's
 * thread. ImageUploadCallback builds it with (current, total), so state holds current and progress
 * holds total, both widened to long.
 */
package com.garnorio.ccpay.request;

//  进度返回到主线程处理
class UploadProgressTask implements Runnable {

    final ImageUploadCallback upload;
    final int state;
    final int progress;

    public UploadProgressTask(ImageUploadCallback upload, int progress, int percent) {
        this.upload = upload;
        this.state = progress;
        this.progress = percent;
    }

    public void run() {
        ImageUploadManager.dispatchProgress(this.upload.imageUploader, this.upload.imageFilePath, (long) this.state, (long) this.progress);
    }

}
