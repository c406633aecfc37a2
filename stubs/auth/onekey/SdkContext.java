package auth.onekey;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import quicklogin.dispatch.ResultRelay;
import quicklogin.dispatch.SdkManager;
import sdk.state.SdkState;
import sdk.util.PrefsUtils;
import sdk.util.ResultFormatter;

/**
 * Stand-in for the one-key login vendor SDK's session (the Shanyan SDK is not served by any
 * registry): runs the phone-number pre-fetch and the auth-page step of the project's auth/onekey
 * code, and reports their results through [relay].
 */
public final class SdkContext {
    private static volatile SdkContext instance;

    public volatile Context context;
    public volatile ResultRelay relay;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static SdkContext getInstance() {
        if (instance == null) {
            synchronized (SdkContext.class) {
                if (instance == null) {
                    instance = new SdkContext();
                }
            }
        }
        return instance;
    }

    private void attach() {
        Context current = SdkManager.getInstance().context;
        if (current != null && current != context) {
            context = current;
            relay = new ResultRelay(current);
        }
    }

    /** Pre-fetches the phone number: PhoneInfoTask runs on the SDK's thread. */
    public void getPhoneInfo(int sequence, long beginTime, long stepStartTime) {
        attach();
        SdkManager.getInstance().pendingTask =
                executor.submit(new PhoneInfoTask(this, sequence, beginTime, stepStartTime, SystemClock.uptimeMillis()));
    }

    /**
     * A pre-fetch result known without asking the carrier. Null means a request is already running:
     * its answer reaches every waiting callback, so nothing is reported now.
     */
    public void reportResult(int sequence, Object value, long beginTime, long stepStartTime, long methodStartTime) {
        if (value != null) {
            relay.handleSuccess(1022, value.toString(), sequence, beginTime, stepStartTime, methodStartTime);
        }
    }

    /**
     * The auth-page step: with a pre-fetched number that has not expired the page opens; otherwise
     * the open-auth callback is told that no number is available.
     */
    public void startAuthFlow(int sequence, long stepStartTime, long methodStartTime) {
        attach();
        Context context = this.context;
        String fakeMobile = PrefsUtils.getString2(context, "cl_jm_f8", "");
        long expiry = PrefsUtils.getLong2(context, "cl_jm_d8", 0L);
        if (fakeMobile != null && !fakeMobile.isEmpty() && expiry > System.currentTimeMillis()) {
            LoginAuthManager.getInstance().startLoginActivity(System.currentTimeMillis(), stepStartTime, methodStartTime);
        } else {
            SdkManager.getInstance().dispatchResult(1023, 1023,
                    ResultFormatter.formatFailure(1023, "no pre-fetched phone number", "获取手机号失败", SdkState.carrier),
                    "no pre-fetched phone number", SdkState.carrier, sequence, 0,
                    System.currentTimeMillis(), stepStartTime, methodStartTime);
        }
    }
}
