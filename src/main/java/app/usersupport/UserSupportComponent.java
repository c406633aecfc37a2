/*
 * Builds user-support objects from a core component and an activity. createSessionComponent
 * assembles a repository from the core's query parameters, environment, app context and
 * dispatcher, plus shared preferences. createComponent wraps such a repository in a
 * UserSupportController, and injectFragment fills a dialog fragment's config and repository. The
 * preferences provider is memoized per component, so its migration check runs at most once per
 * instance.
 */
package app.usersupport;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import androidx.fragment.app.FragmentActivity;

import network.NetworkModule;

import app.util.UserSupportRepositoryImpl;

import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.usersupport.dialog.UserSupportDialogFragment;

import core.CoreComponentImpl;
import core.CoreComponent;

import core.FelisCore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import supportui.UserSupportController;

public final class UserSupportComponent implements UserSupportInjector {
    public final CoreComponent settingsSource;
    public final FragmentActivity fragmentProvider;
    /**
     * DoubleCheck.provider makes the first get() create the preferences; later calls, from every
     * repository this component builds, reuse them.
     */
    public final Provider<SharedPreferences> prefsProvider;

    public UserSupportComponent(CoreComponent appComponent, FragmentActivity activity) {
        this.settingsSource = appComponent;
        this.fragmentProvider = activity;
        this.prefsProvider = DoubleCheck.provider(new UserSupportPrefsProvider(new ContextSource(appComponent)));
    }

    public static final class ContextSource implements Provider<Context> {
        public final CoreComponent host;

        public ContextSource(CoreComponent host) {
            this.host = host;
        }

        @Override
        public final Context get() {
            // Assumes host is an AppComponent; any other AdsAppComponent fails this cast.
            return ((CoreComponentImpl) this.host).appContext;
        }
    }

    @Override
    public final UserSupportController createComponent() {
        UserSupportRepositoryImpl repository = createSessionComponent();
        CoreComponent appComponent = this.settingsSource;
        Config config = appComponent.config();
        // This throws if the core returns a null config, so the failure surfaces here rather than
        // inside the controller.
        Preconditions.checkNotNullFromComponent(config);
        // The core component itself serves as FelisCore.Services; no separate object is built.
        FelisCore.Services coreServices = appComponent;
        return new UserSupportController(repository, this.fragmentProvider, config, coreServices);
    }

    public final UserSupportRepositoryImpl createSessionComponent() {
        // Each call builds a new NetworkModule and repository; only the memoized preferences
        // behind the new Lazy are shared.
        CoreComponent appComponent = this.settingsSource;
        // The cast needs the concrete CoreComponentImpl to reach its query-parameter provider and
        // app context.
        CoreComponentImpl component = (CoreComponentImpl) appComponent;
        NetworkModule networkModule = new NetworkModule(component.commonQueryParamsProvider.get(), component.environment());
        Preconditions.checkNotNullFromComponent(networkModule);
        Lazy<SharedPreferences> providerA = DoubleCheck.lazy(this.prefsProvider);
        Context context = component.appContext;
        CoroutineDispatcher dispatcher = appComponent.getDispatcher();
        Preconditions.checkNotNullFromComponent(dispatcher);
        return new UserSupportRepositoryImpl(networkModule, providerA, context, dispatcher);
    }

    @Override
    public final void injectFragment(UserSupportDialogFragment userSupportDialogFragment) {
        Config configB = this.settingsSource.config();
        Preconditions.checkNotNullFromComponent(configB);
        userSupportDialogFragment.config = configB;
        // The fragment gets its own repository, distinct from any repository made by
        // createComponent.
        userSupportDialogFragment.repository = createSessionComponent();
    }
}
