/*
 * Single-method callback for a confirm action, with no arguments.
 */
package com.garnorio.ccpay.dialog;

public interface OnConfirmListener {

    void onConfirm();
}
