/*
 * Opens the privacy policy at UrlConfig.privacyUrl as a web page on the fragment's host activity,
 * with a fixed title. The clicked link itself is not used.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;
import com.garnorio.ccpay.widget.TextLink;
import com.garnorio.ccpay.widget.TextLinkListener;

class PrivacyPolicyListener implements TextLinkListener {
    final PhoneBindFragment fragment;
    public PrivacyPolicyListener(PhoneBindFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLinkClick(TextLink link) {
        ActivityLauncher.openWebPage(PhoneBindFragment.getPrivacyActivity(fragment), "蚍蜉助手隐私政策", UrlConfig.privacyUrl);
    }
}
