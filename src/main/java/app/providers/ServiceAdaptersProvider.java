/*
 * Builds the ordered array of UidProvider candidates from eight injected providers. Each get
 * fetches all eight dependencies, then a boolean resource picks one of two arrays that both start
 * with LocalFileUidProvider and end with RandomUidProvider. With the flag false, LegacyUidProvider
 * sits between them, so the array has three entries instead of two. Every get creates new provider
 * objects.
 */
package app.providers;

import android.content.Context;

import com.ixtenix.felis.core.info.InstalledAppsProvider;
import com.ixtenix.talkingtomfriendsworld.cc.R;

import environment.DeviceAppsProvider;
import app.uid.LegacyUidProvider;
import app.uid.LocalFileUidProvider;
import app.uid.RandomUidProvider;
import app.uid.UidProvider;
import app.uid.UidRequestActivitiesHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import analytics.Analytics;
import appstate.ApplicationState;
import dagger.internal.DelegateFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceAdaptersProvider implements Factory<UidProvider[]> {

    public final Provider appStateProvider;
    public final Factory contextProvider;
    /**
     * Typed as DeviceAppsProvider but read as an InstalledAppsProvider in get.
     */
    public final DeviceAppsProvider installedAppsProvider;
    public final Provider requestActivitiesHandlerProvider;
    /**
     * A DelegateFactory lets this binding be wired before its target exists; calling get before
     * its delegate is set throws IllegalStateException.
     */
    public final DelegateFactory analyticsProvider;
    public final Provider defaultDispatcherProvider;
    public final Provider mainDispatcherProvider;
    public final Provider storageDispatcherProvider;

    /**
     * Only stores the providers; nothing is fetched until get.
     */
    public ServiceAdaptersProvider(final Provider appStateProvider,
                                   final Factory contextProvider,
                                   final DeviceAppsProvider installedAppsProvider,
                                   final Provider requestActivitiesHandlerProvider,
                                   final DelegateFactory analyticsProvider,
                                   final Provider defaultDispatcherProvider,
                                   final Provider mainDispatcherProvider,
                                   final Provider storageDispatcherProvider) {
        this.appStateProvider = appStateProvider;
        this.contextProvider = contextProvider;
        this.installedAppsProvider = installedAppsProvider;
        this.requestActivitiesHandlerProvider = requestActivitiesHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.storageDispatcherProvider = storageDispatcherProvider;
    }

    @Override
    public UidProvider[] get() {
        // All eight are fetched before the flag is read, so the state, activities handler,
        // installed apps and the main and storage dispatchers are obtained on both paths.
        final ApplicationState applicationState = (ApplicationState) appStateProvider.get();
        final Context context = (Context) contextProvider.get();
        final InstalledAppsProvider installedAppsProvider = (InstalledAppsProvider) this.installedAppsProvider.get();
        final UidRequestActivitiesHandler requestActivitiesHandler = (UidRequestActivitiesHandler) requestActivitiesHandlerProvider.get();
        // The same Analytics is passed to every provider in the array.
        final Analytics analytics = (Analytics) analyticsProvider.get();
        // The default dispatcher goes to the local-file provider; the main and storage dispatchers
        // go only to the legacy one.
        final CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher) defaultDispatcherProvider.get();
        final CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) mainDispatcherProvider.get();
        final CoroutineDispatcher storageDispatcher = (CoroutineDispatcher) storageDispatcherProvider.get();
        // The legacy provider is left out when the resource flag says so
        return context.getResources().getBoolean(R.bool.felis_skip_legacy_uid_providers)
                ? new UidProvider[]{new LocalFileUidProvider(context, analytics, defaultDispatcher),
                new RandomUidProvider(analytics)}
                : new UidProvider[]{new LocalFileUidProvider(context, analytics, defaultDispatcher),
                new LegacyUidProvider(applicationState, context, requestActivitiesHandler, installedAppsProvider, analytics, mainDispatcher, storageDispatcher),
                new RandomUidProvider(analytics)};
    }
}
