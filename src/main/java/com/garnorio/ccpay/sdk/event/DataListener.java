/*
 * Receives the OrderInfo varargs array passed to DataDispatchHub.dispatch.
 */
package com.garnorio.ccpay.sdk.event;

import com.garnorio.ccpay.bean.OrderInfo;

public interface DataListener {

    void onData(OrderInfo... args);

}
