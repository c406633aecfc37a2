/*
 * Clickable span for the privacy policy: on tap it runs the base span's click handling, then
 * passes the title 隐私政策 and UrlConfig.privacyUrl to ActivityLauncher.openWebPage with the stored
 * context.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.span.ClickableSpanBase;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

/*
    用户隐私政策点击监听器
 */
final class PrivacyPolicyClick extends ClickableSpanBase {
    final Context context;

    public PrivacyPolicyClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // 跳转到隐私政策页面，并传入隐私政策页面的标题和URL
        ActivityLauncher.openWebPage(context, "隐私政策", UrlConfig.privacyUrl);
    }
}
