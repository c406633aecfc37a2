/*
 * Forwards callbacks from several interfaces to one untyped target and casts it on each call: auth
 * listener events, a config download result, Retrofit responses resumed into a coroutine
 * continuation, OAID results, and window-inset changes for a decor host. It also runs the carrier
 * login reporting flow. reportLoginResult and handleSuccess stop the shared scheduled executor,
 * update SdkState and preferences, and then route by channel to a status task, a result report, an
 * SdkManager dispatch, a token request or the login activity. requestAuthToken chooses how the
 * token is obtained, based on the carrier. The target's type decides which methods can run without
 * a ClassCastException.
 */
package quicklogin.dispatch;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.content.ContextCompat;
import androidx.work.impl.WorkDatabase;

import sdk.util.ResultFormatter;

import auth.onekey.AuthReporter;
import auth.onekey.CarrierAuthManager;
import auth.onekey.LoginAuthManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.R;

import decor.InsetsHost;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

import oaid.OaidCallback;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import quicklogin.config.LoginConfig;
import quicklogin.config.LoginContext;
import quicklogin.listener.AuthFailure;
import quicklogin.listener.AuthListener;
import quicklogin.listener.AuthSuccess;
import quicklogin.network.ResultCallback;
import quicklogin.prefs.SpHelper;
import sdk.state.SdkState;

import sdk.util.CacheHelper;
import sdk.util.ExecutorHolder;
import sdk.util.ListFactory;
import sdk.util.PrefsUtils;

import viewutils.InsetsReflection;

public final class ResultRelay implements ResultCallback, OnApplyWindowInsetsListener, OaidCallback, AuthListener, Callback {
    /**
     * Each method casts this field to the interface or class it needs.
     */
    public Object target;

