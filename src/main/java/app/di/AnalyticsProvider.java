/*
 * Provides the service.Service held by the core component in the static locator. The component is
 * cast to its implementation class to reach serviceProvider, a null result fails
 * checkNotNullFromProvides, and SingletonHolder shares one stateless instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AnalyticsProvider implements Factory<service.Service> {
    @Override
    public service.Service get() {
        core.CoreComponent component = locator.CoreLocator.component;
        service.Service serviceInstance = (service.Service) ((core.CoreComponentImpl) component).serviceProvider.get();
        Preconditions.checkNotNullFromProvides(serviceInstance);
        return serviceInstance;
    }

    public static final class SingletonHolder {
        public static final AnalyticsProvider instance = new AnalyticsProvider();
    }
}
