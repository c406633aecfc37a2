/*
 * Link type for url tags; a click opens the tag's target, not its visible label, through
 * ActivityLauncher.openUrl.
 */
package com.garnorio.ccpay.utils.links;

import android.content.Context;

import com.garnorio.ccpay.utils.ActivityLauncher;

/**
 * Description: 网址链接
 */
public class UrlLink extends LinkSpan {

    public UrlLink(String label, String target, int start, int end) {
        super(label, target, start, end);
    }

    @Override
    public void onClick(Context context) {
        // 打开网页
        ActivityLauncher.openUrl(context, this.target);
    }
}
