package com.garnorio.ccpay.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开 QQ 会话、QQ 群与外部浏览器；目标应用不存在时提示。
 */
public class IntentUtils {

    private static void start(Activity activity, Uri uri, String failMsg) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            ToastUtils.showShortToast(activity, failMsg);
        }
    }

    public static void chatQq(Activity activity, String qq) {
        start(activity, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq), "请先安装QQ");
    }

    public static void joinQqGroup(Activity activity, String groupKey) {
        start(activity, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + groupKey), "请先安装QQ");
    }

    public static void openOuterUrl(Activity activity, String url) {
        start(activity, Uri.parse(url), "无法打开链接");
    }
}
