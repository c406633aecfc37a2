/*
 * Clickable span that extends the platform ClickableSpan directly, so it has no base-class click
 * step; on tap it passes the title 隐私政策 and UrlConfig.privacyUrl to ActivityLauncher.openWebPage.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

/*
    隐私政策点击操作
 */
final class PrivacyPolicySpan extends ClickableSpan {
    final Context context;

    public PrivacyPolicySpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // 跳转到隐私政策页面
        ActivityLauncher.openWebPage(context, "隐私政策", UrlConfig.privacyUrl);
    }
}