    public ResultRelay(Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(AuthSuccess authEvent) {
        ((AuthListener) target).onSuccess(authEvent);
    }

    @Override
    public void onFailure(AuthFailure throwable) {
        ((AuthListener) target).onFailure(throwable);
    }

    /**
     * Code "103000" applies the JSON to the config, stores the SDK config version, reloads the
     * token and copies it to the listener context if there is one. inProgress is cleared after the
     * try, so it resets on success, on other codes and after an exception alike.
     */
    @Override
    public void onResponse(String code, JSONObject result, String message) {
        LoginConfig config = (LoginConfig) target;
        try {
            if ("103000".equals(code)) {
                LoginConfig.applyConfig(config, result);
                SpHelper.putString("sdk_config_version", "quick_login_android_5.9.6");
                config.token = config.readToken();
                LoginContext loginContext = config.listener;
                if (loginContext != null) {
                    loginContext.token = config.token;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        config.inProgress = false;
    }

    /**
     * Retrofit calls onResponse for any HTTP status, so error statuses resume the continuation as
     * ordinary Response values. Only transport failures reach onFailure and become a Result
     * failure.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        ((CancellableContinuation) this.target).resumeWith(response);
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Object failure = ResultKt.createFailure(throwable);
        ((CancellableContinuation) this.target).resumeWith(failure);
    }

    /**
     * Sets auth status to 2, then picks the token path. CMCC goes straight to requestToken, and so
     * do CTCC or CUCC when their stored switch (cl_jm_d6 or cl_jm_d5) equals 1. Otherwise a cached
     * token is delivered, or, when none is stored, result "-1" is sent with the literal
     * "accessToken" and an empty app id. The target must be a Context for the non-CMCC paths.
     */
    public void requestAuthToken(long startTime, long endTime, long cost) {
        int checkQuickLogin;
        SdkState.authStatus.set(2);
        if ("CMCC".equals(SdkState.carrier)) {
            CarrierAuthManager.getInstance().requestToken(startTime, endTime, cost, "CMCC");
            return;
        }
        Context context = (Context) this.target;
        if ("CTCC".equals(SdkState.carrier)) {
            checkQuickLogin = PrefsUtils.getInt2(context, "cl_jm_d6", 0);
        } else {
            checkQuickLogin = "CUCC".equals(SdkState.carrier) ? PrefsUtils.getInt2(context, "cl_jm_d5", 0) : 0;
        }
        if (checkQuickLogin == 1) {
            CarrierAuthManager.getInstance().requestToken(startTime, endTime, cost, "CMCC");
            return;
        }
        // A stored token holds its result code in the first character
        String accessToken = PrefsUtils.getString2(context, "cl_jm_f7", "");
        if (ListFactory.isNotEmpty(accessToken)) {
            String appId = PrefsUtils.getString2(context, "cl_jm_d9", "");
            // For a stored value "0abc" the result code is "0" and the token is "abc". A
            // one-character value gives an empty token.
            String resultCode = accessToken.substring(0, 1);
            String token = accessToken.substring(1);
            CarrierAuthManager.getInstance().deliverToken(resultCode, SdkState.carrier, token, appId, startTime, endTime, cost);
        } else {
            CarrierAuthManager.getInstance().deliverToken("-1", SdkState.carrier, "accessToken", "", startTime, endTime, cost);
        }
    }

    /**
     * Failure path. It cancels pending work, shuts down the shared executor, sets cl_jm_f4 to
     * false and error status to 0, then routes by channel. Channel 3 marks the login as failed and
     * dispatches through SdkManager; channel 4 resets auth status and queues a ResultReportTask;
     * any other channel queues a PhoneInfoStatusTask. j and j2 are uptime deltas from tokenCost
     * and innerStartTime.
     */
    public void reportLoginResult(int code, int innerCode, String message, String innerMessage, int channel, String carrier, long startTime, long innerStartTime, long tokenCost) {
        try {
            SdkManager.getInstance().cancelPending();
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = ExecutorHolder.executor;
            // shutdownNow interrupts running tasks and drops queued ones. The null check covers an
            // executor that was never created.
            synchronized (ExecutorHolder.class) {
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = ExecutorHolder.executor;
                if (scheduledThreadPoolExecutor2 != null) {
                    scheduledThreadPoolExecutor2.shutdownNow();
                }
            }
            PrefsUtils.putBoolean2((Context) this.target, "cl_jm_f4", false);
            SdkState.errorStatus.set(0);
            String rsaEncode = ResultFormatter.formatFailure(innerCode, innerMessage, message, carrier);
            final long j = SystemClock.uptimeMillis() - tokenCost;
            final long j2 = SystemClock.uptimeMillis() - innerStartTime;
            if (channel != 3) {
                if (channel != 4) {
                    // Through the constructor's mapping, channel becomes subType, innerCode
                    // becomes sdkType, innerMessage becomes appId, 2 becomes the channel and 0
                    // becomes retryCount.
                    ListFactory.submit(new PhoneInfoStatusTask(SdkManager.getInstance(), code, channel, rsaEncode, carrier, innerCode, innerMessage, 2, 0, startTime, j2, j));
                } else {
                    SdkState.authStatus.set(0);
                    ListFactory.submit(new ResultReportTask(code, innerCode, 2, 0, startTime, j2, j, SdkManager.getInstance(), rsaEncode, carrier, innerMessage));
                }
            } else {
                SdkState.loginStatus.set(0);
                SdkState.loginFailed.set(true);
                SdkManager.getInstance().dispatchResult(code, innerCode, rsaEncode, innerMessage, carrier, 1, 0, startTime, j2, j);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success path. The target must be a Context. It stops the shared executor, sets error status
     * to 1, sets cl_jm_f4 and cl_jm_f1 to true, clears the "scripCache_sub" cache and formats the
     * result. Channel 4 reports code 1022 and continues to requestAuthToken; channel 3 reports
     * 1022 and opens the login activity; other channels queue a PhoneInfoStatusTask carrying 1022.
     */
    public void handleSuccess(int code, String authCode, int channel, long startTime, long innerStartTime, long tokenCost) {
        Context context = (Context) this.target;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = ExecutorHolder.executor;
            synchronized (ExecutorHolder.class) {
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = ExecutorHolder.executor;
                if (scheduledThreadPoolExecutor2 != null) {
                    scheduledThreadPoolExecutor2.shutdownNow();
                }
            }
            SdkState.errorStatus.set(1);
            PrefsUtils.putBoolean2(context, "cl_jm_f4", true);
            PrefsUtils.putBoolean2(context, "cl_jm_f1", true);
            CacheHelper.clearCache(context, "scripCache_sub");
            String rsaEncode = ResultFormatter.formatSuccess(context, authCode, code);
            final long j = SystemClock.uptimeMillis() - tokenCost;
            final long j2 = SystemClock.uptimeMillis() - innerStartTime;
            if (channel != 3) {
                if (channel == 4) {
                    final AuthReporter authReporter = AuthReporter.getInstance();
                    final String str = SdkState.carrier;
                    authReporter.report(1022, code, rsaEncode, authCode, str, channel, 2, 1, startTime, j2, j, false);
                    // The next step receives the raw timestamps rather than the computed deltas j
                    // and j2.
                    requestAuthToken(startTime, innerStartTime, tokenCost);
                    return;
                }
                ListFactory.submit(new PhoneInfoStatusTask(SdkManager.getInstance(), 1022, channel, rsaEncode, SdkState.carrier, code, authCode, 2, 1, startTime, j2, j));
                return;
            }
            final AuthReporter authReporter2 = AuthReporter.getInstance();
            final String str2 = SdkState.carrier;
            authReporter2.report(1022, code, rsaEncode, authCode, str2, channel, 2, 1, startTime, j2, j, false);
            LoginAuthManager.getInstance().startLoginActivity(startTime, innerStartTime, tokenCost);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the host's anchor view below the system window insets and keeps a status guard view
     * sized to the top inset. z ends up true when the guard should be visible. For a top inset of
     * 60 on a shown anchor outside overlay mode, the margin becomes 60, the guard shows at height
     * 60, and the returned insets have a top of 0, so children are not pushed down twice.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        boolean z;
        int insetTop = insets.getSystemWindowInsetTop();
        InsetsHost host = (InsetsHost) target;
        int insetsTop = insets.getSystemWindowInsetTop();
        // With no anchor, or with params that carry no margins, nothing is adjusted and any
        // existing guard is hidden.
        if (host.anchorView == null || !(host.anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            z = false;
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) host.anchorView.getLayoutParams();
            boolean z2 = true;
            if (host.anchorView.isShown()) {
                // Both rects are allocated on first use and reused afterwards.
                if (host.contentInsets == null) {
                    host.contentInsets = new Rect();
                    host.tempInsets = new Rect();
                }
                Rect contentInsets = host.contentInsets;
                Rect localInsets = host.tempInsets;
                contentInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup viewGroup = host.contentParent;
                Method method = InsetsReflection.insetsMethod;
                // When the reflected method is available it may adjust contentInsets. Any
                // exception is ignored, which leaves the raw window insets in place.
                if (method != null) {
                    try {
                        method.invoke(viewGroup, contentInsets, localInsets);
                    } catch (Exception unused) {
                    }
                }
                int newTopMargin = contentInsets.top;
                int newLeftMargin = contentInsets.left;
                int newRightMargin = contentInsets.right;
                ViewGroup viewGroup2 = host.contentParent;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(viewGroup2);
                int leftMargin = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int rightMargin = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                // z2 tracks whether a margin changed, so the anchor's params are reapplied only
                // then.
                if (lp.topMargin != newTopMargin || lp.leftMargin != newLeftMargin || lp.rightMargin != newRightMargin) {
                    lp.topMargin = newTopMargin;
                    lp.leftMargin = newLeftMargin;
                    lp.rightMargin = newRightMargin;
                } else {
                    z2 = false;
                }
                Context context = host.context;
                // Keep the status bar guard view sized to the top inset
                if (newTopMargin <= 0 || host.statusGuard != null) {
                    if (host.statusGuard != null) {
                        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) host.statusGuard.getLayoutParams();
                        if (lp2.height != lp.topMargin || lp2.leftMargin != leftMargin || lp2.rightMargin != rightMargin) {
                            lp2.height = lp.topMargin;
                            lp2.leftMargin = leftMargin;
                            lp2.rightMargin = rightMargin;
                            host.statusGuard.setLayoutParams(lp2);
                        }
                    }
                } else {
                    // The first positive top inset creates the guard as GONE (8), full width (-1),
                    // as tall as the top margin, with gravity 51 (Gravity.TOP | Gravity.LEFT), and
                    // appends it to contentParent.
                    host.statusGuard = new View(context);
                    host.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams lp22 = new FrameLayout.LayoutParams(-1, lp.topMargin, 51);
                    lp22.leftMargin = leftMargin;
                    lp22.rightMargin = rightMargin;
                    host.contentParent.addView(host.statusGuard, -1, lp22);
                }
                z = host.statusGuard != null;
                if (z && host.statusGuard.getVisibility() != 0) {
                    final View view2 = host.statusGuard;
                    // Flag 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which selects the light guard
                    // colour. The colour is set only while the guard is not yet visible.
                    view2.setBackgroundColor((view2.getWindowSystemUiVisibility() & 8192) != 0 ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light) : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                }
                // Outside overlay mode the guard covers the top inset, so the top is zeroed for
                // the children.
                if (!host.overlayMode && z) {
                    insetsTop = 0;
                }
            } else if (lp.topMargin != 0) {
                lp.topMargin = 0;
                z = false;
            } else {
                z2 = false;
                z = false;
            }
            if (z2) {
                host.anchorView.setLayoutParams(lp);
            }
        }
        View view3 = host.statusGuard;
        if (view3 != null) {
            view3.setVisibility(z ? 0 : 8);
        }
        // Insets are replaced only when the top value changed, for example from 60 to 0.
        boolean consumed = insetTop != insetsTop;
        if (consumed) {
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), insetsTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return ViewCompat.onApplyWindowInsets(v, insets);
    }

    @Override
    public void onResult(String result) {
        // A null target makes this call do nothing instead of throwing.
        OaidCallback oaidCallback = (OaidCallback) this.target;
        if (oaidCallback != null) {
            oaidCallback.onResult(result);
        }
    }

    public ResultRelay(WorkDatabase workDatabase) {
        // The Kotlin check throws on a null database, whereas the Object constructor accepts null.
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    public ResultRelay() {
    }
}
