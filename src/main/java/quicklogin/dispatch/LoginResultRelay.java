package quicklogin.dispatch;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import auth.onekey.AuthReporter;
import auth.onekey.CarrierAuthManager;
import auth.onekey.LoginAuthManager;
import sdk.state.SdkState;
import sdk.util.CacheHelper;
import sdk.util.ExecutorHolder;
import sdk.util.ListFactory;
import sdk.util.PrefsUtils;
import sdk.util.ResultFormatter;

/**
 * The one-key login dispatch part of the shrinker-merged ResultRelay (which stays out of the
 * build): hands the phone-number pre-fetch and token results of the auth/onekey code to the
 * waiting callbacks. target is the app's Context.
 */
public final class LoginResultRelay {
    public Object target;

    public LoginResultRelay(Object target) {
        this.target = target;
    }

    public void requestAuthToken(long startTime, long endTime, long cost) {
        int checkQuickLogin;
        // authStatus becomes 2 before any branch, so it is set even on the early returns.
        SdkState.authStatus.set(2);
        if ("CMCC".equals(SdkState.carrier)) {
            CarrierAuthManager.getInstance().requestToken(startTime, endTime, cost, "CMCC");
            return;
        }
        // From here on, target must be a Context.
        Context context = (Context) this.target;
        if ("CTCC".equals(SdkState.carrier)) {
            checkQuickLogin = PrefsUtils.getInt2(context, "cl_jm_d6", 0);
        } else {
            checkQuickLogin = "CUCC".equals(SdkState.carrier) ? PrefsUtils.getInt2(context, "cl_jm_d5", 0) : 0;
        }
        // A stored 1 under the carrier's key sends CTCC or CUCC down the same path as CMCC; any
        // other carrier reads 0 and never takes it.
        if (checkQuickLogin == 1) {
            CarrierAuthManager.getInstance().requestToken(startTime, endTime, cost, "CMCC");
            return;
        }
        // A stored token holds its result code in the first character
        String accessToken = PrefsUtils.getString2(context, "cl_jm_f7", "");
        if (ListFactory.isNotEmpty(accessToken)) {
            String appId = PrefsUtils.getString2(context, "cl_jm_d9", "");
            // isNotEmpty guarantees at least one character, so the split cannot go out of range;
            // "0abc" gives resultCode "0" and token "abc".
            String resultCode = accessToken.substring(0, 1);
            String token = accessToken.substring(1);
            CarrierAuthManager.getInstance().deliverToken(resultCode, SdkState.carrier, token, appId, startTime, endTime, cost);
        } else {
            // With nothing stored, code "-1", a placeholder token and an empty appId are still
            // delivered, so the caller always gets a delivery.
            CarrierAuthManager.getInstance().deliverToken("-1", SdkState.carrier, "accessToken", "", startTime, endTime, cost);
        }
    }

    public void handleFailure(int code, int innerCode, String message, String innerMessage, int channel, String carrier, long startTime, long innerStartTime, long tokenCost) {
        try {
            SdkManager.getInstance().cancelPending();
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = ExecutorHolder.executor;
            // The executor is re-read inside the lock so a concurrent replacement is seen;
            // shutdownNow also tries to interrupt running tasks.
            synchronized (ExecutorHolder.class) {
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = ExecutorHolder.executor;
                if (scheduledThreadPoolExecutor2 != null) {
                    scheduledThreadPoolExecutor2.shutdownNow();
                }
            }
            PrefsUtils.putBoolean2((Context) this.target, "cl_jm_f4", false);
            SdkState.errorStatus.set(0);
            String rsaEncode = ResultFormatter.formatFailure(innerCode, innerMessage, message, carrier);
            // tokenCost and innerStartTime are used as uptimeMillis timestamps, not durations; a
            // timestamp of 1000 read at uptime 4500 gives 3500 ms.
            final long j = SystemClock.uptimeMillis() - tokenCost;
            final long j2 = SystemClock.uptimeMillis() - innerStartTime;
            // Channel 3 dispatches directly and marks login as failed, channel 4 resets authStatus
            // and reports, and any other channel notifies the phone-info callbacks.
            if (channel != 3) {
                if (channel != 4) {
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
            // The preference flags are written before formatting and dispatch, so they persist
            // even if a later step throws.
            PrefsUtils.putBoolean2(context, "cl_jm_f4", true);
            PrefsUtils.putBoolean2(context, "cl_jm_f1", true);
            CacheHelper.clearCache(context, "scripCache_sub");
            String rsaEncode = ResultFormatter.formatSuccess(context, authCode, code);
            final long j = SystemClock.uptimeMillis() - tokenCost;
            final long j2 = SystemClock.uptimeMillis() - innerStartTime;
            if (channel != 3) {
                // Channels 3 and 4 both report 1022 and then request a token, channel 4 through
                // requestAuthToken and channel 3 through LoginAuthManager; other channels notify
                // the phone-info callbacks with 1022.
                if (channel == 4) {
                    final AuthReporter authReporter = AuthReporter.getInstance();
                    final String str = SdkState.carrier;
                    authReporter.report(1022, code, rsaEncode, authCode, str, channel, 2, 1, startTime, j2, j, false);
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
}
