/*
 * Produces a new BillingRequest on each get call from five providers: a JSON parser, an
 * ApiService, common query parameters, environment info and a coroutine scope. All five are
 * resolved at once and in constructor order. Only the parser and query-parameter results need
 * casts; the other three providers already return the needed types.
 */
package billing;

import com.ixtenix.felis.core.networking.CommonQueryParamsProvider;

import ads.host.BillingComponent.ConnectivityProvider;
import ads.host.BillingComponent.ExecutorProvider;
import ads.host.BillingComponent.QueryParamsProvider;
import ads.host.BillingComponent.SettingsProvider;
import ads.host.IntegrationApiFactory;

import environment.EnvironmentInfo;

import json.JsonParser;

import network.ApiService;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;

public final class RequestFactory implements Factory<BillingRequest> {

    public final SettingsProvider clientProvider;
    public final IntegrationApiFactory prefsProvider;
    public final QueryParamsProvider queryParamsProvider;
    public final ConnectivityProvider sessionProvider;
    public final ExecutorProvider schedulerProvider;

    public RequestFactory(SettingsProvider clientProvider, IntegrationApiFactory prefsProvider, QueryParamsProvider queryParamsProvider, ConnectivityProvider sessionProvider, ExecutorProvider schedulerProvider) {
        this.clientProvider = clientProvider;
        this.prefsProvider = prefsProvider;
        this.queryParamsProvider = queryParamsProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public BillingRequest get() {
        JsonParser jsonParser = (JsonParser) this.clientProvider.get();
        // The IntegrationApiFactory held as prefsProvider supplies the ApiService directly, so no
        // cast is needed.
        ApiService apiService = this.prefsProvider.get();
        CommonQueryParamsProvider provider = (CommonQueryParamsProvider) this.queryParamsProvider.get();
        // The ConnectivityProvider held as sessionProvider yields the EnvironmentInfo passed to
        // the request as deviceState.
        EnvironmentInfo deviceState = this.sessionProvider.get();
        // The scope from schedulerProvider is handed on as the request's last argument.
        CoroutineScope schedulerHandle = this.schedulerProvider.get();
        return new BillingRequest(jsonParser, apiService, provider, deviceState, schedulerHandle);
    }
}
