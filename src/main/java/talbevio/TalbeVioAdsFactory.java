package talbevio;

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

/**
 * Creates a new TalbeVioAds on every get() and fills its fields from the graph's providers, one
 * provider per field, like the other full-screen ads factories.
 */
public final class TalbeVioAdsFactory implements Factory<TalbeVioAds> {

    public final Provider activityProvider;
    public final AdsGraph.ConfigProvider configProvider;
    public final AdsGraph.SystemInfoProvider stateProvider;
    public final AdsGraph.ScopeProvider2 defaultScopeProvider;
    public final AdsGraph.ScopeProvider scopeProvider;
    public final AdsGraph.DispatcherProvider dispatcherProvider;
    public final Factory lifecycleProvider;
    public final AdsGraph.SessionProvider sessionProvider;
    public final AdsGraph.ConnectivityProvider connectivityProvider;
    public final Provider adConfigProvider;

    public TalbeVioAdsFactory(Provider activityProvider, AdsGraph.ConfigProvider configProvider, AdsGraph.SystemInfoProvider stateProvider, AdsGraph.ScopeProvider2 defaultScopeProvider, AdsGraph.ScopeProvider scopeProvider, AdsGraph.DispatcherProvider dispatcherProvider, Factory lifecycleProvider, AdsGraph.SessionProvider sessionProvider, AdsGraph.ConnectivityProvider connectivityProvider, Provider adConfigProvider) {
        this.activityProvider = activityProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.defaultScopeProvider = defaultScopeProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.sessionProvider = sessionProvider;
        this.connectivityProvider = connectivityProvider;
        this.adConfigProvider = adConfigProvider;
    }

    @Override
    public TalbeVioAds get() {
        return fill(new TalbeVioImpl());
    }

    /** Fills a full-screen inventory's fields from the graph's providers (the auto news uses it too). */
    public <T extends FullScreenAdsBase> T fill(T ads) {
        ads.activity = (Activity) activityProvider.get();
        ads.config = configProvider.get();
        ads.environmentInfo = (EnvironmentInfo) stateProvider.get();
        ads.defaultScope = defaultScopeProvider.get();
        ads.mainScope = scopeProvider.component.getMainScope();
        ads.mainDispatcher = dispatcherProvider.get();
        ads.lifecycle = (Lifecycle) lifecycleProvider.get();
        ads.session = sessionProvider.get();
        ads.connectivityObserver = connectivityProvider.get();
        ads.o7Ads = (AdConfig) adConfigProvider.get();
        return ads;
    }
}
