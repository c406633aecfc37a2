package app.providers;

import network.ApiService;

public final class ApiServiceProvider implements li.c_2<ApiService> {

    public final li.e_2 retrofitProvider;


    public ApiServiceProvider(final li.e_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }


    /**
     * Creates ApiService from the provided retrofit instance on every call. Nothing is cached
     * here.
     */
    @Override
    public ApiService get() {
        final sk.a0_2 retrofit = (sk.a0_2) retrofitProvider.get();
        ApiService service = retrofit.b(ApiService.class);
        return service;
    }
}
