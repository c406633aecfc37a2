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

import li.a_2;
import li.c_2;
import li.d_2;
import li.e_2;

/**
 * Builds a new RemoteConfigPostBody on each get. Field names do not tell the type: contextProvider
 * gives the Config, dispatcherProvider the CountryManager, localeProvider the Analytics and
 * settingsProvider the Compliance.
 */
public final class ConfigContextFactory implements c_2<RemoteConfigPostBody> {
    public final d_2 cacheProvider;
    public final EnvironmentInfoProvider configProvider;
    public final a_2 contextProvider;
    public final a_2 dispatcherProvider;
    public final InstalledAppsFactory installedAppsFactory;
    public final a_2 localeProvider;
    public final e_2 settingsProvider;
    public final e_2 complianceApiProvider;

    public ConfigContextFactory(d_2 cacheProvider, EnvironmentInfoProvider configProvider,
                                a_2 contextProvider, a_2 dispatcherProvider,
                                InstalledAppsFactory installedAppsFactory, a_2 localeProvider,
                                e_2 settingsProvider, e_2 complianceApiProvider) {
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
        // The Context is read from cacheProvider's a field. AntiAddiction comes from a shared
        // singleton holder, not from a constructor argument.
        return new RemoteConfigPostBody(
            (Context) cacheProvider.a,
            (EnvironmentInfo) configProvider.get(),
            (Config) contextProvider.get(),
            (CountryManager) dispatcherProvider.get(),
            (InstalledApps) installedAppsFactory.get(),
            (Analytics) localeProvider.get(),
            (Compliance) settingsProvider.get(),
            (AntiAddiction) DefaultProvider.SingletonHolder.INSTANCE.get(),
            (kotlinx.coroutines.e_2) complianceApiProvider.get()
        );
    }
}
