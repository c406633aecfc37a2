/*
 * Callbacks for the fast-registration SMS flow: success with the user, account and password, or
 * failure with the phone.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccsdk.SdkUser;

public interface FastRegisterSmsListener {
   void onRegisterSucceeded(SdkUser user, String account, String password);

   void onRegisterFailed(String phone);
}
