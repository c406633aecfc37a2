package auth.onekey;

import android.content.Context;

import sdk.network.NetworkChannelManager;
import sdk.state.SdkState;
import sdk.util.PrefsUtils;

/**
 * Stand-in for the one-key login vendor SDK's pre-fetch request: asks the SIM's carrier gateway
 * for the masked phone number over the cellular channel ([NetworkChannelManager]); the answer goes
 * to [PreInfoCallback].
 */
public final class PhoneVerifier {
    private static volatile PhoneVerifier instance;

    public static PhoneVerifier getInstance() {
        if (instance == null) {
            synchronized (PhoneVerifier.class) {
                if (instance == null) {
                    instance = new PhoneVerifier();
                }
            }
        }
        return instance;
    }

    public void requestPhoneInfo(int sequence, long beginTime, long stepStartTime) {
        SdkContext session = SdkContext.getInstance();
        Context context = session.context;
        String carrier = DeviceInfoHelper.getDeviceInfo(context);
        SdkState.carrier = carrier;
        long methodStartTime = android.os.SystemClock.uptimeMillis();
        PreInfoCallback callback = new PreInfoCallback(session, "0", sequence, beginTime, stepStartTime, methodStartTime, carrier);
        // The channel is given half the pre-fetch time, so its failure arrives before the overall
        // timeout.
        long timeoutMs = PrefsUtils.getInt2(context, "cl_jm_e7", 4) * 500L;
        new NetworkChannelManager(context, callback, String.valueOf(sequence)).start(timeoutMs);
    }
}
