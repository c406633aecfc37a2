package quicklogin.dispatch;

import android.content.Context;
import android.os.SystemClock;

import sdk.state.SdkState;
import sdk.util.ListFactory;
import sdk.util.PrefsUtils;
import sdk.util.ResultFormatter;

/**
 * The one-key login token-report part of the shrinker-merged AgeLimitEvaluator (which stays out
 * of the build): reports a carrier token, or the failure to get one, to the waiting login
 * callbacks. holder is the app's Context.
 */
public final class TokenResultReporter {
    public final Object holder;

    public TokenResultReporter(Object context) {
        this.holder = context;
    }

    public static void reportSdkEvent(int code, int type, String authCode, String innerPhone, String carrier, long startTime, long tokenTime, long totalTime) {
        try {
            // Code 1011 leaves pending work running; every other code cancels it first.
            if (code != 1011) {
                SdkManager.getInstance().cancelPending();
            }
            String rsaEncode = ResultFormatter.formatAuthFailure(type, innerPhone, authCode);
            long inner = SystemClock.uptimeMillis() - totalTime;
            long outer = SystemClock.uptimeMillis() - tokenTime;
            SdkState.authStatus.set(0);
            ListFactory.submit(new ResultReportTask(code, type, 4, 0, startTime, outer, inner, SdkManager.getInstance(), rsaEncode, carrier, innerPhone));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportFailure(String code, String phoneInfo, long startTime, long elapsed, long totalTime) {
        try {
            SdkManager.getInstance().cancelPending();
            PrefsUtils.putBoolean2((Context) holder, "cl_jm_f1", true);
            SdkState.authStatus.set(1);
            long inner = SystemClock.uptimeMillis() - totalTime;
            long outer = SystemClock.uptimeMillis() - elapsed;
            ListFactory.submit(new ResultReportTask(1000, 1000, 4, 1, startTime, outer, inner, SdkManager.getInstance(), code, SdkState.carrier, phoneInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
