/*
 * Opens the protocol URL on the fragment's host activity, with the protocol name as the title.
 * Both values are captured when initViews builds this listener, so later changes to the stored
 * protocol do not reach it.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.utils.launcher.ActivityLauncher;
import com.garnorio.ccpay.widget.TextLink;
import com.garnorio.ccpay.widget.TextLinkListener;

class ServiceLinkListener implements TextLinkListener {
    final PhoneBindFragment fragment;
    final String protocolName;
    final String protocolUrl;
    public ServiceLinkListener(PhoneBindFragment fragment, String protocolName, String protocolUrl) {
        this.fragment = fragment;
        this.protocolName = protocolName;
        this.protocolUrl = protocolUrl;
    }
    @Override
    public void onLinkClick(TextLink link) {
        ActivityLauncher.openWebPage(PhoneBindFragment.getActivity(fragment), protocolName, protocolUrl);
    }
}
