package com.garnorio.ccpay.dialog;

public interface PasswordCallback {
    void onPasswordSubmit(String oldPassword, String newPassword);
}
