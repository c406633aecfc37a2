/*
 * Shows messages through one shared Toast instance, with all display methods synchronized on the
 * class so the static state stays consistent.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast工具类
 *
 * 处理了短时间内连续弹出相同的Toast
 * 通过更改文本来处理短时间内连续弹出不相同的Toast
 * 可通过Handler延时弹出Toast
 */
public class ToastUtils {
    /**
     * Created once from the application context and reused, through setText, for every later
     * message.
     */
    private static Toast toast;
    private static String lastMessage;
    private static long lastShowTime;

    public synchronized static void showShortToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }
    public synchronized static void showLongToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_LONG);
    }
    public synchronized static void showShortToastRes(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT);
    }
    public synchronized static void showLongToastRes(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    public synchronized static void showToast(Context context, String msg, int duration) {
        if (TextUtils.isEmpty(msg)){
            return;
        }
        
        if (toast != null) {
			// Only a repeat of the last shown text within 2000 ms is dropped: "A" at 0 ms and
			// again at 1500 ms shows once, while a third "A" at 2600 ms shows again, since the
			// dropped call did not move lastShowTime.
			if (lastMessage.equals(msg) && (System.currentTimeMillis() - lastShowTime) < 2000) {
				return;
			}

            toast.setText(msg);
            toast.setDuration(duration);
        } else {
            // The application context keeps this static field from holding on to an activity.
            toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        }
        
		lastMessage = msg;
        toast.show();
        // Stamped after show, so the 2000 ms duplicate window counts from the last actual display.
        lastShowTime = System.currentTimeMillis();
    }

    public static void showToastDelayed(Handler handler, Context context, String msg, int duration) {
        showToastWithDelay(handler, context, msg, duration, 0);
    }

    public static void showToastWithDelay(Handler handler, Context context, String msg, int duration ,long delayTime) {
        // The arguments are captured now, but the empty and duplicate checks run only when the
        // runnable executes, not at posting time.
        Runnable runnable = new ToastRunnable(context, msg, duration);
        HandlerUtils.postRunnableDelayed(handler, runnable, delayTime);
    }
}
