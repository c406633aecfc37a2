package auth.onekey;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import quicklogin.prefs.SpHelper;

/**
 * Stand-in for the one-key login vendor SDK's setup helpers: the app's package name, the
 * auth-page manager's context and thread; the carriers' hosts are not looked up (outside).
 */
public final class OneKeyAuth {
    private static volatile OneKeyAuth instance;

    public static OneKeyAuth getInstance() {
        if (instance == null) {
            synchronized (OneKeyAuth.class) {
                if (instance == null) {
                    instance = new OneKeyAuth();
                }
            }
        }
        return instance;
    }

    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    /** Gives the auth-page manager and the carrier SDK's preferences the app's context. */
    public static void prepare(Context context) {
        SpHelper.init(context);
        LoginAuthManager manager = LoginAuthManager.getInstance();
        manager.context = context;
        if (manager.executor == null) {
            manager.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }
    }

    /**
     * The vendor SDK looks up the carriers' gateway hosts (sdk.util.HostResolver over
     * quicklogin.dispatch.AgeLimitEvaluator's host list) here so the first request does not wait for DNS. The gateways are
     * outside this app and the stand-in never asks them, so nothing is looked up: it only logs.
     */
    public static void resolveHosts(Context context) {
        Log.d("OneKeyAuth", "carrier gateways are outside this app; no host look-up for " + getPackageName(context));
    }
}
