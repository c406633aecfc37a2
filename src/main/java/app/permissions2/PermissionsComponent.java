/*
 * Wires the permissions feature to the core component: nested providers read the context,
 * dispatcher, session and analytics out of a CoreComponent, and the requester factory is handed
 * out through the holder factory. The dispatcher, session and analytics providers reject a null
 * from the core component before returning it.
 */
package app.permissions2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import app.permissions.PermissionRepository;

import com.ixtenix.felis.core.session.Session;

import core.CoreComponent;
import core.CoreComponentImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import analytics.Analytics;

public final class PermissionsComponent implements PermissionsProvider {
    public Provider<SharedPreferences> preferencesProvider;
    public Provider<PermissionRepository> configProvider;
    /**
     * Supplies the PermissionsFactory; getFactory casts whatever it yields, so it must produce
     * one.
     */
    public Factory holder;
    public SessionProvider sessionProvider;

    /**
     * appComponent must be a CoreComponentImpl, or get() throws ClassCastException.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final CoreComponent appComponent;

        public ContextProvider(CoreComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Context get() {
            return ((CoreComponentImpl) this.appComponent).context;
        }
    }

    public static final class CoroutineScopeProvider implements Provider<kotlinx.coroutines.CoroutineDispatcher> {
        public final CoreComponent appComponent;

        public CoroutineScopeProvider(CoreComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final kotlinx.coroutines.CoroutineDispatcher get() {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = this.appComponent.getDispatcher();
            // Dagger check: throws NullPointerException if the core component returned null,
            // instead of passing null on to the injected code.
            Preconditions.checkNotNullFromComponent(dispatcher);
            return dispatcher;
        }
    }

    public static final class SessionProvider implements Provider<Session> {
        public final CoreComponent appComponent;

        public SessionProvider(CoreComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Session get() {
            Session session = this.appComponent.getSession();
            // Same null check as for the dispatcher.
            Preconditions.checkNotNullFromComponent(session);
            return session;
        }
    }

    public static final class TrackerProvider implements Provider<Analytics> {
        public final CoreComponent appComponent;

        public TrackerProvider(CoreComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Analytics get() {
            Analytics analytics = this.appComponent.getAnalytics();
            // Same null check as for the dispatcher.
            Preconditions.checkNotNullFromComponent(analytics);
            return analytics;
        }
    }

    /** The factory of requesters, under the name the engine binding's provider uses. */
    public final PermissionsFactory permissionRequesterFactory() {
        // Both names return the same holder result.
        return getFactory();
    }

    @Override
    public final PermissionsFactory getFactory() {
        // Calls holder.get() each time; whether that yields one shared factory depends on how
        // holder is built.
        return (PermissionsFactory) this.holder.get();
    }
}
