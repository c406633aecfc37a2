package app.config;

import app.providers.EnvironmentInfoProvider;

import com.ixtenix.compliance.api.Compliance;
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider;

import environment.EnvironmentInfo;

import li.c_2;
import li.e_2;

/**
 * Builds a new QueryParamsBuilder per get. clockProvider supplies the EnvironmentInfo. Passing
 * providers in the wrong order compiles but fails with ClassCastException once get runs.
 */
public final class CommonParamsFactory implements c_2<QueryParamsBuilder> {
    public final EnvironmentInfoProvider clockProvider;
    public final e_2 complianceProvider;
    public final e_2 dispatcherProvider;
    public final e_2 queryProvider;

    public CommonParamsFactory(e_2 complianceProvider, EnvironmentInfoProvider clockProvider,
                               e_2 queryProvider, e_2 dispatcherProvider) {
        this.complianceProvider = complianceProvider;
        this.clockProvider = clockProvider;
        this.queryProvider = queryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public QueryParamsBuilder get() {
        return new QueryParamsBuilder(
            (Compliance) complianceProvider.get(),
            (EnvironmentInfo) clockProvider.get(),
            (CommonQueryParamsProvider) queryProvider.get(),
            (kotlinx.coroutines.e_2) dispatcherProvider.get()
        );
    }
}
