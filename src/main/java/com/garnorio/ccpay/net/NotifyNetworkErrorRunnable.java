/*
 * Posted by GetResponseHandler.onFailure; it reports code -1 with a fixed network-error message
 * and skips a null listener.
 */
package com.garnorio.ccpay.net;

class NotifyNetworkErrorRunnable implements Runnable {
    final GetResponseHandler handler;

    public NotifyNetworkErrorRunnable(GetResponseHandler getResponseHandler) {
        this.handler = getResponseHandler;
    }

    @Override
    public void run() {
        if (this.handler.listener != null) {
            this.handler.listener.onFailure(-1, "网络请求错误");
        }
    }
}
