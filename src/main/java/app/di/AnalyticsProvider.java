package app.di;

import androidx.core.view.f1_2;

public final class AnalyticsProvider implements inject.Provider<service.Service> {
    @Override
    public service.Service get() {
        core.CoreComponent component = locator.CoreLocator.component;
        // Despite the name, this provides the core component's Service. CoreLocator.component must
        // be a CoreComponentImpl.
        service.Service serviceInstance = (service.Service) ((core.CoreComponentImpl) component).serviceProvider.get();
        f1_2.j(serviceInstance);
        return serviceInstance;
    }

    public static final class SingletonHolder {
        public static final AnalyticsProvider instance = new AnalyticsProvider();
    }
}
