/*
 * Opens the payment service terms at UrlConfig.paymentServiceTermUrl as a web page on the
 * fragment's host activity, with a fixed title. The clicked link itself is not used.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;
import com.garnorio.ccpay.widget.TextLink;
import com.garnorio.ccpay.widget.TextLinkListener;

class ServiceAgreementListener implements TextLinkListener {
    final PhoneBindFragment fragment;
    public ServiceAgreementListener(PhoneBindFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLinkClick(TextLink link) {
        ActivityLauncher.openWebPage(PhoneBindFragment.getServiceActivity(fragment), "蚍蜉用户服务协议", UrlConfig.paymentServiceTermUrl);
    }
}
