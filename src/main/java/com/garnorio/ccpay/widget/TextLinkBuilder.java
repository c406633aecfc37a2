package com.garnorio.ccpay.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Builds the agreement line of the bind page: "我已阅读并同意《name》《用户服务协议》和《隐私政策》".
 * The first listener opens the named protocol, the second the service agreement, the third the
 * privacy policy. A link without a listener, or an empty name, is left out.
 */
public class TextLinkBuilder {

    public static CharSequence build(String name, TextLinkListener... listeners) {
        String[] titles = new String[]{name, "用户服务协议", "隐私政策"};
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意");
        int added = 0;
        for (int i = 0; i < titles.length && i < listeners.length; i++) {
            if (TextUtils.isEmpty(titles[i]) || listeners[i] == null) {
                continue;
            }
            if (added > 0 && i == titles.length - 1) {
                builder.append("和");
            }
            String linkText = "《" + titles[i] + "》";
            int start = builder.length();
            builder.append(linkText);
            builder.setSpan(new TextLink(titles[i], listeners[i]), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            added++;
        }
        return builder;
    }
}
