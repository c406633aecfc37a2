/*
 * A single-method callback that receives one string result.
 */
package com.garnorio.ccpay.adapter;

public interface StringCallback {

    void onResult(String result);
}
