package quicklogin.config;

import org.json.JSONObject;

/**
 * Stand-in for the carrier quick-login SDK's remote switches: whether failures are logged, and
 * after how many failures logging pauses.
 */
public final class LoginConfigData {
    public int logEnabled;
    public int logMaxFailTimes;

    public static LoginConfigData from(JSONObject json) {
        LoginConfigData data = new LoginConfigData();
        if (json != null) {
            data.logEnabled = json.optInt("logEnabled", 0);
            data.logMaxFailTimes = json.optInt("logMaxFailTimes", 0);
        }
        return data;
    }
}
