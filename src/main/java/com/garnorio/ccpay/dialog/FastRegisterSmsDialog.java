/*
 * Sends a registration SMS code request as soon as its views are built, using an empty layout. The
 * request's callback either fails the registration directly or schedules a delayed handler
 * message. handleMessage then sends another request until retryCount reaches maxRetries, and after
 * that it reports failure. Failure shows a toast and calls the listener's onRegisterFailed with
 * the phone. Dismissing unregisters any receiver and drops the listener, so later callbacks reach
 * no one.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.garnorio.ccpay.bean.RegisterInfoBean;
import com.garnorio.ccpay.net.request.SendSmsRequest;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * 快速注册时发送短信的弹框，失败后自动重试
 */
public class FastRegisterSmsDialog extends BaseDialog {

    /**
     * Both dismiss() and failRegistration unregister this receiver and clear it, and each checks
     * it for null first.
     */
    private SmsResultReceiver receiver;

    private RegisterInfoBean mRegisterInfoBean;

    /**
     * Set to null by dismiss(); after that neither success nor failure is reported.
     */
    private FastRegisterSmsListener listener;
    // 发送失败后的重试次数
    private int retryCount;
    /**
     * A value of zero or less means the first delayed message goes straight to failure in
     * handleMessage.
     */
    private int maxRetries;
    private String mPhone;
    /**
     * SmsResultReceiver reads this to match incoming broadcast actions against this dialog's SMS
     * action.
     */
    private String action;
    private String smsType;
    private String template;

    protected FastRegisterSmsDialog() {
        super(null);
    }

    /**
     * smsType falls back to template when empty; the SMS action is the register info's, or
     * "send_sms" without one. Sending starts when the dialog is shown and is retried up to
     * maxRetries times.
     */
    public FastRegisterSmsDialog(Context context, String phone, RegisterInfoBean registerInfo, String smsType, String template, int maxRetries, FastRegisterSmsListener listener) {
        super(context);
        this.mPhone = phone;
        this.mRegisterInfoBean = registerInfo;
        this.smsType = smsType;
        this.template = template;
        this.maxRetries = maxRetries;
        this.listener = listener;
        this.action = registerInfo != null ? registerInfo.smsAction : "send_sms";
    }

    /**
     * These static accessors give the package's callback and receiver classes access to this
     * dialog's private fields and methods.
     */
    public static FastRegisterSmsListener getListener(FastRegisterSmsDialog dialog) {
        return dialog.listener;
    }

    public static String getPhone(FastRegisterSmsDialog dialog) {
        return dialog.mPhone;
    }

    public static String getAction(FastRegisterSmsDialog dialog) {
        return dialog.action;
    }

    public static void scheduleRetry(FastRegisterSmsDialog dialog) {
        dialog.scheduleRetry();
    }

    public static void unregisterSmsReceiver(FastRegisterSmsDialog dialog) {
        dialog.unregisterSmsReceiver();
    }

    public static void failRegistration(FastRegisterSmsDialog dialog, String phone, String message) {
        dialog.failRegistration(phone, message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_empty;
    }

    @Override
    public void initViews(View dialogView) {
        // The first request is sent from initViews rather than the constructor, so nothing goes
        // out until the views are set up.
        requestSmsCode();
    }

    @Override
    public void show() {
        super.show();
    }


    @Override
    public void handleMessage(Message msg) {
        // The message's what value is not checked, so any message that reaches this handler counts
        // as one retry step.
        super.handleMessage(msg);
        // Retries continue while retryCount is below maxRetries. With maxRetries 2 that
        // means two retries (counts 0, 1) before failing.
        if (retryCount < maxRetries) {
            // 再次请求
            retryCount++;
            requestSmsCode();
        } else {
            // 失败
            failRegistration(mPhone, null);
        }
    }

    // 取消广播接收器
    private void unregisterSmsReceiver() {
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    // 延时后重新请求
    private void scheduleRetry() {
        // Asks HandlerUtils to deliver a message to this dialog's handler after 2000 ms;
        // handleMessage then decides between another request and failure.
        HandlerUtils.sendMessageDelayed(mHandler, 1, 2000L);
    }

    /**
     * 请求发送验证码
     */
    private void requestSmsCode() {

        // The local action repeats the constructor's choice, so the request uses the same action
        // the receiver matches against.
        String action = "send_sms";

        if (mRegisterInfoBean != null) {
            action = mRegisterInfoBean.smsAction;
        }

        // The fallback is written back to the field, so later retries keep using template without
        // checking again.
        if (TextUtils.isEmpty(smsType)) {
            smsType = template;
        }
        // Each attempt gets a new FastRegisterCallback bound to this dialog.
        SendSmsRequest sendSmsRequest = new SendSmsRequest(mContext, mPhone, smsType, action, new FastRegisterCallback(this));
        sendSmsRequest.postRequest();
    }

    @Override
    public void dismiss() {
        // super.dismiss() runs first; any exception from unregistering, such as one for a receiver
        // that is no longer registered, is swallowed.
        super.dismiss();
        try {
            unregisterSmsReceiver();
        } catch (Exception e) {
        }
        // Clearing the listener means requests still in flight after dismissal report nothing.
        if (null != listener) {
            listener = null;
        }
    }


    /**
     * 注册失败
     */
    private void failRegistration(String phone, String message) {
        // 取消广播接收器
        try{
            if (receiver != null) {
                mContext.unregisterReceiver(receiver);
                receiver = null;
            }
            // A null or empty message, as passed by handleMessage and the receiver, falls back to
            // the generic failure string.
            if (TextUtils.isEmpty(message)) {
                message = getContext().getString(R.string.lion_toast_fast_registration_failure);
            }
            ToastUtils.showLongToast(mContext, message);
        } catch (Exception e){}
        // 通知注册失败
        if (listener != null) {
            // This call sits outside the try block, so the listener is told about the failure even
            // if unregistering or the toast throws; it always receives mPhone.
            listener.onRegisterFailed(mPhone);
        }
    }
}
