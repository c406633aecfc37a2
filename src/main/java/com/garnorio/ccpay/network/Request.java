package com.garnorio.ccpay.network;

/**
 * A request as its JSON listener sees it before the answer is handled.
 */
public interface Request {

    /**
     * Drops the answer: the listener hears onHandlerCancel instead of success or failure.
     */
    void cancel();
}
