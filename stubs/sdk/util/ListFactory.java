package sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the one-key login vendor SDK's small helpers: permission checks, the background
 * executor and text checks.
 */
public final class ListFactory {
    private static volatile ListFactory instance;

    private ListFactory() {
    }

    /**
     * The OAID SDK's request runner, which the shrinker merged under this name too
     * (com.garnorio.ccpay.utils.DeviceInfo.fetchOaid): one per process.
     */
    public static ListFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (ListFactory.class) {
                if (instance == null) {
                    instance = new ListFactory();
                }
            }
        }
        return instance;
    }

    /** Runs an id [request] on the background thread; it answers its own callback. */
    public void request(Runnable request) {
        submit(request);
    }

    /** True when the app holds [permission]; the SDK only checks, it never asks the player. */
    public static boolean requestPermission(Context context, String permission) {
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Runs [task] on the SDK's single background thread. */
    public static void submit(Runnable task) {
        synchronized (ExecutorHolder.class) {
            if (ExecutorHolder.executor == null || ExecutorHolder.executor.isShutdown()) {
                ExecutorHolder.executor = new java.util.concurrent.ScheduledThreadPoolExecutor(1);
            }
            ExecutorHolder.executor.execute(task);
        }
    }

    /** False for null, "" and the text "null". */
    public static boolean isNotEmpty(String text) {
        return text != null && !"null".equals(text) && !"".equals(text);
    }
}
