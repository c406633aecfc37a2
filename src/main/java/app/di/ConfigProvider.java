package app.di;

import androidx.core.view.f1_2;

import com.ixtenix.felis.core.config.Config;

public final class ConfigProvider implements inject.Provider<Config> {
    @Override
    public Config get() {
        // Each call reads the config from CoreLocator, and this provider caches nothing itself.
        Config config = locator.CoreLocator.getConfig();
        f1_2.j(config);
        return config;
    }

    public static final class SingletonHolder {
        public static final ConfigProvider instance = new ConfigProvider();
    }
}
