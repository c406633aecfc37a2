package com.garnorio.ccpay.utils;

import android.os.Handler;

/**
 * Handler 的空安全包装。
 */
public class HandlerUtils {

    public static boolean postRunnable(Handler handler, Runnable runnable) {
        return handler != null && runnable != null && handler.post(runnable);
    }

    public static boolean postRunnableDelayed(Handler handler, Runnable runnable, long delayMillis) {
        return handler != null && runnable != null && handler.postDelayed(runnable, delayMillis);
    }

    public static void removeAllMessages(Handler handler) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static boolean sendMessageDelayed(Handler handler, int what, long delayMillis) {
        return handler != null && handler.sendEmptyMessageDelayed(what, delayMillis);
    }
}
