package auth.onekey;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import quicklogin.dispatch.AgeLimitEvaluator;
import quicklogin.prefs.SpHelper;
import sdk.util.HostResolver;

/**
 * Stand-in for the one-key login vendor SDK's setup helpers: the app's package name, the
 * auth-page manager's context and thread, and looking up the carriers' hosts ahead of use.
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

    /** Looks up the carriers' hosts in the background, so the first request does not wait for DNS. */
    public static void resolveHosts(Context context) {
        Thread thread = new Thread(() -> new HostResolver(new AgeLimitEvaluator(0)).call(), "onekey-hosts");
        thread.setDaemon(true);
        thread.start();
    }
}
