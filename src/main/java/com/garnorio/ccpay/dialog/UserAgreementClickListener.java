/*
 * Opens the user service agreement as a web page when the protocol text is clicked, with its title
 * from a string resource and its address from UrlConfig.serviceTermUrl.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

class UserAgreementClickListener implements View.OnClickListener {

    private final PhoneLoginDialog dialog;

    public UserAgreementClickListener(PhoneLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.openWebPage(dialog.mContext,
            dialog.getContext().getString(R.string.lion_text_user_service_agreement),
            UrlConfig.serviceTermUrl);
    }

}
