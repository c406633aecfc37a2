/*
 * Dagger factory that builds a full-screen ads object on each get call by pulling ten dependencies
 * from its providers and assigning them to fields of the new object. The constructor only stores
 * the providers, and nothing is resolved until get runs, so each call yields a fresh instance
 * holding whatever the providers return at that moment. Two of the scopes are read from a
 * component held by their providers instead of through a get call.
 */
package app.session.factory;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;
import com.ixtenix.felis.core.session.Session;

import environment.EnvironmentInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import adconfig.AdConfig;

import app.ads3.FullScreenAdsBase;

import ads.inventory.AdsGraph;

/**
 * Each field holds the provider for one field of the built object, and get shows which one; for
 * example, timeProvider supplies the default scope.
 */
public final class AppSessionFactory implements Factory<AdProviderSource> {

    public final Provider contextProvider;

    public final AdsGraph.ConfigProvider configProvider;

    public final AdsGraph.SystemInfoProvider stateProvider;

    public final AdsGraph.ScopeProvider2 timeProvider;

    public final AdsGraph.ScopeProvider connectivityProvider;

    public final AdsGraph.DispatcherProvider storageProvider;

    public final Factory lifecycleProvider;

    public final AdsGraph.SessionProvider sessionProvider;

    public final AdsGraph.ConnectivityProvider connectivityObserverProvider;

    public final Provider telemetryProvider;

    /**
     * Arguments map one to one onto the fields in declaration order, and a provider passed in the
     * wrong slot only fails at its cast in get.
     */
    public AppSessionFactory(Provider activityProvider, AdsGraph.ConfigProvider configProvider, AdsGraph.SystemInfoProvider systemInfoProvider, AdsGraph.ScopeProvider2 defaultScopeFactory, AdsGraph.ScopeProvider scopeProvider, AdsGraph.DispatcherProvider dispatcherProvider, Factory activityProvider2, AdsGraph.SessionProvider sessionProvider, AdsGraph.ConnectivityProvider connectivityProvider, Provider delegateProvider) {
        this.contextProvider = activityProvider;
        this.configProvider = configProvider;
        this.stateProvider = systemInfoProvider;
        this.timeProvider = defaultScopeFactory;
        this.connectivityProvider = scopeProvider;
        this.storageProvider = dispatcherProvider;
        this.lifecycleProvider = activityProvider2;
        this.sessionProvider = sessionProvider;
        this.connectivityObserverProvider = connectivityProvider;
        this.telemetryProvider = delegateProvider;
    }

    @Override
    public AdProviderSource get() {
        // A new instance is created per call, and nothing is cached between calls.
        FullScreenAds fullScreenAds = new FullScreenAds();
        fullScreenAds.activity = (Activity) contextProvider.get();
        fullScreenAds.config = (Config) configProvider.get();
        fullScreenAds.environmentInfo = (EnvironmentInfo) stateProvider.get();
        // These two read the scope straight from the provider's component instead of calling get
        // on the provider.
        fullScreenAds.defaultScope = timeProvider.component.getDefaultScope();
        fullScreenAds.mainScope = connectivityProvider.component.getMainScope();
        // The casts are unchecked, so a provider that yields another type throws
        // ClassCastException at the matching line.
        fullScreenAds.mainDispatcher = (kotlinx.coroutines.CoroutineDispatcher) storageProvider.get();
        fullScreenAds.lifecycle = (Lifecycle) lifecycleProvider.get();
        fullScreenAds.session = (Session) sessionProvider.get();
        fullScreenAds.connectivityObserver = (ConnectivityObserver) connectivityObserverProvider.get();
        fullScreenAds.o7Ads = (AdConfig) telemetryProvider.get();
        return fullScreenAds;
    }
}
