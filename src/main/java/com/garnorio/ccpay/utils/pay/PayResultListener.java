/*
 * Callback contract for receiving one integer payment result code, such as 200.
 */
package com.garnorio.ccpay.utils.pay;

public interface PayResultListener {
    void onPayResult(int resultCode);

}
