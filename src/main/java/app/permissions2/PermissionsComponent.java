package app.permissions2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.view.f1_2;

import app.permissions.PermissionRepository;

import com.ixtenix.felis.core.session.Session;

import components.AppComponent;
import components.AppComponent2;

import inject.ActivityProvider;
import inject.DelegateProvider;

import analytics.Analytics;

/**
 * Bundles the providers for permission dependencies; getFactory hands back the value already held
 * by holder.
 */
public final class PermissionsComponent implements PermissionsProvider {
    public DelegateProvider<SharedPreferences> preferencesProvider;
    public DelegateProvider<PermissionRepository> configProvider;
    public ActivityProvider holder;
    public SessionProvider sessionProvider;

    /**
     * appComponent must be an AppComponent2, or get() throws ClassCastException.
     */
    public static final class ContextProvider implements DelegateProvider<Context> {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Context get() {
            return ((AppComponent2) this.appComponent).context;
        }
    }

    /**
     * Asks appComponent for the dispatcher on every get() and caches nothing here.
     */
    public static final class CoroutineScopeProvider implements DelegateProvider<kotlinx.coroutines.e_2> {
        public final AppComponent appComponent;

        public CoroutineScopeProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final kotlinx.coroutines.e_2 get() {
            kotlinx.coroutines.e_2 dispatcher = this.appComponent.getCoroutineDispatcher();
            f1_2.i(dispatcher);
            return dispatcher;
        }
    }

    /**
     * Looks up the session afresh on each get(), so it follows whatever appComponent currently
     * returns.
     */
    public static final class SessionProvider implements DelegateProvider<Session> {
        public final AppComponent appComponent;

        public SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Session get() {
            Session session = this.appComponent.getSession();
            f1_2.i(session);
            return session;
        }
    }

    public static final class TrackerProvider implements DelegateProvider<Analytics> {
        public final AppComponent appComponent;

        public TrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Analytics get() {
            Analytics analytics = this.appComponent.getAnalytics();
            f1_2.i(analytics);
            return analytics;
        }
    }

    @Override
    public final PermissionsFactory getFactory() {
        // holder must be set and its value must be a PermissionsFactory, or this throws.
        return (PermissionsFactory) this.holder.value;
    }
}
