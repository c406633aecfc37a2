package app.providers;

import android.content.Context;

import com.ixtenix.felis.core.info.InstalledAppsProvider;
import com.ixtenix.talkingtomfriendsworld.cc.R;

import hd.InstalledAppsProviderFactory;
import app.uid.DefaultUidProvider;
import app.uid.LegacyUidProvider;
import app.uid.RandomUidProvider;
import app.uid.UidProvider;
import app.uid.UidRequestActivitiesHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import lc.Analytics;
import tc.ApplicationState;

/**
 * Builds the UID providers in a fixed order. RandomUidProvider is always first and
 * DefaultUidProvider always last.
 */
public final class ServiceAdaptersProvider implements li.c_2<UidProvider[]> {

    public final li.e_2 appStateProvider;
    public final li.d_2 contextProvider;
    public final InstalledAppsProviderFactory installedAppsProvider;
    public final li.e_2 requestActivitiesHandlerProvider;
    public final li.a_2 analyticsProvider;
    public final li.e_2 defaultDispatcherProvider;
    public final li.e_2 mainDispatcherProvider;
    public final li.e_2 storageDispatcherProvider;

    public ServiceAdaptersProvider(final li.e_2 appStateProvider,
                                   final li.d_2 contextProvider,
                                   final InstalledAppsProviderFactory installedAppsProvider,
                                   final li.e_2 requestActivitiesHandlerProvider,
                                   final li.a_2 analyticsProvider,
                                   final li.e_2 defaultDispatcherProvider,
                                   final li.e_2 mainDispatcherProvider,
                                   final li.e_2 storageDispatcherProvider) {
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
        // Every dependency is resolved before the flag is read, even those that only
        // LegacyUidProvider uses.
        final ApplicationState applicationState = (ApplicationState) appStateProvider.get();
        // Only LegacyUidProvider takes the application state, request handler, main dispatcher and
        // storage dispatcher. RandomUidProvider takes the default dispatcher.
        final Context context = (Context) contextProvider.a;
        final InstalledAppsProvider installedAppsProvider = (InstalledAppsProvider) this.installedAppsProvider.get();
        final UidRequestActivitiesHandler requestActivitiesHandler = (UidRequestActivitiesHandler) requestActivitiesHandlerProvider.get();
        final Analytics analytics = (Analytics) analyticsProvider.get();
        final CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher) defaultDispatcherProvider.get();
        final CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) mainDispatcherProvider.get();
        final CoroutineDispatcher storageDispatcher = (CoroutineDispatcher) storageDispatcherProvider.get();
        // The legacy provider is left out when the resource flag says so
        return context.getResources().getBoolean(R.bool.felis_skip_legacy_uid_providers)
                ? new UidProvider[]{new RandomUidProvider(context, installedAppsProvider, analytics, defaultDispatcher),
                new DefaultUidProvider(analytics)}
                : new UidProvider[]{new RandomUidProvider(context, installedAppsProvider, analytics, defaultDispatcher),
                new LegacyUidProvider(applicationState, context, requestActivitiesHandler, installedAppsProvider, analytics, mainDispatcher, storageDispatcher),
                new DefaultUidProvider(analytics)};
    }
}
