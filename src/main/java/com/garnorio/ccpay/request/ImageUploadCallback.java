/*
 * Receives the outcome of one file upload and re-posts each event as a Runnable on its handler, so
 * ImageUploadManager handles progress, success and failure on that handler's thread. It carries
 * the source path, the upload key and the list index, which the success task uses to record the
 * mapping and continue with the next image.
 */
package com.garnorio.ccpay.request;

import android.os.Handler;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.utils.HandlerUtils;

//  七牛返回到组件
class ImageUploadCallback extends EmptyRequestListener {

    /**
     * uploadImage builds this on the main looper for each file, so every posted task runs on the
     * main thread.
     */
    final Handler handler;
    final ImageUploadManager imageUploader;
    final String imageFilePath;
    final String onlineUrl;
    /**
     * Position of this image in the manager's list; after a success, UploadSuccessTask continues
     * with index + 1.
     */
    final int index;

    public ImageUploadCallback(ImageUploadManager modle, Handler handler, String imageFilePath, String onlineUrl, int index) {
        this.imageUploader = modle;
        this.handler = handler;
        this.imageFilePath = imageFilePath;
        this.onlineUrl = onlineUrl;
        this.index = index;
    }

    @Override
    public void onFailure(int state, String msg) {
        super.onFailure(state, msg);
        HandlerUtils.postRunnable(handler, new UploadFailureTask(this, state, msg));
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onProgress(int current, int total) {
        super.onProgress(current, total);
        HandlerUtils.postRunnable(handler, new UploadProgressTask(this, current, total));
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        HandlerUtils.postRunnable(handler, new UploadSuccessTask(this));
    }

}
