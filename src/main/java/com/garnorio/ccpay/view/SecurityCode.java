package com.garnorio.ccpay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garnorio.ccpay.widget.SecurityCodeBasic;

/**
 * "Get code" button of the phone login, register and bind dialogs: it reads the number from the
 * phone view it is given and sends the SMS under the given API method.
 */
public class SecurityCode extends SecurityCodeBasic {
    private String smsMethod;

    public SecurityCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityCode setPhoneInput(TextView phoneView) {
        setPhoneEt(phoneView);
        return this;
    }

    public SecurityCode setSmsMethod(String method) {
        smsMethod = method;
        return this;
    }

    @Override
    public void requestSms(String phoneNum) {
        sendSms(smsMethod, phoneNum);
    }
}
