package com.garnorio.ccpay.listener;

/**
 * 绑定手机弹窗提交的手机号与验证码。
 */
public interface BindResultListener {
    void onResult(String phone, String code);

    /**
     * 弹窗以此名提交，交给 onResult。
     */
    default void onBindPhone(String phone, String code) {
        onResult(phone, code);
    }
}
