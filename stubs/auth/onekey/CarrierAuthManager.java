package auth.onekey;

import quicklogin.dispatch.AgeLimitEvaluator;
import quicklogin.dispatch.SdkManager;

/**
 * Stand-in for the one-key login vendor SDK's token step: the carrier turns the pre-fetch into a
 * login token. The carriers' gateways are outside this app, so a token request fails; a token
 * already stored is handed on.
 */
public final class CarrierAuthManager {
    private static volatile CarrierAuthManager instance;

    public static CarrierAuthManager getInstance() {
        if (instance == null) {
            synchronized (CarrierAuthManager.class) {
                if (instance == null) {
                    instance = new CarrierAuthManager();
                }
            }
        }
        return instance;
    }

    /** Asks [carrier]'s gateway for a token; it is not reachable from here. */
    public void requestToken(long startTime, long stepTime, long methodTime, String carrier) {
        AgeLimitEvaluator.reportSdkEvent(1023, 1023, "carrier gateway not reachable", "", carrier, startTime, stepTime, methodTime);
    }

    /** Hands a stored token on: result code "0" is a token, any other code a failure. */
    public void deliverToken(String resultCode, String carrier, String token, String appId, long startTime, long stepTime, long methodTime) {
        if ("0".equals(resultCode)) {
            new AgeLimitEvaluator(SdkManager.getInstance().context).reportFailure(token, appId, startTime, stepTime, methodTime);
        } else {
            AgeLimitEvaluator.reportSdkEvent(1023, 1023, "no token, code " + resultCode, "", carrier, startTime, stepTime, methodTime);
        }
    }
}
