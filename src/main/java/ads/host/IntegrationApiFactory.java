package ads.host;

import bj.Intrinsics;

import ic.ApiService;

import li.Factory;

import sk.Retrofit;

public final class IntegrationApiFactory implements Factory<ApiService> {

    public final BillingComponent.ApiProvider apiProvider;

    public IntegrationApiFactory(BillingComponent.ApiProvider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        // Calls Retrofit.create on every get(), so each call returns a new ApiService proxy.
        Object create = ((Retrofit) apiProvider.get()).create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ApiService) create;
    }
}
