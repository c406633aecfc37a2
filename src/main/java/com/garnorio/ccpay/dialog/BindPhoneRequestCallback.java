/*
 * Handles the bind-phone response. Success shows a toast and calls onBindSuccess. Failure code
 * 1009 treats the error string as a JSON body and sends it to onAccountConflict or onBindFailed.
 * Any other code is only shown as a toast.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.bean.LoginUserBean;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号请求回调
 */

class BindPhoneRequestCallback extends EmptyRequestListener {
    private LoginBindPhoneDialog owner;
    /**
     * The phone and code are kept so the conflict and failure callbacks can return exactly what
     * was submitted.
     */
    private String phone;
    private String code;

    public BindPhoneRequestCallback(LoginBindPhoneDialog dialog, String p, String c) {
        owner = dialog;
        phone = p;
        code = c;
    }

    @Override
    public void onFailure(int code, String error) {
        super.onFailure(code, error);
        // 帐号冲突
        if (code == 1009) {
            try {
                JSONObject json = new JSONObject(error);
                LoginUserBean info = new LoginUserBean(json);
                if (info.hasPreviousAccount()) {
                    if (LoginBindPhoneDialog.getListener(owner) != null) {
                        // this.code is the submitted verification code. Inside this method, the
                        // bare name code means the failure code parameter, which shadows the
                        // field.
                        LoginBindPhoneDialog.getListener(owner).onAccountConflict(info, phone, this.code);
                    }
                } else {
                    if (LoginBindPhoneDialog.getListener(owner) != null) {
                        LoginBindPhoneDialog.getListener(owner).onBindFailed(info, phone, this.code);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showLongToast(owner.mContext, error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        ToastUtils.showLongToastRes(owner.getContext(), R.string.lion_toast_phone_is_bind);
        if (LoginBindPhoneDialog.getListener(owner) != null) {
            LoginBindPhoneDialog.getListener(owner).onBindSuccess();
        }
    }
}
