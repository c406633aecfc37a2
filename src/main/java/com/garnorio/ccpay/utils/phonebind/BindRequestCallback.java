/*
 * Handles the server reply to a phone bind request posted by PhoneBindManager.requestBind. Success
 * and failure both close the manager's bind dialog, onFinish hides the loading dialog, and a
 * first-time bind stores the number in the SDK and reports back to the listener.
 */
package com.garnorio.ccpay.utils.phonebind;

import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.bean.LoginUserBean;
import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.listener.PhoneUpdateListener;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 手机绑定请求结果处理
 */
class BindRequestCallback extends EmptyRequestListener {
    /**
     * All fields are captured from requestBind; outer is the manager whose dialog gets closed.
     */
    final PhoneBindManager outer;
    final String phoneNum;
    final Context context;
    final PhoneUpdateListener phoneUpdateListener;
    final String verifyCode;

    public BindRequestCallback(PhoneBindManager outer, String phoneNum, Context context, PhoneUpdateListener phoneUpdateListener, String verifyCode) {
        this.outer = outer;
        this.phoneNum = phoneNum;
        this.context = context;
        this.phoneUpdateListener = phoneUpdateListener;
        this.verifyCode = verifyCode;
    }

    /**
     * 请求失败时回调
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        PhoneBindManager.dismissDialog(outer);
        // For code 1009 msg holds a JSON user object whose userName fills the already-bound toast;
        // if parsing fails only a stack trace is printed and no toast appears.
        if (errorCode == 1009) {
            try {
                LoginUserBean userBean = new LoginUserBean(new JSONObject(msg));
                ToastUtils.showLongToast(context,
                        context.getString(R.string.lion_toast_phone_has_been_bound_others, userBean.userName));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showLongToast(context, msg);
        }
    }

    /**
     * 正常流程结束
     */
    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the loading dialog that requestBind opened before posting.
        LoginDialogManager.getInstance().dismissLoading();
    }

    /**
     * 请求成功时回调
     */
    @Override
    public void onSuccess(Object entityData) {
        super.onSuccess(entityData);
        PhoneBindManager.dismissDialog(outer);
        // Only a user with no phone stored gets the number saved and the listener called with
        // true; a user who already has one just sees the verify-success toast.
        if (TextUtils.isEmpty(SDK.getInstance().getPhone())) { // 手机未绑定则绑定
            SDK.getInstance().updatePhone(phoneNum);
            ToastUtils.showLongToastRes(context, R.string.lion_toast_phone_is_bind);
            if (phoneUpdateListener != null)
                phoneUpdateListener.onUserUpdatePhoneResult(true, verifyCode);
        } else {
            ToastUtils.showLongToastRes(context, R.string.lion_toast_phone_verify_success);
        }
    }
}
