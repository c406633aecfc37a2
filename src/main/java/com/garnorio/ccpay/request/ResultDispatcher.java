package com.garnorio.ccpay.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 把请求结果（成功的数据或失败的提示）作为消息交给目标 Handler 的 what。
 */
public class ResultDispatcher {
    private final Handler target;
    private final int what;

    public ResultDispatcher(Handler target, int what) {
        this.target = target != null ? target : new Handler(Looper.getMainLooper());
        this.what = what;
    }

    public EmptyResultCallback callback() {
        return new EmptyResultCallback(this);
    }

    public static void handleMessage(ResultDispatcher dispatcher, Object result) {
        Message message = dispatcher.target.obtainMessage(dispatcher.what, result);
        dispatcher.target.sendMessage(message);
    }

    /**
     * 交给请求的回调。
     */
    public static class EmptyResultCallback extends ResultCallback {
        EmptyResultCallback(ResultDispatcher owner) {
            super(owner);
        }
    }
}
