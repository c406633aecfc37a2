/*
 * Connects the upload-token request to ImageUploadManager: success starts the first image with
 * uploadAt(0), and failure reports the message as onUploadFailed. Unlike ImageUploadCallback, it
 * calls the manager directly instead of posting to a handler.
 */
package com.garnorio.ccpay.request;

import com.garnorio.ccpay.net.EmptyRequestListener;

// 获取QiNiu Token成功回调，并启动第一张图片上传
class UploadTokenCallback extends EmptyRequestListener {

    final ImageUploadManager imageUploader;

    public UploadTokenCallback(ImageUploadManager modle) {
        this.imageUploader = modle;
    }

    @Override
    public void onFailure(int state, String msg) {
        super.onFailure(state, msg);
        ImageUploadManager.dispatchImageFailed(imageUploader, msg);
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        ImageUploadManager.dispatchUploadAt(imageUploader, 0);
    }

}
