package com.garnorio.ccpay.network;

import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import org.json.JSONObject;

/**
 * A request listener in the form the pages' forms write it: the server's true answer, its false
 * answer with the code, a transport error, and the end of the request. It is an HttpCallback,
 * so it is handed to the API requests as it is.
 */
public interface IFragmentJsonRequestListener extends HttpCallback {

    void onRequestSuccessWithTrue(String message);

    void onRequestFailWithFalse(String errorCode, String result);

    void onRequestError(String errorCode, String result);

    void onHandleResponseData(JSONObject jsonObject);

    void onHandlerCancel();

    void onHandleBefore(Request request);

    void onHandleResponseNoData();

    void onRequestFinish();

    /**
     * The API requests hand over a (code, message) pair; a pair with no message is an answer
     * with no data.
     */
    @Override
    default void onSuccess(Object data) {
        Object message = data instanceof MutablePair ? ((MutablePair) data).second : data;
        if (message == null) {
            onHandleResponseNoData();
        }
        onRequestSuccessWithTrue(message == null ? "" : String.valueOf(message));
    }

    /**
     * A code the server sent (zero or more) is its false answer; a negative code is a transport
     * or parse error.
     */
    @Override
    default void onFailure(int statusCode, String message) {
        if (statusCode >= 0) {
            onRequestFailWithFalse(String.valueOf(statusCode), message);
        } else {
            onRequestError(String.valueOf(statusCode), message);
        }
    }

    /**
     * The API requests start with no request handle of their own, so the listener gets one that
     * cancels by reporting onHandlerCancel.
     */
    @Override
    default void onStart() {
        onHandleBefore(new Request() {
            @Override
            public void cancel() {
                onHandlerCancel();
            }
        });
    }

    @Override
    default void onFinish() {
        onRequestFinish();
    }
}
