/*
 * Supplies ApiService through the Retrofit from the wrapped provider, which creates a new
 * implementation of that interface on each get.
 */
package app.providers;

import network.ApiService;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class ProfileServiceProvider implements Factory<ApiService> {

    public final Provider retrofitProvider;


    public ProfileServiceProvider(final Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }


    @Override
    public ApiService get() {
        final Retrofit retrofit = (Retrofit) retrofitProvider.get();
        // Requests from the result use that Retrofit's client and converters.
        ApiService service = retrofit.create(ApiService.class);
        return service;
    }
}
