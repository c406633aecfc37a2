/*
 * Builds an AppFullScreenAds on each get call and returns it typed as SplashAds. Each of the ten
 * injected providers fills one field of the new object, in a fixed order. The two scope providers
 * are not resolved with get; their scope is read from the component each one holds. Nothing is
 * cached, so every call makes a fresh object and queries every provider again.
 */
package app;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import adconfig.AdConfig;
import ads.inventory.AdsGraph;

import app.ads3.FullScreenAdsBase;

import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;
import com.ixtenix.felis.core.session.Session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import environment.EnvironmentInfo;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppStateFactory implements Factory<SplashAds> {

    public final Provider activityProvider;
    public final AdsGraph.ConfigProvider configProvider;
    public final AdsGraph.SystemInfoProvider stateProvider;
    public final AdsGraph.ScopeProvider2 deviceProvider;
    public final AdsGraph.ScopeProvider storeProvider;
    public final AdsGraph.DispatcherProvider dispatcherProvider;
    public final Factory lifecycleProvider;
    public final AdsGraph.SessionProvider sessionProvider;
    public final AdsGraph.ConnectivityProvider connectivityProvider;
    public final Provider eventsProvider;

    public AppStateFactory(Provider activityProvider, AdsGraph.ConfigProvider configProvider, AdsGraph.SystemInfoProvider stateProvider, AdsGraph.ScopeProvider2 deviceProvider, AdsGraph.ScopeProvider storeProvider, AdsGraph.DispatcherProvider dispatcherProvider, Factory lifecycleProvider, AdsGraph.SessionProvider sessionProvider, AdsGraph.ConnectivityProvider connectivityProvider, Provider eventsProvider) {
        this.activityProvider = activityProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.deviceProvider = deviceProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.sessionProvider = sessionProvider;
        this.connectivityProvider = connectivityProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public SplashAds get() {
        // The object is built with no arguments and each dependency is written into a field
        // afterwards, so it is complete only once every assignment below has run.
        AppFullScreenAds ads = new AppFullScreenAds();
        ads.activity = (Activity) this.activityProvider.get();
        ads.config = (Config) this.configProvider.get();
        ads.environmentInfo = (EnvironmentInfo) this.stateProvider.get();
        // Both scopes are fetched through getDefaultScope and getMainScope on the held component
        // at call time, not through the provider's own get.
        ads.defaultScope = this.deviceProvider.component.getDefaultScope();
        ads.mainScope = this.storeProvider.component.getMainScope();
        ads.mainDispatcher = (CoroutineDispatcher) this.dispatcherProvider.get();
        // The lifecycle is the instance held by its provider.
        ads.lifecycle = (Lifecycle) this.lifecycleProvider.get();
        ads.session = (Session) this.sessionProvider.get();
        ads.connectivityObserver = (ConnectivityObserver) this.connectivityProvider.get();
        // The events provider's result is cast to AdConfig and stored in o7Ads; a provider
        // yielding any other type fails here with a ClassCastException.
        ads.o7Ads = (AdConfig) this.eventsProvider.get();
        return ads;
    }
}
