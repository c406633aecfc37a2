package app.banner;

import android.app.Activity;

import adconfig.AdConfig;
import ads.inventory.AdsGraph;

import com.ixtenix.felis.ads.banner.AdjustableBanner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import environment.EnvironmentInfo;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates a new AdBanner on every get(), on the app scope, the main dispatcher, the optional
 * AdConfig and the environment info.
 */
public final class AdjustableBannerFactory implements Factory<AdjustableBanner> {

    public final AdsGraph.ScopeProvider scopeProvider;
    public final AdsGraph.DispatcherProvider dispatcherProvider;
    public final Provider adConfigProvider;
    public final Provider activityProvider;
    public final AdsGraph.EventBusProvider environmentProvider;

    public AdjustableBannerFactory(AdsGraph.ScopeProvider scopeProvider, AdsGraph.DispatcherProvider dispatcherProvider, Provider adConfigProvider, Provider activityProvider, AdsGraph.EventBusProvider environmentProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.adConfigProvider = adConfigProvider;
        this.activityProvider = activityProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public AdjustableBanner get() {
        return new AdBanner(scopeProvider.get(), dispatcherProvider.get(), (AdConfig) adConfigProvider.get(), environmentProvider.get());
    }
}
