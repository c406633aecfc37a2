/*
 * Privacy checkbox tap handler; each tap flips the clicked view's selected state, which records
 * whether the agreement is accepted.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 同意隐私协议选择框点击事件
 */
class PhoneCodeLoginPrivacyCheckListener implements View.OnClickListener {

    final PhoneCodeLoginDialog dialog;

    public PhoneCodeLoginPrivacyCheckListener(PhoneCodeLoginDialog phoneLoginDialog2) {
        this.dialog = phoneLoginDialog2;
    }

    @Override
    public void onClick(View view) {
        // 选中状态反向
        view.setSelected(!view.isSelected());
    }
}
