package app.providers;

import app.config.ProfileService;

public final class ProfileServiceProvider implements li.c_2<ProfileService> {

    public final li.e_2 retrofitProvider;


    public ProfileServiceProvider(final li.e_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }


    /**
     * Creates ProfileService from the provided retrofit instance on every call. Nothing is cached
     * here.
     */
    @Override
    public ProfileService get() {
        final sk.a0_2 retrofit = (sk.a0_2) retrofitProvider.get();
        ProfileService service = retrofit.b(ProfileService.class);
        return service;
    }
}
