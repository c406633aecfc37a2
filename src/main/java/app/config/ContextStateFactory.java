/*
 * Dagger factory that returns a new SharedConfigStore on every get, built from the Context and
 * JsonParser its two providers yield; nothing is cached here, so two calls give two separate
 * stores.
 */
package app.config;

import android.content.Context;

import json.JsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextStateFactory implements Factory<SharedConfigStore> {
    public final Provider contextProvider;
    public final Provider jsonParserProvider;

    public ContextStateFactory(Provider contextProvider, Provider jsonParserProvider) {
        this.contextProvider = contextProvider;
        this.jsonParserProvider = jsonParserProvider;
    }

    @Override
    public SharedConfigStore get() {
        return new SharedConfigStore((Context) this.contextProvider.get(), (JsonParser) this.jsonParserProvider.get());
    }
}
