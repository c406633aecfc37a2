/*
 * Clickable span for an agreement name: on tap it runs the base span's click handling, then passes
 * the stored agreement name as the title, together with UrlConfig.privacyUrl, to
 * ActivityLauncher.openWebPage using the context given at construction.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.span.ClickableSpanBase;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

/*
    协议名称点击事件
 */
final class AgreementNameClick extends ClickableSpanBase {
    final Context context;
    final String agreementName;

    public AgreementNameClick(Context context, String agreementName) {
        this.context = context;
        this.agreementName = agreementName;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // 以协议名称为标题，打开隐私政策URL
        ActivityLauncher.openWebPage(context, agreementName, UrlConfig.privacyUrl);
    }
}
