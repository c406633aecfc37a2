package com.garnorio.ccpay.dialog;

public interface NicknameCallback {
    void onNicknameSubmit(String nickname);
}
