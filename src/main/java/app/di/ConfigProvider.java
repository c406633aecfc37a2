/*
 * Returns the core configuration object from the static core accessor on each call and rejects
 * null with checkNotNullFromProvides; SingletonHolder exposes one shared provider as instance and
 * INSTANCE.
 */
package app.di;


import com.ixtenix.felis.core.config.Config;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory<Config> {
    @Override
    public Config get() {
        Config config = core.FelisCore.config();
        Preconditions.checkNotNullFromProvides(config);
        return config;
    }

    public static final class SingletonHolder {
        public static final ConfigProvider instance = new ConfigProvider();

        public static final ConfigProvider INSTANCE = instance;
    }
}
