/*
 * Base for the button that sends an SMS verification code and then counts down before it can be
 * pressed again. A click validates the phone field, blocks further clicks, and by default disables
 * the button and starts the countdown, then hands the number to the subclass's requestSms.
 * Subclasses post the SMS through sendSms or sendSmsRequest, which build a RegisterSmsRequest with
 * a listener bound to this view. handleMessage shows the remaining seconds, re-arms message 1 one
 * second later, and restores the button once the count passes zero.
 */
package com.garnorio.ccpay.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.dialog.VerifyCodeDialog;
import com.garnorio.ccpay.request.RegisterSmsRequest;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.WeakHandler;

public abstract class SecurityCodeBasic extends TextView implements View.OnClickListener {
    private Handler timerHandler;
    protected TextView phoneEditText;
    protected VerifyCodeDialog dialog;
    /**
     * Seconds left in the countdown: 60 at rest, decremented once per tick, and set back to 60
     * when it goes below zero.
     */
    private long waitTime = 60L;
    /**
     * Field initializers run after the TextView super constructor, so getResources already works
     * here.
     */
    private String originalText = getResources().getString(R.string.lion_dlg_get_security_code);

    public abstract void requestSms(String phoneNum);

    public SecurityCodeBasic(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(originalText);
        setOnClickListener(this);
        // The handler carries the countdown as message 1; cancelTimer and onDetachedFromWindow
        // remove that same message.
        timerHandler = new WeakHandler(this);
    }

    public static void sendSmsRequest(SecurityCodeBasic basic, String requestName, String phoneNum,
                                      String verifyCode) {
        // Static entry that passes an explicit verify code, for example one typed into the
        // image-code dialog.
        basic.sendRequest(requestName, phoneNum, verifyCode);
    }

    public void sendSms(String requestName, String phoneNum) {
        // Sends an empty verify code; use sendSmsRequest when one is needed.
        sendRequest(requestName, phoneNum, "");
    }

    private void sendRequest(String requestName, String phoneNum,
                             String verifyCode) {
        RegisterSmsRequest request = new RegisterSmsRequest(getContext(), requestName, phoneNum, verifyCode, new SmsRequestListener(this,
                phoneNum, requestName));
        request.postRequest();
    }

    public void showMessage(String message) {
        // The toast shows in both cases; when the verify dialog is open, its image is refreshed
        // first.
        if (dialog == null || !dialog.isShowing()) {
            ToastUtils.showLongToast(getContext(), message);
        } else {
            dialog.refreshVerifyImage();
            ToastUtils.showLongToast(getContext(), message);
        }
    }

    /**
     * Subclasses return false to keep the button enabled and start the countdown themselves.
     */
    public boolean needsDisableOnClick() {
        return true;
    }

    public void cancelTimer() {
        // Stops pending ticks but leaves waitTime, the label and the enabled state as they are;
        // reset restores those too.
        timerHandler.removeMessages(1);
    }

    public void startTimer(long delayMillis) {
        timerHandler.sendEmptyMessageDelayed(1, delayMillis);
    }

    public void handleMessage(Message msg) {
        // Example: starting from 60, ticks show 60, 59 and so on down to 0, leaving waitTime at
        // -1, so the next tick restores the button about 61 seconds after the first.
        if (waitTime >= 0L) {
            setText(getResources().getString(R.string.lion_text_remaining_second, String.valueOf(waitTime)));
            startTimer(1000L);
            waitTime--;
        } else {
            waitTime = 60L;
            setClickable(true);
            setEnabled(true);
            setText(originalText);
        }
    }

    @Override
    public void onClick(View v) {
        // Does nothing if setPhoneEt was never called or the number fails validation.
        if (phoneEditText != null && InputViewUtils.validateMobileView(phoneEditText)) {
            // Blocks repeat clicks even when a subclass keeps the button enabled.
            setClickable(false);
            if (needsDisableOnClick()) {
                setEnabled(false);
                startTimer(0L);
            }
            requestSms(phoneEditText.getText().toString());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ticks are dropped only when the activity is finishing, so a plain detach keeps the
        // countdown running.
        if (InputViewUtils.isActivityFinishing(getContext())) {
            timerHandler.removeMessages(1);
        }
    }

    public void reset() {
        cancelTimer();
        waitTime = 60L;
        setClickable(true);
        setEnabled(true);
        setText(originalText);
    }

    public void setPhoneEt(TextView phoneEditText) {
        this.phoneEditText = phoneEditText;
        cancelTimer();
        // Setting -1 makes the immediate tick take the reset branch, which restores waitTime to 60
        // and the original label.
        setWaitTime(-1L);
        startTimer(0L);
    }

    public void setWaitTime(long time) {
        waitTime = time;
    }
}
