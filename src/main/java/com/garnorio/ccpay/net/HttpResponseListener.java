/*
 * Base listener whose callbacks are all empty, so subclasses override only the ones they need.
 */
package com.garnorio.ccpay.net;

public abstract class HttpResponseListener {
    public void onSuccess(HttpResponse response, Object result) {

    }

    public void onFailure(int returnCode, String message) {

    }

    public void onFinish() {

    }

    public void onStart() {

    }
}
