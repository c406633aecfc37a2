/*
 * Receives the number and code entered in the bind dialog and starts the bind request through
 * PhoneBindManager.
 */
package com.garnorio.ccpay.utils.phonebind;

import android.content.Context;

import com.garnorio.ccpay.listener.BindResultListener;
import com.garnorio.ccpay.listener.PhoneUpdateListener;

class PhoneBindResultHandler implements BindResultListener {
    final PhoneBindManager outer;
    final Context context;
    final PhoneUpdateListener phoneUpdateListener;

    public PhoneBindResultHandler(PhoneBindManager outer, Context context, PhoneUpdateListener phoneUpdateListener) {
        this.outer = outer;
        this.context = context;
        this.phoneUpdateListener = phoneUpdateListener;
    }

    @Override
    public void onResult(String phoneNum, String verifyCode) {
        // userId and token are passed as null, so on this path UpdatePhoneRequest gets only the
        // number, code and listener.
        PhoneBindManager.bindPhone(outer, context, null, null, phoneNum, verifyCode, phoneUpdateListener);
    }
}
