/*
 * Clickable span for the user service agreement: on tap it runs the base span's click handling
 * first, then passes the title 用户服务协议 and UrlConfig.serviceTermUrl to ActivityLauncher.openWebPage
 * with the stored context.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.span.ClickableSpanBase;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

/**
 * 用户协议点击处理类
 * <p>
 * 该类用于处理用户协议的点击事件，当用户点击用户协议时，会跳转到用户协议的详情页面
 */
final class UserAgreementClick extends ClickableSpanBase {
    final Context context;

    public UserAgreementClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // 跳转到用户协议页面
        ActivityLauncher.openWebPage(context, "用户服务协议", UrlConfig.serviceTermUrl);
    }
}
