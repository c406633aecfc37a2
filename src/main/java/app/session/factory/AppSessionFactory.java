package app.session.factory;

import android.app.Activity;

import androidx.lifecycle.q_2;

import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;
import com.ixtenix.felis.core.session.Session;

import environment.EnvironmentInfo;

import li.c_2;
import li.d_2;
import li.e_2;

import adconfig.AdConfig;

import app.ads3.FullScreenAdsBase;

import ads.inventory.AdsGraph;

/**
 * Creates a new FullScreenAds on each get() and fills it by field assignment, one provider per
 * field. The casts determine each provider's type.
 */
public final class AppSessionFactory implements c_2<FullScreenAds> {

    public final e_2 contextProvider;

    public final AdsGraph.ConfigProvider configProvider;

    public final AdsGraph.SystemInfoProvider stateProvider;

    public final AdsGraph.DefaultScopeFactory timeProvider;

    public final AdsGraph.ScopeProvider connectivityProvider;

    public final AdsGraph.DispatcherProvider storageProvider;

    public final d_2 lifecycleProvider;

    public final AdsGraph.SessionProvider sessionProvider;

    public final AdsGraph.ConnectivityProvider connectivityObserverProvider;

    public final e_2 telemetryProvider;

    public AppSessionFactory(e_2 activityProvider, AdsGraph.ConfigProvider configProvider, AdsGraph.SystemInfoProvider systemInfoProvider, AdsGraph.DefaultScopeFactory defaultScopeFactory, AdsGraph.ScopeProvider scopeProvider, AdsGraph.DispatcherProvider dispatcherProvider, d_2 activityProvider2, AdsGraph.SessionProvider sessionProvider, AdsGraph.ConnectivityProvider connectivityProvider, e_2 delegateProvider) {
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
    public Object get() {
        // Every field is set before the object is returned, and any field left out keeps its
        // default value.
        FullScreenAdsBase fullScreenAds = new FullScreenAds();
        fullScreenAds.activity = (Activity) contextProvider.get();
        fullScreenAds.config = (Config) configProvider.get();
        fullScreenAds.environmentInfo = (EnvironmentInfo) stateProvider.get();
        // Both scopes are read from the providers' component objects rather than through get(), so
        // they are fetched fresh on every call.
        fullScreenAds.defaultScope = timeProvider.component.getDefaultScope();
        fullScreenAds.mainScope = connectivityProvider.component.getMainScope();
        fullScreenAds.mainDispatcher = (kotlinx.coroutines.e_2) storageProvider.get();
        // Unlike the other providers, this one is read through its field and not called with
        // get().
        fullScreenAds.lifecycle = (q_2) lifecycleProvider.a;
        fullScreenAds.session = (Session) sessionProvider.get();
        fullScreenAds.connectivityObserver = (ConnectivityObserver) connectivityObserverProvider.get();
        fullScreenAds.adConfig = (AdConfig) telemetryProvider.get();
        return fullScreenAds;
    }
}
