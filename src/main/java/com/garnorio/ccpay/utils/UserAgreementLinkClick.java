/*
 * Clickable span for the user agreement link: each tap runs the base span's click handling, then
 * passes the title 用户服务协议 and UrlConfig.serviceTermUrl to ActivityLauncher.openWebPage.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.span.ClickableSpanBase;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

final class UserAgreementLinkClick extends ClickableSpanBase {
    final Context context;

    public UserAgreementLinkClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
        ActivityLauncher.openWebPage(context, "用户服务协议", UrlConfig.serviceTermUrl);
    }
}
