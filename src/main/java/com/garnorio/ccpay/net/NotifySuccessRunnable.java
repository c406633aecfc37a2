/*
 * Posted by GetResponseHandler.onSuccess; it passes a null HttpResponse and the decoded body
 * string as the result, skipping a null listener.
 */
package com.garnorio.ccpay.net;

class NotifySuccessRunnable implements Runnable {
    final GetResponseHandler handler;
    final String response;

    public NotifySuccessRunnable(GetResponseHandler getResponseHandler, String response) {
        this.handler = getResponseHandler;
        this.response = response;
    }

    @Override
    public void run() {
        if (this.handler.listener != null) {
            this.handler.listener.onSuccess(null, this.response);
        }
    }
}
