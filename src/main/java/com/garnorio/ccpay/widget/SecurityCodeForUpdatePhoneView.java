/*
 * SMS code button for changing the bound phone, working in two steps chosen by setNext. In the
 * first step, a click sends a code to the current phone. In the next step, a click first checks
 * the new number with CheckUserByPhoneRequest. UpdatePhoneCheckListener receives that number, and
 * the static triggerSmsCode entry sends the update-phone SMS through the same private path.
 */
package com.garnorio.ccpay.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garnorio.ccpay.bean.UserBindPhoneBean;
import com.garnorio.ccpay.request.CheckUserByPhoneRequest;

public class SecurityCodeForUpdatePhoneView extends SecurityCodeBasic {
    private boolean nextStep;
    private UserBindPhoneBean userBindPhone;

    public SecurityCodeForUpdatePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static setter that stores the bean on the view and returns the same bean.
     */
    public static UserBindPhoneBean setUserBindPhone(SecurityCodeForUpdatePhoneView save, UserBindPhoneBean userBindPhone) {
        save.userBindPhone = userBindPhone;
        return userBindPhone;
    }

    private void sendSmsCode(String phone) {
        // The countdown starts here rather than in the base onClick, because needsDisableOnClick
        // returns false.
        setEnabled(false);
        startTimer(0L);
        String requestName = "";
        // The step flag picks the request name: sendUpdatePhoneSms for the new phone,
        // sendSmsToCurrentPhone for the current one.
        if (nextStep) {
            requestName = "sendUpdatePhoneSms";
        } else {
            requestName = "sendSmsToCurrentPhone";
        }
        if (!TextUtils.isEmpty(requestName)) {
            sendSms(requestName, phone);
        }
    }

    @Override
    public void requestSms(String phone) {
        if (!nextStep) {
            sendSmsCode(phone);
        } else {
            // No code is sent and no countdown starts until the phone check's listener calls
            // triggerSmsCode.
            CheckUserByPhoneRequest checkUserByPhoneRequest = new CheckUserByPhoneRequest(getContext(), phone,
                    new UpdatePhoneCheckListener(this, phone));
            checkUserByPhoneRequest.postRequest();
        }
    }

    @Override
    public boolean needsDisableOnClick() {
        // Returning false stops the base onClick from disabling the button or starting the timer,
        // so the next step's phone check runs first.
        return false;
    }

    public UserBindPhoneBean getUserBindPhone() {
        return userBindPhone;
    }

    public void setNext(boolean nextStep) {
        this.nextStep = nextStep;
    }

    public static void triggerSmsCode(SecurityCodeForUpdatePhoneView view, String phone) {
        view.sendSmsCode(phone);
    }
}
