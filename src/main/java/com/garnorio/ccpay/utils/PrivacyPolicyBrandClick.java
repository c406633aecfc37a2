/*
 * Clickable span for the privacy policy: on tap it runs the base span's click handling first, then
 * passes the fixed title 隐私政策 and UrlConfig.privacyUrl to ActivityLauncher.openWebPage with the
 * context given at construction.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.span.ClickableSpanBase;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

final class PrivacyPolicyBrandClick extends ClickableSpanBase {
    final Context context;

    public PrivacyPolicyBrandClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
        //跳转到隐私政策页面，并传入隐私政策页面的标题和URL
        ActivityLauncher.openWebPage(context, "隐私政策", UrlConfig.privacyUrl);
    }
}
