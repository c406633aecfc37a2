package app.service2;

import com.ixtenix.felis.core.config.Config;

import core.analytics.Analytics;
import inject.ContextProvider;

/**
 * Resolves analytics, config and coordinator on every get() and builds a new ConfigService from
 * them.
 */
public final class ConfigServiceProvider implements li.c_2<ConfigService> {
    public final ContextProvider analyticsProvider;
    public final ContextProvider configProvider;
    public final CoordinatorProvider coordinatorProvider;

    public ConfigServiceProvider(ContextProvider analyticsProvider, ContextProvider configProvider, CoordinatorProvider coordinatorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the ConfigService constructor: analytics, config,
        // coordinator.
        return new ConfigService((Analytics) this.analyticsProvider.get(), (Config) this.configProvider.get(), (Coordinator) this.coordinatorProvider.get());
    }
}
