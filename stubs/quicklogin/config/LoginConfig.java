package quicklogin.config;

import org.json.JSONObject;

import quicklogin.prefs.SpHelper;

/**
 * Stand-in for the carrier quick-login SDK's config: applied from the config answer and kept in
 * its preferences; [token] identifies the applied config.
 */
public final class LoginConfig {
    public volatile String token;
    public volatile LoginContext listener;
    public volatile boolean inProgress;
    public volatile LoginConfigData data = new LoginConfigData();

    /** Keeps the answer's switches and its token. */
    public static void applyConfig(LoginConfig config, JSONObject result) {
        config.data = LoginConfigData.from(result);
        if (result != null) {
            SpHelper.putString("config_token", result.optString("token", ""));
        }
    }

    /** The token of the config last applied; empty before any. */
    public String readToken() {
        return SpHelper.getString("config_token", "");
    }
}
