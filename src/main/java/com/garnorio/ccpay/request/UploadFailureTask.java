/*
 * Runs on the handler's thread after a failed upload: it logs the state and message and passes the
 * message to the manager's listener as onUploadFailed. It does not start the next image, so the
 * run stops here.
 */
package com.garnorio.ccpay.request;

import com.garnorio.ccpay.utils.Logger;

//  请求失败后，返回主线程处理
class UploadFailureTask implements Runnable {

    final ImageUploadCallback upload;
    final int state;
    final String errMsg;

    public UploadFailureTask(ImageUploadCallback upload, int progress, String errMsg) {
        this.upload = upload;
        this.state = progress;
        this.errMsg = errMsg;
    }

    public void run() {
        Logger.logVarargs("ProtocolUploadImg", new Object[]{"onFailure", "state:" + this.state, "errMsg:" + this.errMsg});
        //  接口回调上传错误msg
        ImageUploadManager.dispatchImageFailed(this.upload.imageUploader, this.errMsg);
    }

}
