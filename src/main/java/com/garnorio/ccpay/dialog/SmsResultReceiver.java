/*
 * Handles broadcasts whose action equals the dialog's SMS action. A RESULT_OK result code
 * unregisters the receiver. Any other code, or an exception while handling it, fails the
 * registration with the default message.
 */
package com.garnorio.ccpay.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SmsResultReceiver extends BroadcastReceiver {
    FastRegisterSmsDialog dialog;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(FastRegisterSmsDialog.getAction(dialog))) {

            try {
                switch (getResultCode()) {

                    case Activity.RESULT_OK:
                        //发送成功
                        FastRegisterSmsDialog.unregisterSmsReceiver(dialog);
                        break;
                    default:
                        // Passing a null message makes failRegistration use its generic failure
                        // string.
                        FastRegisterSmsDialog.failRegistration(dialog, FastRegisterSmsDialog.getPhone(dialog), null);
                        break;
                }
            } catch (Exception e) {
                FastRegisterSmsDialog.failRegistration(dialog, FastRegisterSmsDialog.getPhone(dialog), null);
                e.getStackTrace();
            }

        }
    }
}
