package com.garnorio.ccpay.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the SMS send result for the fast-register dialog. The dialog field must be set before
 * any broadcast arrives.
 */
class SmsResultReceiver extends BroadcastReceiver {
    FastRegisterDialog2 dialog;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Only broadcasts whose action matches the dialog's action are handled.
        if (intent.getAction().equals(FastRegisterDialog2.getAction(dialog))) {

            try {
                switch (getResultCode()) {

                    // A successful send only unregisters the receiver. Registration continues
                    // elsewhere.
                    case Activity.RESULT_OK:
                        //发送成功
                        FastRegisterDialog2.unregisterSmsReceiver(dialog);
                        break;
                    // Any result code other than RESULT_OK counts as a failed send, and the
                    // default message is shown.
                    default:
                        FastRegisterDialog2.failRegistration(dialog, FastRegisterDialog2.getPhone(dialog), null);
                        break;
                }
            } catch (Exception e) {
                FastRegisterDialog2.failRegistration(dialog, FastRegisterDialog2.getPhone(dialog), null);
                e.getStackTrace();
            }

        }
    }
}
