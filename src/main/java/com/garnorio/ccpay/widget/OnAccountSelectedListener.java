package com.garnorio.ccpay.widget;

/**
 * An account was picked from the saved-account list, with its saved password.
 */
public interface OnAccountSelectedListener {
    void onAccountSelected(String account, String password);
}
