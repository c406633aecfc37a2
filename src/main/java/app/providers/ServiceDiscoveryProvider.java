/*
 * Supplies BaseUrlProvider by returning, as that interface, the HostnameResolver from the wrapped
 * provider; nothing new is built.
 */
package app.providers;

import service.discovery.BaseUrlProvider;
import service.discovery.HostnameResolver;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceDiscoveryProvider implements Factory<BaseUrlProvider> {

    public final Provider internalProvider;


    public ServiceDiscoveryProvider(final Provider internalProvider) {
        this.internalProvider = internalProvider;
    }


    @Override
    public BaseUrlProvider get() {
        // Any other type from the provider throws ClassCastException.
        final HostnameResolver internal = (HostnameResolver) internalProvider.get();
        return internal;
    }
}
