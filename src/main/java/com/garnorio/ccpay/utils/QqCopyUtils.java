/*
 * Copies the configured QQ number, or the public-account key in its place when one is set, to the
 * clipboard, and opens the account URL when the copied text equals that key.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.request.ConfigLoadRequest;

/**
 * 指定复制相关的工具类
 */

public class QqCopyUtils {
    /**
     * 复制指定QQ号
     */
    public static void copyQqNumber(Context context) {
        // 获取qq号码
        StringBuilder sb = new StringBuilder(ConfigLoadRequest.getQQ(context));
        // 如果有公众号key，则指定复制此key
        if (!TextUtils.isEmpty(ConfigLoadRequest.getGzhKey(context))) {
            // 原始内容删除
            sb.delete(0, sb.length());
            // 加入新内容
            sb.append(ConfigLoadRequest.getGzhKey(context));
        }
        copyText(context, sb.toString());
    }

    /**
     * 复制指定文本到剪贴板
     */
    public static void copyText(Context context, String text) {
        ClipboardUtils.copyToClipboard(context, text);
        // The toast text is the same whatever was copied, including the key.
        ToastUtils.showShortToast(context, "QQ已复制");
        // The key is fetched again here, so any text equal to it, not only that from copyQqNumber,
        // opens the account URL.
        if (text.contentEquals(ConfigLoadRequest.getGzhKey(context))) {
            // 打开公众号
            String url = ConfigLoadRequest.getGzhUrl(context);
            ActivityLauncher.openUrl(context, url);
        }
    }
}
