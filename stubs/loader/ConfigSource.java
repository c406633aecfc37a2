package loader;

import quicklogin.config.LoginConfig;
import quicklogin.config.LoginConfigData;

/** Stand-in for the carrier quick-login SDK's access to the applied config. */
public final class ConfigSource {
    public final LoginConfig config;

    public ConfigSource(LoginConfig config) {
        this.config = config;
    }

    public LoginConfigData getConfig() {
        return config.data;
    }
}
