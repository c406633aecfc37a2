package com.garnorio.ccpay.request;

/**
 * 图片上传进度与结果（ImageUploadManager 逐张上传）。
 */
public interface ImageUploadListener {
    void onUploadStart();

    void onImageUploaded(String imageFilePath);

    void onUploadProgress(String imageFilePath, long current, long total);

    void onUploadFailed(String msg);

    void onUploadFinish();
}
