package app.providers;

import service.discovery.BaseUrlProvider;
import service.discovery.HostnameResolver;

public final class ServiceDiscoveryProvider implements li.c_2<BaseUrlProvider> {

    public final li.e_2 internalProvider;


    public ServiceDiscoveryProvider(final li.e_2 internalProvider) {
        this.internalProvider = internalProvider;
    }


    /**
     * Returns the HostnameResolver itself under its BaseUrlProvider type. No wrapper is created.
     */
    @Override
    public BaseUrlProvider get() {
        final HostnameResolver internal = (HostnameResolver) internalProvider.get();
        return internal;
    }
}
