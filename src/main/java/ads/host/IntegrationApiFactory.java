/*
 * Asks the provided Retrofit instance for an ApiService implementation on every get(), producing a
 * new proxy each time; a null result throws instead of being returned.
 */
package ads.host;

import kotlin.jvm.internal.Intrinsics;

import network.ApiService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class IntegrationApiFactory implements Factory<ApiService> {

    public final BillingComponent.ApiProvider apiProvider;

    public IntegrationApiFactory(BillingComponent.ApiProvider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ApiService get() {
        Object create = ((Retrofit) apiProvider.get()).create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ApiService) create;
    }
}
