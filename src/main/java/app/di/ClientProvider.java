/*
 * Provides the app state tracker owned by the core component. It fetches the component through
 * Companion.get() and casts it to the implementation class to reach appStateTrackerProvider, then
 * rejects a null tracker with checkNotNullFromProvides.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class ClientProvider implements Factory<appstate.AppStateTracker> {
    @Override
    public appstate.AppStateTracker get() {
        core.CoreComponent component = core.CoreComponent.Companion.get();
        appstate.AppStateTracker clientInstance = ((core.CoreComponentImpl) component).appStateTrackerProvider.get();
        Preconditions.checkNotNullFromProvides(clientInstance);
        return clientInstance;
    }

    public static final class SingletonHolder {
        public static final ClientProvider instance = new ClientProvider();

        public static final ClientProvider INSTANCE = instance;
    }
}
