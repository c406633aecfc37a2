/*
 * Runs on the handler's thread after a file upload succeeds. It records the path-to-key mapping in
 * the manager's live map, tells the listener the image is ready, and starts the next index. The
 * put has to come before dispatchUploadAt, because after the last image getUploadedImages reads
 * that map.
 */
package com.garnorio.ccpay.request;

import com.garnorio.ccpay.utils.Logger;

import java.util.HashMap;

//  请求成功后，返回主线程处理
class UploadSuccessTask implements Runnable {

    final ImageUploadCallback upload;

    public UploadSuccessTask(ImageUploadCallback callback) {
        this.upload = callback;
    }

    public void run() {
        Logger.logVarargs("ProtocolUploadImg", new Object[]{"onSuccess", "imageFilePath:" + this.upload.imageFilePath, "onlineUrl:" + this.upload.onlineUrl});
        HashMap uploadedUrls = ImageUploadManager.getUploadedUrls(this.upload.imageUploader);
        uploadedUrls.put(this.upload.imageFilePath, this.upload.onlineUrl);
        ImageUploadManager.dispatchImageReady(this.upload.imageUploader, this.upload.imageFilePath);
        ImageUploadManager.dispatchUploadAt(this.upload.imageUploader, this.upload.index + 1);
    }

}
