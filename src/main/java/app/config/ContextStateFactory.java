package app.config;

import android.content.Context;

import json.JsonParser;

import li.c_2;
import li.d_2;
import li.e_2;

/**
 * Each get returns a new SharedConfigStore. The Context comes from contextProvider's a field, and
 * the JsonParser is fetched per call.
 */
public final class ContextStateFactory implements c_2<SharedConfigStore> {
    public final d_2 contextProvider;
    public final e_2 jsonParserProvider;

    public ContextStateFactory(d_2 contextProvider, e_2 jsonParserProvider) {
        this.contextProvider = contextProvider;
        this.jsonParserProvider = jsonParserProvider;
    }

    @Override
    public SharedConfigStore get() {
        return new SharedConfigStore((Context) this.contextProvider.a, (JsonParser) this.jsonParserProvider.get());
    }
}
