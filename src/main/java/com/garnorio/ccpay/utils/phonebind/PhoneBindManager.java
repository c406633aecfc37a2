/*
 * Drives phone binding: showDialog opens a BindPhoneDialog whose callback, PhoneBindResultHandler,
 * calls bindPhone with the entered number and code. requestBind shows a loading dialog and posts
 * UpdatePhoneRequest, and BindRequestCallback closes both dialogs when the reply arrives. The
 * static bridges let those package-private helpers reach the private methods, and one shared
 * instance holds the current dialog.
 */
package com.garnorio.ccpay.utils.phonebind;

import android.content.Context;

import com.garnorio.ccpay.dialog.BindPhoneDialog;
import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.listener.PhoneUpdateListener;
import com.garnorio.ccpay.request.UpdatePhoneRequest;
import com.garnorio.ccpay.sdk.R;

/**
 * Description: 手机绑定验证管理器
 */
public class PhoneBindManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static PhoneBindManager instance;
    private BindPhoneDialog dialog;

    private PhoneBindManager() {
    }

    public static void dismissDialog(PhoneBindManager manager) {
        manager.closeDialog();
    }

    public static void bindPhone(PhoneBindManager manager, Context context, String userId, String token, String phoneNum, String verifyCode, PhoneUpdateListener phoneUpdateListener) {
        manager.requestBind(context, userId, token, phoneNum, verifyCode, phoneUpdateListener);
    }

    public static PhoneBindManager getInstance() {
        if (instance == null) {
            synchronized (PhoneBindManager.class) {
                if (instance == null) {
                    instance = new PhoneBindManager();
                }
            }
        }
        return instance;
    }

    /**
     * 显示手机绑定验证界面
     */
    public void showDialog(Context context, PhoneUpdateListener phoneUpdateListener) {
        // 实例化对话框并且显示
        dialog = new BindPhoneDialog(context);
        // 设置监听器
        dialog.setCallback(new PhoneBindResultHandler(this, context, phoneUpdateListener));
        dialog.show();
    }

    /**
     * Detaches the callback before dismissing and clears the field, so a second call does nothing.
     */
    private void closeDialog() {
        if (dialog != null) {
            dialog.setCallback(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 绑定手机
     */
    private void requestBind(Context context, String userId, String token, String phoneNum, String verifyCode, PhoneUpdateListener phoneUpdateListener) {
        // The loading dialog opens before the request is posted; BindRequestCallback.onFinish
        // closes it.
        LoginDialogManager.getInstance().showLoading(context, context.getResources().getString(R.string.lion_dlg_commit_ing), false);
        UpdatePhoneRequest request = new UpdatePhoneRequest(context, userId, token, phoneNum, verifyCode
                , new BindRequestCallback(this, phoneNum, context, phoneUpdateListener, verifyCode));
        request.postRequest();
    }
}
