package app.di2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.internal.Intrinsics;

import persistence.JsonParser;
import persistence.JsonParserImpl;

public final class JsonParserProvider implements Factory<JsonParser> {

    public final Provider moshiProvider;

    public JsonParserProvider(Provider moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    @Override
    public JsonParser get() {
        // The provider itself, not its value, is passed to DoubleCheck.lazy. The parser receives the
        // resulting Lazy rather than a Moshi.
        Lazy moshi = DoubleCheck.lazy(moshiProvider);
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        return new JsonParserImpl(moshi);
    }
}
