/*
 * Dagger factory that assembles a new RemoteConfigPostBody on each get from eight injected sources
 * plus the AntiAddiction instance taken from DefaultProvider's singleton holder. Constructor
 * parameters follow the body's argument order, with that singleton slotted in as the eighth
 * argument, just before the dispatcher.
 */
package app.config;

import android.content.Context;

import analytics.Analytics;

import antiaddiction.AntiAddiction;

import app.providers.DefaultProvider;
import app.providers.EnvironmentInfoProvider;

import app.service2.CountryManager;

import com.ixtenix.compliance.api.Compliance;
import com.ixtenix.felis.core.config.Config;

import environment.EnvironmentInfo;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigContextFactory implements Factory<RemoteConfigPostBody> {
    public final Provider cacheProvider;
    public final EnvironmentInfoProvider configProvider;
    public final Provider contextProvider;
    public final Provider dispatcherProvider;
    public final InstalledAppsFactory installedAppsFactory;
    public final Provider localeProvider;
    public final Provider settingsProvider;
    public final Provider complianceApiProvider;

    public ConfigContextFactory(Provider cacheProvider, EnvironmentInfoProvider configProvider,
                                Provider contextProvider, Provider dispatcherProvider,
                                InstalledAppsFactory installedAppsFactory, Provider localeProvider,
                                Provider settingsProvider, Provider complianceApiProvider) {
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.installedAppsFactory = installedAppsFactory;
        this.localeProvider = localeProvider;
        this.settingsProvider = settingsProvider;
        this.complianceApiProvider = complianceApiProvider;
    }

    @Override
    public RemoteConfigPostBody get() {
        // Go by the casts, not the field names: cacheProvider supplies the Context, configProvider
        // the EnvironmentInfo, contextProvider the Config, dispatcherProvider the CountryManager,
        // localeProvider the Analytics, settingsProvider the Compliance and complianceApiProvider
        // the CoroutineDispatcher, while installedAppsFactory builds a fresh InstalledApps on each
        // call.
        return new RemoteConfigPostBody(
            (Context) cacheProvider.get(),
            (EnvironmentInfo) configProvider.get(),
            (Config) contextProvider.get(),
            (CountryManager) dispatcherProvider.get(),
            (InstalledApps) installedAppsFactory.get(),
            (Analytics) localeProvider.get(),
            (Compliance) settingsProvider.get(),
            (AntiAddiction) DefaultProvider.SingletonHolder.INSTANCE.get(),
            (kotlinx.coroutines.CoroutineDispatcher) complianceApiProvider.get()
        );
    }
}
