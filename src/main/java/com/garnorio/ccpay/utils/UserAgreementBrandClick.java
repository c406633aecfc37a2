/*
 * Clickable span for the user service agreement: on tap it runs the base span's click handling,
 * then passes its fixed title string and UrlConfig.serviceTermUrl to ActivityLauncher.openWebPage
 * with the stored context.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.span.ClickableSpanBase;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

final class UserAgreementBrandClick extends ClickableSpanBase {
    final Context context;

    public UserAgreementBrandClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
        //跳转到用户服务协议页面，并传入页面的标题和URL
        ActivityLauncher.openWebPage(context, "蛐蛐用户服务协议", UrlConfig.serviceTermUrl);
    }
}
