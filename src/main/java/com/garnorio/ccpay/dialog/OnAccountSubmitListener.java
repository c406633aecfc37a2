/*
 * Receives the trimmed account text confirmed in ChangeAccountDialog.
 */
package com.garnorio.ccpay.dialog;

public interface OnAccountSubmitListener {
    void onSubmit(String account);
}
