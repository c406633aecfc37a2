/*
 * Builds a FullScreenAdsImpl on every get() call by creating an empty instance and then assigning
 * its fields one at a time from the ten held providers. Nothing is cached, so each call yields a
 * new instance with freshly requested dependencies. Most values come from a provider's get() and
 * are cast to the field's type, so a provider that returns another type makes the call fail with
 * ClassCastException. The instance is only complete once every assignment has run and get()
 * returns it.
 */
package activity;

import android.app.Activity;

import adconfig.AdConfig;
import ads.inventory.AdsGraph;

import androidx.lifecycle.Lifecycle;

import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;
import com.ixtenix.felis.core.session.Session;

import dagger.internal.Factory;

import environment.EnvironmentInfo;

import javax.inject.Provider;

public final class ActivityContextFactory implements Factory<FullScreenAdsWithIcons> {

	public final Provider activityProvider;
	public final AdsGraph.ConfigProvider configProvider;
	public final AdsGraph.SystemInfoProvider networkProvider;
	public final AdsGraph.ScopeProvider2 clockProvider;
	public final AdsGraph.ScopeProvider storageProvider;
	public final AdsGraph.DispatcherProvider coroutineScopeProvider;
	public final Factory analyticsProvider;
	public final AdsGraph.SessionProvider sessionProvider;
	public final AdsGraph.ConnectivityProvider connectivityProvider;
	public final Provider loggerProvider;

	public ActivityContextFactory(
			Provider activityProvider,
			AdsGraph.ConfigProvider configProvider,
			AdsGraph.SystemInfoProvider networkProvider,
			AdsGraph.ScopeProvider2 clockProvider,
			AdsGraph.ScopeProvider storageProvider,
			AdsGraph.DispatcherProvider coroutineScopeProvider,
			Factory analyticsProvider,
			AdsGraph.SessionProvider sessionProvider,
			AdsGraph.ConnectivityProvider connectivityProvider,
			Provider loggerProvider
	) {
		this.activityProvider = activityProvider;
		this.configProvider = configProvider;
		this.networkProvider = networkProvider;
		this.clockProvider = clockProvider;
		this.storageProvider = storageProvider;
		this.coroutineScopeProvider = coroutineScopeProvider;
		this.analyticsProvider = analyticsProvider;
		this.sessionProvider = sessionProvider;
		this.connectivityProvider = connectivityProvider;
		this.loggerProvider = loggerProvider;
	}

	@Override
	public FullScreenAdsImpl get() {
		final FullScreenAdsImpl component = new FullScreenAdsImpl();

		component.activity = (Activity) activityProvider.get();
		component.config = (Config) configProvider.get();
		component.environmentInfo = (EnvironmentInfo) networkProvider.get();
		// clockProvider and storageProvider are never asked through get(); the default and main
		// coroutine scopes are read straight off the component each one holds.
		component.defaultScope = clockProvider.component.getDefaultScope();
		component.mainScope = storageProvider.component.getMainScope();
		component.mainDispatcher = (kotlinx.coroutines.CoroutineDispatcher) coroutineScopeProvider.get();
		// Read from the instance factory that wraps the activity's lifecycle.
		component.lifecycle = (Lifecycle) analyticsProvider.get();
		component.session = (Session) sessionProvider.get();
		component.connectivityObserver = (ConnectivityObserver) connectivityProvider.get();
		// The AdConfig stored in o7Ads comes from loggerProvider, despite that field's name.
		component.o7Ads = (AdConfig) loggerProvider.get();

		return component;
	}
}
