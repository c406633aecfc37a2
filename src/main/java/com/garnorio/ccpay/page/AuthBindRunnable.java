/*
 * Starts a phone binding request from a PhoneBindFragment: it shows a loading dialog, reads the
 * stored one-key login phone number and posts a BindPhoneRequest whose result goes to
 * AuthBindCallback.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.request.BindPhoneRequest;
import com.garnorio.ccpay.utils.preferences.ShanyanBindPreferences;

class AuthBindRunnable implements Runnable {

    final PhoneBindFragment owner;

    public AuthBindRunnable(PhoneBindFragment phoneBindFragment) {
        this.owner = phoneBindFragment;
    }

    @Override
    public void run() {
        LoginDialogManager.getInstance().showLoading(PhoneBindFragment.getHostActivityForLoading(owner), "正在绑定中，请稍候", false);
        // The phone comes from shared preferences that an earlier one-key login step filled; this
        // class does not check it first.
        String phoneShanyan = ShanyanBindPreferences.getInstance().getShanyanPhone();
        // AuthBindCallback gets this runnable so it can reach the owning fragment and close the
        // loading dialog.
        new BindPhoneRequest(PhoneBindFragment.getHostActivityForRequest(owner), "", phoneShanyan, new AuthBindCallback(this)).postRequest();
    }
}
