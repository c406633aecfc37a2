package app.providers;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitProvider implements Factory<Retrofit> {

    public final Provider okHttpClientProvider;
    public final Provider moshiProvider;


    public RetrofitProvider(final Provider okHttpClientProvider,
                            final Provider moshiProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }


    @Override
    public Retrofit get() {
        final OkHttpClient okHttpClient = (OkHttpClient) okHttpClientProvider.get();
        final Moshi moshi = (Moshi) moshiProvider.get();
        // The base URL must end in "/"; the builder rejects it otherwise. Converter order is the
        // built-in converters first, then the moshi converter, then the platform defaults; only
        // the platform's default call adapter factories are used.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://localhost/")
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }
}
