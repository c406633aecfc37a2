package autonews;

import ads.inventory.AdsGraph;

import dagger.internal.Factory;
import dagger.internal.Provider;

import talbevio.TalbeVioAdsFactory;

/**
 * Creates a new AutoNewsAds on every get() and fills its fields from the graph's providers the way
 * the manual news factory fills its own.
 */
public final class AutoNewsAdsFactory implements Factory<AutoNewsAds> {

    public final Provider loaderProvider;
    public final TalbeVioAdsFactory fields;

    public AutoNewsAdsFactory(Provider loaderProvider, Provider activityProvider, AdsGraph.ConfigProvider configProvider, AdsGraph.SystemInfoProvider stateProvider, AdsGraph.ScopeProvider2 defaultScopeProvider, AdsGraph.ScopeProvider scopeProvider, AdsGraph.DispatcherProvider dispatcherProvider, Factory lifecycleProvider, AdsGraph.SessionProvider sessionProvider, AdsGraph.ConnectivityProvider connectivityProvider, Provider adConfigProvider) {
        this.loaderProvider = loaderProvider;
        this.fields = new TalbeVioAdsFactory(activityProvider, configProvider, stateProvider, defaultScopeProvider, scopeProvider, dispatcherProvider, lifecycleProvider, sessionProvider, connectivityProvider, adConfigProvider);
    }

    @Override
    public AutoNewsAds get() {
        return fields.fill(new AutoNewsAdsImpl((AutoNewsLoader) loaderProvider.get()));
    }
}
