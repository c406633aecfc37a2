package quicklogin.dispatch;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import auth.onekey.AuthReporter;
import auth.onekey.OneKeyCallback;
import auth.onekey.PolicyHolder;
import login.callbacks.InitStatusCallback;
import login.callbacks.OneKeyLoginStatusCallback;
import login.callbacks.OpenLoginAuthStatusCallback;
import login.callbacks.PhoneInfoStatusCallback;
import sdk.state.SdkState;

/**
 * Stand-in for the one-key login vendor SDK's callback hub (the Shanyan SDK is not served by any
 * registry): the app's context, the callbacks waiting for each step, the auth page's look, and
 * the work still pending.
 */
public final class SdkManager {
    private static volatile SdkManager instance;

    /** Set by init when the SDK may run. */
    public volatile Context context;
    public final List<InitStatusCallback> initCallbacks = new CopyOnWriteArrayList<>();
    public final List<PhoneInfoStatusCallback> phoneCallbacks = new CopyOnWriteArrayList<>();
    /** Told whether the auth page opened. */
    public volatile OpenLoginAuthStatusCallback openLoginCallback;
    /** Told the one-key login's result (1000 success, 1011 cancelled). */
    public volatile OneKeyLoginStatusCallback oneKeyLoginCallback;
    /** The app's loading view on the auth page. */
    public volatile View loadingView;
    /** Portrait and landscape looks of the auth page. */
    public volatile PolicyHolder primaryHolder;
    public volatile PolicyHolder secondaryHolder;
    public volatile OneKeyCallback attemptsExceededCallback;
    public volatile OneKeyCallback permissionDeniedInterceptor;
    /** The step waiting for the carrier, cancelled when its result arrives. */
    public volatile Future<?> pendingTask;

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    /** Sets the auth page's portrait and landscape looks. */
    public static void setAuthThemeConfig(PolicyHolder portrait, PolicyHolder landscape) {
        SdkManager manager = getInstance();
        manager.primaryHolder = portrait;
        manager.secondaryHolder = landscape;
    }

    /**
     * Whether step 1 (init), 2 (phone number) or 3 (auth page) may run with [context]: false without
     * a context, and step 2 or 3 before init.
     */
    public static boolean checkReady(int step, Context context) {
        if (context == null) {
            Log.w("SdkManager", "step " + step + ": no context");
            return false;
        }
        if (step > 1 && getInstance().context == null) {
            Log.w("SdkManager", "step " + step + ": not initialized");
            return false;
        }
        return true;
    }

    public void cancelPending() {
        Future<?> task = pendingTask;
        pendingTask = null;
        if (task != null) {
            task.cancel(false);
        }
    }

    /**
     * Tells the open-auth callback the auth page's result and reports it; the auth page may be
     * asked for again.
     */
    public void dispatchResult(int code, int innerCode, String result, String innerMessage, String carrier,
                               int type, int status, long startTime, long stepTime, long methodTime) {
        // A busy answer leaves the running request in charge of the flag.
        if (code != 1024) {
            SdkState.loginInProgress.set(true);
        }
        OpenLoginAuthStatusCallback callback = openLoginCallback;
        if (callback != null) {
            try {
                callback.getOpenLoginAuthStatus(code, result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AuthReporter.getInstance().report(code, innerCode, result, innerMessage, carrier, 3, type, status, startTime, stepTime, methodTime, false);
    }
}
