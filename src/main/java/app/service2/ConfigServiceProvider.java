/*
 * Builds a new `ConfigService` on each call from analytics, config and a coordinator. The
 * coordinator provider is the concrete `CoordinatorProvider`, so every `ConfigService` also gets a
 * freshly built `Coordinator`.
 */
package app.service2;

import com.ixtenix.felis.core.config.Config;

import core.analytics.Analytics;

public final class ConfigServiceProvider implements dagger.internal.Factory<ConfigService> {
    public final dagger.internal.Provider analyticsProvider;
    public final dagger.internal.Provider configProvider;
    public final CoordinatorProvider coordinatorProvider;

    public ConfigServiceProvider(dagger.internal.Provider analyticsProvider, dagger.internal.Provider configProvider, CoordinatorProvider coordinatorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public final ConfigService get() {
        // A provider of the wrong type fails with `ClassCastException` at this call.
        return new ConfigService((Analytics) this.analyticsProvider.get(), (Config) this.configProvider.get(), (Coordinator) this.coordinatorProvider.get());
    }
}
