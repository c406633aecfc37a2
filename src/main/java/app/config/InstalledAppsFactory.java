package app.config;

import com.ixtenix.felis.core.info.InstalledAppsProvider;

import environment.DeviceAppsProvider;

import li.c_2;
import li.e_2;

/**
 * Each get builds a new InstalledApps from the provider's current value and the coroutine argument
 * that dispatcherProvider yields.
 */
public final class InstalledAppsFactory implements c_2<InstalledApps> {
    public final DeviceAppsProvider appsProvider;
    public final e_2 dispatcherProvider;

    public InstalledAppsFactory(DeviceAppsProvider deviceAppsProvider, e_2 dispatcherProvider) {
        this.appsProvider = deviceAppsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public InstalledApps get() {
        return new InstalledApps((InstalledAppsProvider) appsProvider.get(), (kotlinx.coroutines.e_2) dispatcherProvider.get());
    }
}
