/*
 * Dagger factory that produces a new RemoteConfigQueryParams on each get from four providers, read
 * in constructor order: compliance, environment info (held in the field named clockProvider), the
 * common query-params provider and a coroutine dispatcher.
 */
package app.config;

import app.providers.EnvironmentInfoProvider;

import com.ixtenix.compliance.api.Compliance;
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider;

import environment.EnvironmentInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommonParamsFactory implements Factory<RemoteConfigQueryParams> {
    public final EnvironmentInfoProvider clockProvider;
    public final Provider complianceProvider;
    public final Provider dispatcherProvider;
    public final Provider queryProvider;

    public CommonParamsFactory(Provider complianceProvider, EnvironmentInfoProvider clockProvider,
                               Provider queryProvider, Provider dispatcherProvider) {
        this.complianceProvider = complianceProvider;
        this.clockProvider = clockProvider;
        this.queryProvider = queryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public RemoteConfigQueryParams get() {
        // Argument order must match the RemoteConfigQueryParams constructor; the raw casts fail
        // only at run time if a provider yields another type.
        return new RemoteConfigQueryParams(
            (Compliance) complianceProvider.get(),
            (EnvironmentInfo) clockProvider.get(),
            (CommonQueryParamsProvider) queryProvider.get(),
            (kotlinx.coroutines.CoroutineDispatcher) dispatcherProvider.get()
        );
    }
}
