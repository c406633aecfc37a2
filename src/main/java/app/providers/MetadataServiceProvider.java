/*
 * Supplies NetworkApi by having the Retrofit from the wrapped provider create an implementation of
 * that interface, then rejecting null.
 */
package app.providers;

import queryparams.NetworkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class MetadataServiceProvider implements Factory<NetworkApi> {

    public final Provider retrofitProvider;


    public MetadataServiceProvider(final Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }


    @Override
    public NetworkApi get() {
        final Retrofit retrofit = (Retrofit) retrofitProvider.get();
        NetworkApi api = retrofit.create(NetworkApi.class);
        // Throws NullPointerException if create returned null, so get never yields null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
