/*
 * Clickable span that extends the platform ClickableSpan directly, with no base-class click step;
 * on tap it passes the title 用户服务协议 and UrlConfig.serviceTermUrl to ActivityLauncher.openWebPage.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

/*
    用户协议点击操作
 */
final class UserAgreementSpan extends ClickableSpan {
    final Context context;

    public UserAgreementSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // 跳转到用户协议页面
        ActivityLauncher.openWebPage(context, "用户服务协议", UrlConfig.serviceTermUrl);
    }
}
