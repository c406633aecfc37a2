package app.providers;

import app.config.ProfileService;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class ProfileServiceProvider implements Factory<ProfileService> {

    public final Provider retrofitProvider;


    public ProfileServiceProvider(final Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }


    /**
     * Creates ProfileService from the provided retrofit instance on every call. Nothing is cached
     * here.
     */
    @Override
    public ProfileService get() {
        final Retrofit retrofit = (Retrofit) retrofitProvider.get();
        ProfileService service = retrofit.create(ProfileService.class);
        return service;
    }
}
