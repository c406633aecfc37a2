package com.garnorio.ccpay.utils.launcher;

import android.content.Context;

/**
 * 客户端内链接（带 #ccplay_client_link_in 标记）在 SDK 网页中打开。
 */
public class LinkPageLauncher {

    public static void openLink(Context context, String title, String link) {
        ActivityLauncher.openWebPage(context, title, link);
    }
}
