package com.garnorio.ccpay.utils.l;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 从任意 Context 打开页面（非 Activity 时加 NEW_TASK）。
 */
public class ContextStarter {

    public static void startActivity(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
