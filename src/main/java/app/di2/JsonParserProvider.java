package app.di2;

import bj.j_2;

import li.b_2;
import li.c_2;
import li.e_2;

import persistence.JsonParser;
import persistence.JsonParserImpl;

public final class JsonParserProvider implements c_2<JsonParser> {

    public final e_2 moshiProvider;

    public JsonParserProvider(e_2 moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Object get() {
        // The provider itself, not its value, is passed to b_2.b. The parser receives the
        // resulting ki.a_2 rather than an e0_2.
        ki.a_2 moshi = b_2.b(moshiProvider);
        j_2.f(moshi, "moshi");
        return new JsonParserImpl(moshi);
    }
}
