/*
 * Dagger factory that creates a new InstalledApps on each get from the InstalledAppsProvider
 * returned by the DeviceAppsProvider field and a coroutine dispatcher. Both values are fetched and
 * cast at call time, so a binding of the wrong type throws ClassCastException then.
 */
package app.config;

import com.ixtenix.felis.core.info.InstalledAppsProvider;

import environment.DeviceAppsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstalledAppsFactory implements Factory<InstalledApps> {
    public final DeviceAppsProvider appsProvider;
    public final Provider dispatcherProvider;

    public InstalledAppsFactory(DeviceAppsProvider deviceAppsProvider, Provider dispatcherProvider) {
        this.appsProvider = deviceAppsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public InstalledApps get() {
        return new InstalledApps((InstalledAppsProvider) appsProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) dispatcherProvider.get());
    }
}
