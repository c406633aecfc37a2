/*
 * Extends the SDK login listener with onGotoLogin, which the logging-in dialog's return link
 * fires.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccsdk.SdkLoginListener;

/**
 * 登录对话框回调
 */

public interface LoginDialogListener extends SdkLoginListener {
    void onGotoLogin();
}
