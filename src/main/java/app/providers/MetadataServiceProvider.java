package app.providers;

import queryparams.NetworkApi;

public final class MetadataServiceProvider implements li.c_2<NetworkApi> {

    public final li.e_2 retrofitProvider;


    public MetadataServiceProvider(final li.e_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }


    /**
     * Creates NetworkApi from the provided retrofit instance on every call. Nothing is cached
     * here.
     */
    @Override
    public NetworkApi get() {
        final sk.a0_2 retrofit = (sk.a0_2) retrofitProvider.get();
        NetworkApi api = retrofit.b(NetworkApi.class);
        androidx.core.view.f1_2.j(api);
        return api;
    }
}
